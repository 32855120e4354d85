/*
 * Drives the first screens under Robolectric. The splash chooses Welcome or Principal by whether
 * "zodiac_sign" is saved in "shared_pref". Welcome's date picker saves a sign, and the bottom
 * navigation swaps five fragments. The settings dialog shows and replaces the saved sign, and a
 * high rating opens the store page. CompatibilityTest and DetailsTest reuse idle().
 */
package com.seltatix.horoscopeandzodiac2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seltatix.horoscopeandzodiac2020.Activities.PrincipalActivity;
import com.seltatix.horoscopeandzodiac2020.Activities.SplashScreenActivity;
import com.seltatix.horoscopeandzodiac2020.Activities.WelcomeActivity;
import com.seltatix.horoscopeandzodiac2020.Fragments.chinese.ChineseFragment;
import com.seltatix.horoscopeandzodiac2020.Fragments.compatibility.CompatibilityFragment;
import com.seltatix.horoscopeandzodiac2020.Fragments.health.HealthFragment;
import com.seltatix.horoscopeandzodiac2020.Fragments.horoscope.HoroscopeFragment;
import com.seltatix.horoscopeandzodiac2020.Fragments.love.LoveFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The first splash assertion relies on this store having no "zodiac_sign" when each test
     * begins.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("shared_pref", Context.MODE_PRIVATE);
    }

    /**
     * Advancing the paused main looper's clock by a second runs the work that clicks post, such as
     * a navigation change, before anything is asserted.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Three seconds of looper time let the splash's delayed start fire. If nothing has been
     * started by then, the chained call throws instead of returning.
     */
    private static String splashOpens() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensWelcomeWithoutSavedSignAndPrincipalWithOne() {
        assertEquals(WelcomeActivity.class.getName(), splashOpens());

        // commit writes synchronously, so the second splash already reads "Leo".
        prefs().edit().putString("zodiac_sign", "Leo").commit();
        assertEquals(PrincipalActivity.class.getName(), splashOpens());
    }

    @Test
    public void birthdayPickedOnWelcomeSavesItsSignAndOpensPrincipal() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.ln_btn_welcome).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker1)).updateDate(1990, 4, 21);
        dialog.findViewById(R.id.btn_continue).performClick();

        assertEquals("Geminis", prefs().getString("zodiac_sign", ""));
        assertEquals(PrincipalActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // Welcome finishes after opening Principal, so Back does not lead back to it.
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void bottomNavigationShowsEachOfTheFiveFragments() {
        PrincipalActivity principal = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        // items and fragments pair up by index. The loop taps them in order and ends on horoscope,
        // the destination the screen starts on.
        int[] items = {R.id.navigation_love, R.id.navigation_compatibility, R.id.navigation_health,
                R.id.navigation_chinese, R.id.navigation_horoscope};
        Class<?>[] fragments = {LoveFragment.class, CompatibilityFragment.class, HealthFragment.class,
                ChineseFragment.class, HoroscopeFragment.class};
        Fragment host = principal.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(HoroscopeFragment.class, host.getChildFragmentManager().getPrimaryNavigationFragment().getClass());
        for (int i = 0; i < items.length; i++) {
            principal.findViewById(items[i]).performClick();
            idle();
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertEquals(fragments[i], shown.getClass());
            // Each of the five fragments' views is expected to contain a visible piscesLV tile.
            assertTrue(shown.getView().findViewById(R.id.piscesLV).isShown());
        }
    }

    @Test
    public void settingsDialogShowsTheSavedSignAndSavesANewOne() {
        prefs().edit().putString("zodiac_sign", "Leo").commit();
        PrincipalActivity principal = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        principal.findViewById(R.id.img_settings).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView sign = dialog.findViewById(R.id.txt_sign);
        assertEquals(View.VISIBLE, sign.getVisibility());
        assertEquals("Leo", sign.getText().toString());

        ((DatePicker) dialog.findViewById(R.id.datePicker1)).updateDate(2000, 0, 19);
        dialog.findViewById(R.id.btn_continue).performClick();
        assertEquals("Capricornio", prefs().getString("zodiac_sign", ""));
        // Saving also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ratingSentWithAHighRatingOpensTheStorePage() {
        PrincipalActivity principal = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        // The rating prompt is already up once Principal is set up; its custom view holds the
        // RatingBar as its first child.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((RatingBar) ((ViewGroup) shadowOf(prompt).getView()).getChildAt(0)).setRating(5);
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        Intent store = shadowOf(principal).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the app's package id.
        assertEquals("market://details?id=com.seltatix.horoscopeandzodiac2020", store.getDataString());
    }
}
