package com.seltatix.horoscopeandzodiac2020.Util;

import android.content.Context;

import com.seltatix.horoscopeandzodiac2020.R;

/**
 * Finds the zodiac sign of a birthday by the usual tropical date ranges.
 */
public class AgeCalculator {

    /*Primer dia de cada mes que ya pertenece al signo siguiente*/
    private static final int[] FIRST_DAY_OF_NEXT_SIGN = {20, 19, 21, 20, 21, 21, 23, 23, 23, 23, 22, 22};

    /*El signo con que empieza cada mes; el ultimo es el que cierra diciembre*/
    private static final int[] SIGNS = {R.string.capricorn, R.string.aquarius, R.string.pisces, R.string.aries,
            R.string.taurus, R.string.gemini, R.string.cancer, R.string.leo, R.string.virgo, R.string.libra,
            R.string.scorpio, R.string.sagittarius, R.string.capricorn};

    /**
     * month runs 1 to 12. Returns the sign's name as its string resource gives it.
     */
    public String getZodiacSign(int month, int day, Context context) {
        int sign = day < FIRST_DAY_OF_NEXT_SIGN[month - 1] ? SIGNS[month - 1] : SIGNS[month];
        return context.getString(sign);
    }
}
