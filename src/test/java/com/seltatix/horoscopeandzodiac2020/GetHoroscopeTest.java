package com.seltatix.horoscopeandzodiac2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltatix.horoscopeandzodiac2020.Activities.DetailsActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * GetHoroscope's rules, on pages that this test serves itself to a DetailsActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class GetHoroscopeTest {

    private HttpServer server;
    private final AtomicInteger served = new AtomicInteger();

    private void serve(String page) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = page.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            served.incrementAndGet();
        });
        server.start();
        System.setProperty("horoscopo.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private static String stars(String heading, int highlighted) {
        StringBuilder list = new StringBuilder("<h4>" + heading + "</h4><ul>");
        for (int i = 0; i < 5; i++) {
            list.append(i < highlighted ? "<li class=\"highlight\"></li>" : "<li></li>");
        }
        return list.append("</ul>").toString();
    }

    private static String page(String box) {
        return box + "<div class=\"more-horoscopes\"></div>"
                + "<h3>Tus Signos Compatibles</h3><h4>Amor</h4><ul><a><i></i> G&#xE9;minis</a></ul>"
                + "<h4>Amistad</h4><ul><a><i></i> Escorpi&#xF3;n</a></ul><h4>Profesión</h4><ul><a><i></i> Leo</a></ul>"
                + "<h3>Las estrellas hoy</h3><h3>Tu suerte en estrellas</h3>"
                + stars("Amor", 1) + stars("Animo", 3) + stars("Finanzas", 5) + stars("Profesión", 4)
                + "<div class=\"ad-container\"></div><h3 class=\"big\">Cita del día</h3><p>Cita<br><h4>Autor</h4></p>"
                + "<h3 class=\"big\">Compatibilidad de amor</h3><div class=\"module-tarot\"><h3 class=\"big\">El Loco</h3>"
                + "<p class=\"hide-s hide-xs\">Carta</p><img src=\"/loco.png\" class=\"c\"><a>Leer más</a></div>";
    }

    private static String tints(DetailsActivity details, String row) {
        StringBuilder tinted = new StringBuilder();
        for (int i = 1; i <= 5; i++) {
            int id = details.getResources().getIdentifier("img_" + row + "_details_" + i, "id", details.getPackageName());
            tinted.append(((ImageView) details.findViewById(id)).getColorFilter() == null ? '-' : 'x');
        }
        return tinted.toString();
    }

    private static int icon(DetailsActivity details, int id) {
        return shadowOf(((ImageView) details.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void starCountsTintTheStarsPastThemAndAccentedSignsGetTheirIcons() throws Exception {
        serve(page("<div class=\"horoscope-box\"><p>Texto</p></div>"));
        DetailsActivity details = DetailsTest.open("daily", "Aries");
        TextView love = details.findViewById(R.id.txt_love_compatibility);
        Site.waitFor(() -> love.length() > 0);

        assertEquals("-xxxx", tints(details, "love"));
        assertEquals("---xx", tints(details, "money"));
        assertEquals("-----", tints(details, "occupation"));
        assertEquals("----x", tints(details, "health"));

        assertEquals("Géminis", love.getText().toString());
        assertEquals(R.drawable.ic_007_gemini, icon(details, R.id.img_love_compatibility));
        assertEquals(R.drawable.ic_020_scorpio, icon(details, R.id.img_friendship_compatibility));
        assertEquals(R.drawable.ic_009_leo, icon(details, R.id.img_occupation_compatibility));
    }

    @Test
    public void aPageWithoutTheHoroscopeBoxLeavesTheViewsAsTheyWere() throws Exception {
        serve(page("<div class=\"horoscope\"><p>Texto</p></div>"));
        DetailsActivity details = DetailsTest.open("daily", "Aries");
        Dialog progress = ShadowDialog.getLatestDialog();
        Site.waitFor(() -> served.get() == 1);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        for (int id : new int[]{R.id.horoscopeText, R.id.duration, R.id.txt_love_compatibility, R.id.txt_stars_todaty_title}) {
            assertEquals("", ((TextView) details.findViewById(id)).getText().toString());
        }
        assertEquals("-----", tints(details, "love"));
        assertTrue(progress.isShowing());
    }
}
