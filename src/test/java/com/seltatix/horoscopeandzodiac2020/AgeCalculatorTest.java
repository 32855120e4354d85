/*
 * Checks AgeCalculator.getZodiacSign on both sides of every month's boundary and on the year's
 * first and last days, against the Spanish names in the app's string resources.
 */
package com.seltatix.horoscopeandzodiac2020;

import static org.junit.Assert.assertEquals;

import com.seltatix.horoscopeandzodiac2020.Util.AgeCalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgeCalculatorTest {

    @Test
    public void eachSignEndsAndTheNextBeginsOnItsBoundaryDays() {
        // month, last day of a sign, that sign, the next sign (which begins the day after)
        Object[][] boundaries = {
                {1, 19, "Capricornio", "Acuario"}, {2, 18, "Acuario", "Piscis"}, {3, 20, "Piscis", "Aries"},
                {4, 19, "Aries", "Tauro"}, {5, 20, "Tauro", "Geminis"}, {6, 20, "Geminis", "Cancer"},
                {7, 22, "Cancer", "Leo"}, {8, 22, "Leo", "Virgo"}, {9, 22, "Virgo", "Libra"},
                {10, 22, "Libra", "Escorpio"}, {11, 21, "Escorpio", "Sagitario"}, {12, 21, "Sagitario", "Capricornio"}};
        AgeCalculator calculator = new AgeCalculator();
        // Take {1, 19}: FIRST_DAY_OF_NEXT_SIGN[0] is 20, and 19 < 20 gives SIGNS[0], Capricornio.
        // Day 20 is not below 20, so it gives SIGNS[1], Acuario.
        for (Object[] b : boundaries) {
            int month = (Integer) b[0];
            int day = (Integer) b[1];
            assertEquals(month + "/" + day, b[2], calculator.getZodiacSign(month, day, RuntimeEnvironment.getApplication()));
            assertEquals(month + "/" + (day + 1), b[3], calculator.getZodiacSign(month, day + 1, RuntimeEnvironment.getApplication()));
        }
        assertEquals("Capricornio", calculator.getZodiacSign(1, 1, RuntimeEnvironment.getApplication()));
        // For 12/31, 31 is not below 22, so the thirteenth SIGNS entry is read; this is the only
        // case here that reaches it.
        assertEquals("Capricornio", calculator.getZodiacSign(12, 31, RuntimeEnvironment.getApplication()));
    }
}
