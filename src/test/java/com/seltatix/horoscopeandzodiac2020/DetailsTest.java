/*
 * Opens DetailsActivity for each category, either through a bottom navigation tile or straight
 * from an intent. Each screen's first tab must show that category's text, and its period label is
 * matched against patterns built from today's date in Spanish. Picking another tab loads that
 * tab's page. Speaking, WhatsApp, sharing and copying all reuse the shown text. The tile and open
 * helpers and pickTab are shared with GetHoroscopeTest.
 */
package com.seltatix.horoscopeandzodiac2020;

import static com.seltatix.horoscopeandzodiac2020.AppStartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.seltatix.horoscopeandzodiac2020.Activities.DetailsActivity;
import com.seltatix.horoscopeandzodiac2020.Activities.PrincipalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    /**
     * Spanish month names, such as those in day() and MONTH, need this locale regardless of the
     * machine's default.
     */
    private static final Locale ES = new Locale("es", "ES");

    @Before
    public void useSite() throws Exception {
        Site.use();
    }

    /**
     * Opens a sign's tile on a bottom navigation destination, as a user does.
     */
    static ActivityController<DetailsActivity> tile(int destination, int tile) {
        // Robolectric only records the intent the tile click starts, so the details screen is
        // built from it. The controller is returned so that a caller can drive its lifecycle to
        // destroy.
        PrincipalActivity principal = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        principal.findViewById(destination).performClick();
        idle();
        principal.findViewById(tile).performClick();
        return Robolectric.buildActivity(DetailsActivity.class, shadowOf(principal).getNextStartedActivity()).setup();
    }

    static DetailsActivity openTile(int destination, int tile) {
        return tile(destination, tile).get();
    }

    static DetailsActivity open(String type, String sign) {
        // Skips navigation entirely. The icon is always ic_tauro because only text is checked on
        // these screens.
        Intent intent = new Intent().putExtra("type", type).putExtra("sign", sign).putExtra("drawable", R.drawable.ic_tauro);
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    private static String text(DetailsActivity details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    /**
     * Waits for the page that starts with shown, then checks the period label.
     */
    private static void assertShows(DetailsActivity details, String shown, String label) throws Exception {
        Site.waitFor(() -> text(details, R.id.horoscopeText).startsWith(shown));
        // matches must cover the whole label, and the label itself is the failure message, so a
        // mismatch shows what was displayed.
        assertTrue(text(details, R.id.duration), text(details, R.id.duration).matches(label));
    }

    /**
     * Tabs are counted by their child order in the strip, from 0.
     */
    static void pickTab(DetailsActivity details, int tab) {
        ((NavigationTabStrip) details.findViewById(R.id.tabStrip)).getChildAt(tab).performClick();
    }

    /**
     * Calendar.add rolls across month and year ends. The leading ".* " allows any wording before a
     * date such as "dd de <month> del yyyy".
     */
    private static String day(int fromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, fromToday);
        return ".* " + new SimpleDateFormat("dd 'de' MMMM 'del' yyyy", ES).format(calendar.getTime());
    }

    /**
     * Two dd-MM-yyyy dates joined by " - ", the form the weekly label is expected to take.
     */
    private static final String WEEK = "\\d\\d-\\d\\d-\\d{4} - \\d\\d-\\d\\d-\\d{4}";
    private static final String YEAR = new SimpleDateFormat("yyyy").format(Calendar.getInstance().getTime());
    /**
     * (?i) makes the match ignore case, so the month may be shown capitalised or not.
     */
    private static final String MONTH = "(?i)" + new SimpleDateFormat("MMMM yyyy", ES).format(Calendar.getInstance().getTime());

    @Test
    public void eachCategoryShowsItsFirstTabAndLoadsAnotherTabWhenPicked() throws Exception {
        DetailsActivity daily = openTile(R.id.navigation_horoscope, R.id.ariesLV);
        assertShows(daily, "Aries, hoy en general", day(0));
        // The tarot image arrives after the text, so it is polled for separately.
        Site.waitFor(() -> ((ImageView) daily.findViewById(R.id.img_tarot_card)).getDrawable() != null);
        assertNotNull(((ImageView) daily.findViewById(R.id.img_love_compatibility)).getDrawable());
        for (int id : new int[]{R.id.txt_love_compatibility, R.id.txt_friendship_compatibility, R.id.txt_occupation_compatibility,
                R.id.txt_stars_todaty_title, R.id.txt_stars_todaty_msg, R.id.txt_todays_tarot_title, R.id.txt_todays_tarot_msg}) {
            assertTrue(text(daily, id).length() > 0);
        }
        pickTab(daily, 1);
        assertShows(daily, "Aries, mañana en general", day(1));
        pickTab(daily, 0);
        assertShows(daily, "Aries, hoy en general", day(0));

        DetailsActivity love = openTile(R.id.navigation_love, R.id.leoLV);
        assertShows(love, "Leo, hoy en el amor", day(0));
        pickTab(love, 4);
        assertShows(love, "Leo, este año " + YEAR + " en el amor", YEAR);

        assertShows(openTile(R.id.navigation_health, R.id.piscesLV), "Piscis, este mes en la salud", MONTH);

        // On the chinese destination, the taurasLV tile is expected to open Tigre.
        DetailsActivity chinese = openTile(R.id.navigation_chinese, R.id.taurasLV);
        assertShows(chinese, "Tigre, hoy según tu animal", day(0));
        pickTab(chinese, 3);
        assertShows(chinese, "Tigre, este mes según tu animal", MONTH);

        Locale locale = Locale.getDefault();
        // The default locale is restored in finally, so later tests keep the machine's locale.
        Locale.setDefault(ES); // weeks start on Monday
        try {
            DetailsActivity money = open("money", "Tauro");
            assertShows(money, "Tauro, esta semana con el dinero", WEEK);
            String[] week = text(money, R.id.duration).split(" - ");
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
            // Dividing by 86,400,000 ms per day and rounding absorbs a one-hour daylight-saving
            // shift. A Monday to Sunday week spans exactly 6 days.
            assertEquals(6, Math.round((format.parse(week[1]).getTime() - format.parse(week[0]).getTime()) / 86400000.0));
            pickTab(money, 1);
            assertShows(money, "Tauro, este año " + YEAR + " con el dinero", YEAR);
        } finally {
            Locale.setDefault(locale);
        }

        DetailsActivity occupation = open("occupation", "Virgo");
        assertShows(occupation, "Virgo, hoy en el trabajo", day(0));
        pickTab(occupation, 2);
        assertShows(occupation, "Virgo, esta semana en el trabajo", WEEK);
    }

    @Test
    public void speakReadsTheShownTextAloudUntilTheScreenCloses() throws Exception {
        // The controller is kept so the screen can be destroyed below.
        ActivityController<DetailsActivity> screen = tile(R.id.navigation_horoscope, R.id.geminiLV);
        DetailsActivity details = screen.get();
        assertShows(details, "Geminis, hoy", day(0));
        details.findViewById(R.id.speak).performClick();
        // DetailsActivity.tts is static, which lets the test reach the engine the screen spoke
        // through.
        assertEquals(text(details, R.id.horoscopeText), shadowOf(DetailsActivity.tts).getLastSpokenText());
        screen.pause().stop().destroy();
        // Destroying the screen must shut the engine down.
        assertTrue(shadowOf(DetailsActivity.tts).isShutdown());
    }

    @Test
    public void whatsAppShareAndCopyHandOnTheShownText() throws Exception {
        DetailsActivity details = open("occupation", "Libra");
        assertShows(details, "Libra, hoy en el trabajo", day(0));
        String shown = text(details, R.id.horoscopeText);

        details.findViewById(R.id.whatsapp).performClick();
        Intent whatsapp = shadowOf(details).getNextStartedActivity();
        // The WhatsApp intent is aimed at that package alone. Its text carries both the reading
        // and the period label.
        assertEquals("com.whatsapp", whatsapp.getPackage());
        String shared = whatsapp.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains(shown) && shared.contains(text(details, R.id.duration)));

        details.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an intent with exactly the text sent to WhatsApp.
        assertEquals(shared, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        details.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying takes the reading alone, without the label, and confirms it with a toast.
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied To Clipboard", ShadowToast.getTextOfLatestToast());
    }
}
