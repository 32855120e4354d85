package com.seltatix.horoscopeandzodiac2020;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import site.HoroscopoSite;

/**
 * Points horoscopo.url at the site's stand-in, started once, and waits for what the app loads.
 */
final class Site {

    private static String url;

    static void use() throws IOException {
        if (url == null) {
            url = HoroscopoSite.start();
        }
        System.setProperty("horoscopo.url", url);
    }

    /**
     * Runs the main looper, where Volley answers, until done holds; ten seconds at most.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }
}
