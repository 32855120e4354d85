/*
 * Runs a JDK HttpServer on loopback and points horoscopo.url at it, so every request gets the page
 * the test sets. It checks how the loaders cut a page into DetailsActivity or
 * CompatibilityActivity: entities decoded into text, star tints per row, compatible-sign icons,
 * and an error when markers are missing or the request fails. serve can be called again mid-test
 * to switch the page without restarting the server.
 */
package com.seltatix.horoscopeandzodiac2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltatix.horoscopeandzodiac2020.Activities.CompatibilityActivity;
import com.seltatix.horoscopeandzodiac2020.Activities.DetailsActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The page loaders' rules, on pages that this test serves itself to a DetailsActivity or a
 * CompatibilityActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class GetHoroscopeTest {

    /**
     * page is volatile because the server's own thread reads it while the test thread changes it.
     */
    private HttpServer server;
    /* The page served for every path from now on; null answers 404 */
    private volatile String page;

    /**
     * Only the first call starts the server; later calls just swap the page that every path
     * returns.
     */
    private void serve(String page) throws Exception {
        this.page = page;
        if (server != null) {
            return;
        }
        // Port 0 lets the system pick a free port, which is read back below for the URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            if (this.page == null) {
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = this.page.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                // The length is in bytes, not characters: "Profesión" is 9 characters but 10 UTF-8
                // bytes.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        // The loaders are pointed at this server through horoscopo.url, the same property StartApp
        // sets for the site.
        System.setProperty("horoscopo.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Always five items, of which the first highlighted carry class "highlight". stars("Animo", 3)
     * gives three highlighted items, then two plain ones.
     */
    private static String stars(String heading, int highlighted) {
        StringBuilder list = new StringBuilder("<h4>" + heading + "</h4><ul>");
        for (int i = 0; i < 5; i++) {
            list.append(i < highlighted ? "<li class=\"highlight\"></li>" : "<li></li>");
        }
        return list.append("</ul>").toString();
    }

    /**
     * Headings and classes appear in the order the loaders look for them. Géminis and Escorpión
     * are written as numeric entities so that decoding is tested. The four counts fill the Amor,
     * Animo, Finanzas and Profesión lists.
     */
    private static String page(String box, int love, int animo, int finanzas, int profesion) {
        return box + "<div class=\"more-horoscopes\"></div>"
                + "<h3>Tus Signos Compatibles</h3><h4>Amor</h4><ul><a><i></i> G&#xE9;minis</a></ul>"
                + "<h4>Amistad</h4><ul><a><i></i> Escorpi&#xF3;n</a></ul><h4>Profesión</h4><ul><a><i></i> Leo</a></ul>"
                + "<h3>Las estrellas hoy</h3><h3>Tu suerte en estrellas</h3>"
                + stars("Amor", love) + stars("Animo", animo) + stars("Finanzas", finanzas) + stars("Profesión", profesion)
                + "<div class=\"ad-container\"></div><h3 class=\"big\">Cita del día</h3><p>Cita<br><h4>Autor</h4></p>"
                + "<h3 class=\"big\">Compatibilidad de amor</h3><div class=\"module-tarot\"><h3 class=\"big\">El Loco</h3>"
                + "<p class=\"hide-s hide-xs\">Carta</p><img src=\"/loco.png\" class=\"c\"><a>Leer más</a></div>";
    }

    /**
     * Looks up img_<row>_details_1 to _5 by name and writes 'x' for a star with a colour filter
     * and '-' for one without, for example "---xx".
     */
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
        // The counts are 0, 3, 5 and 4. The expectations below tint 5 minus the count, from the
        // right, and pair Amor, Animo, Finanzas and Profesión with the love, money, occupation and
        // health rows.
        serve(page("<div class=\"horoscope-box\"><p>Coraz&#xF3;n</p></div>", 0, 3, 5, 4));
        DetailsActivity details = DetailsTest.open("daily", "Aries");
        TextView love = details.findViewById(R.id.txt_love_compatibility);
        Site.waitFor(() -> love.length() > 0);

        // The box's paragraph arrives with its tags gone and "&#xF3;" decoded to ó.
        assertEquals("Corazón", ((TextView) details.findViewById(R.id.horoscopeText)).getText().toString());
        assertEquals("xxxxx", tints(details, "love"));
        assertEquals("---xx", tints(details, "money"));
        assertEquals("-----", tints(details, "occupation"));
        assertEquals("----x", tints(details, "health"));

        assertEquals("Géminis", love.getText().toString());
        // getCreatedFromResId shows which drawable each compatible sign was mapped to, accented
        // names included.
        assertEquals(R.drawable.ic_007_gemini, icon(details, R.id.img_love_compatibility));
        assertEquals(R.drawable.ic_020_scorpio, icon(details, R.id.img_friendship_compatibility));
        assertEquals(R.drawable.ic_009_leo, icon(details, R.id.img_occupation_compatibility));

        // the next tab's page gives more stars; the earlier tints go
        serve(page("<div class=\"horoscope-box\"><p>Luego</p></div>", 2, 5, 5, 4));
        DetailsTest.pickTab(details, 1);
        Site.waitFor(() -> ((TextView) details.findViewById(R.id.horoscopeText)).getText().toString().equals("Luego"));
        // Love now has 2 highlighted, so 3 are tinted. Money's 5 leave none tinted, so the earlier
        // tints must have been cleared.
        assertEquals("--xxx", tints(details, "love"));
        assertEquals("-----", tints(details, "money"));
    }

    private static void assertEndsWithAnError(Dialog progress, TextView shown) throws Exception {
        // The wait ends once the dialog has closed, and then the reading holds the error text.
        Site.waitFor(() -> !progress.isShowing());
        assertEquals("Some Error, Please try Later", shown.getText().toString());
    }

    @Test
    public void aPageWithoutItsMarkersOrAFailedRequestEndsTheWaitWithAnError() throws Exception {
        // The class is "horoscope", not "horoscope-box", so the marker the loader needs is
        // missing.
        serve(page("<div class=\"horoscope\"><p>Texto</p></div>", 1, 1, 1, 1));
        DetailsActivity details = DetailsTest.open("daily", "Aries");
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEndsWithAnError(progress, details.findViewById(R.id.horoscopeText));
        // After the error, the label, compatibility and quote views stay empty, and no star is
        // tinted.
        for (int id : new int[]{R.id.duration, R.id.txt_love_compatibility, R.id.txt_stars_todaty_title}) {
            assertEquals("", ((TextView) details.findViewById(id)).getText().toString());
        }
        assertEquals("-----", tints(details, "love"));

        // From now on every request answers 404.
        serve(null);
        DetailsTest.pickTab(details, 2);
        // Picking a tab shows the same dialog again before the failing load.
        assertTrue(progress.isShowing());
        assertEndsWithAnError(progress, details.findViewById(R.id.horoscopeText));

        // the compatibility page is cut on its own markers, which a horoscope page lacks
        for (String answer : new String[]{page("", 1, 1, 1, 1), null}) {
            // Each pass builds a new CompatibilityActivity, first against a page without the
            // pair's markers and then against a 404, and both must end with the error text.
            serve(answer);
            Intent pair = new Intent().putExtra("sign_1", "Aries").putExtra("sign_2", "Leo")
                    .putExtra("drawable_1", R.drawable.ic_aries).putExtra("drawable_2", R.drawable.ic_leo);
            CompatibilityActivity screen = Robolectric.buildActivity(CompatibilityActivity.class, pair).setup().get();
            assertEndsWithAnError(ShadowDialog.getLatestDialog(), screen.findViewById(R.id.horoscopeText));
        }
    }
}
