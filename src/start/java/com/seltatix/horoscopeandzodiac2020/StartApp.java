package com.seltatix.horoscopeandzodiac2020;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import site.HoroscopoSite;

/**
 * The app's start on its host, Robolectric (mvn -Pstart test): with the site's stand-in serving
 * horoscopo.url, it launches the manifest's LAUNCHER activity as Android would, lets the splash's
 * three seconds pass, follows the screens it opens, prints the one in front and saves a screenshot
 * of it as target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.setProperty("horoscopo.url", HoroscopoSite.start());
        Application app = RuntimeEnvironment.getApplication();
        Activity front = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (Intent next = shadowOf(front).getNextStartedActivity(); next != null; next = shadowOf(front).getNextStartedActivity()) {
            front = launch(next);
        }
        System.out.println("In front: " + front.getClass().getSimpleName());

        View screen = front.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
