/*
 * Opens Principal on the compatibility destination. Tapping two sign tiles fills the two slots,
 * and btn_check then starts CompatibilityActivity with both signs. The tests build that activity
 * from the recorded intent, since Robolectric only records started activities. They then wait for
 * its page to load or check that a check with a slot left empty starts nothing.
 */
package com.seltatix.horoscopeandzodiac2020;

import static com.seltatix.horoscopeandzodiac2020.AppStartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.seltatix.horoscopeandzodiac2020.Activities.CompatibilityActivity;
import com.seltatix.horoscopeandzodiac2020.Activities.PrincipalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompatibilityTest {

    private PrincipalActivity principal;

    /**
     * Each test starts from this state: Site.use(), a set-up Principal, and the compatibility
     * destination shown.
     */
    @Before
    public void showCompatibility() throws Exception {
        Site.use();
        principal = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        tap(R.id.navigation_compatibility);
    }

    private void tap(int id) {
        principal.findViewById(id).performClick();
        idle();
    }

    private static String text(CompatibilityActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void twoPickedSignsOpenTheirReadingAndQuote() throws Exception {
        // The test relies on the first tapped tile filling slot one and the second filling slot
        // two, as the name asserts below show.
        tap(R.id.ariesLV);
        tap(R.id.leoLV);
        tap(R.id.btn_check);
        Intent intent = shadowOf(principal).getNextStartedActivity();
        assertEquals(CompatibilityActivity.class.getName(), intent.getComponent().getClassName());

        // The recorded intent carries the extras CompatibilityActivity reads, so building from it
        // shows the screen a user would reach.
        CompatibilityActivity screen = Robolectric.buildActivity(CompatibilityActivity.class, intent).setup().get();
        assertEquals("Aries", text(screen, R.id.txt_sign_1));
        assertEquals("Leo", text(screen, R.id.txt_sign_2));
        // The page loads off the main thread, so the reading is polled for instead of read at
        // once.
        Site.waitFor(() -> text(screen, R.id.horoscopeText).startsWith("Aries y Leo: "));
        assertTrue(text(screen, R.id.horoscopeText).startsWith("Aries y Leo: según las estrellas"));
        assertTrue(text(screen, R.id.txt_stars_todaty_title).length() > 0);
        assertTrue(text(screen, R.id.txt_stars_todaty_msg).length() > 0);
    }

    @Test
    public void checkWithASlotEmptyOpensNothing() {
        // btn_check is tapped with no sign, then with only Virgo. After Pisces fills slot two,
        // tapping img_sign_1 is relied on to empty slot one. None of the three checks may start an
        // activity.
        tap(R.id.btn_check);
        tap(R.id.virgoLV);
        tap(R.id.btn_check);
        tap(R.id.piscesLV);
        tap(R.id.img_sign_1);
        tap(R.id.btn_check);
        assertNull(shadowOf(principal).getNextStartedActivity());
    }
}
