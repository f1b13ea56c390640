package com.peldador.onpoint.HelperClasses;

import android.net.Uri;

public class StringHelper {

    public static String capitalizeFirstLetter(String string) {
        if (string == null || string.length() == 0)
            return string;
        return string.substring(0, 1).toUpperCase() + string.substring(1);
    }

    /**
     * @param inches a height in inches, as the server sends it (e.g. "74")
     * @return the height in feet and inches (e.g. 6' 2")
     */
    public static String convertInchesToFeet(String inches) {
        int totalInches = Integer.parseInt(inches.trim());
        return String.format("%d' %d\"", totalInches / 12, totalInches % 12);
    }

    public static String convertObjectToString(Object object) {
        return String.valueOf(object);
    }

    /**
     * @param streak positive for a winning streak, negative for a losing one (JsonHelper.convertMLBStreak)
     * @return the streak as W3 or L2
     */
    public static String convertStreakToString(Integer streak) {
        if (streak < 0) return "L" + Integer.toString(Math.abs(streak));
        return "W" + Integer.toString(Math.abs(streak));
    }

    /**
     * @return a geo Uri that opens the address in a maps application
     */
    public static Uri convertToMapsUri(String address) {
        return Uri.parse("geo:0,0?q=" + Uri.encode(address));
    }

    /**
     * @return the English ordinal suffix of the number: st, nd, rd or th
     */
    public static String getIntegerSuffix(int number) {
        int lastTwoDigits = Math.abs(number) % 100;
        if (lastTwoDigits >= 11 && lastTwoDigits <= 13)
            return "th";

        switch (lastTwoDigits % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * @return the number with its ordinal suffix, e.g. 1st, 22nd, 13th
     */
    public static String getSuffixedInteger(Integer number) {
        return Integer.toString(number) + getIntegerSuffix(number);
    }
}
