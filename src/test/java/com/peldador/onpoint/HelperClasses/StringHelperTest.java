package com.peldador.onpoint.HelperClasses;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringHelperTest {

    // Quarters, downs and innings: "1st Quarter", "3rd Down", "Top of the 11th"
    @Test
    public void ordinalsTakeTheirEnglishSuffix() {
        assertEquals("1st", StringHelper.getSuffixedInteger(1));
        assertEquals("2nd", StringHelper.getSuffixedInteger(2));
        assertEquals("3rd", StringHelper.getSuffixedInteger(3));
        assertEquals("4th", StringHelper.getSuffixedInteger(4));
        // 11 takes "th" though it ends in 1, while 22 takes "nd".
        assertEquals("th", StringHelper.getIntegerSuffix(11));
        assertEquals("nd", StringHelper.getIntegerSuffix(22));
    }

    // Standings show the streak the server sent, once parsed into a signed number
    @Test
    public void streakReadsBackAsTheServerWroteIt() {
        // The round trip through the signed number keeps the letter and a two-digit count.
        assertEquals("W3", StringHelper.convertStreakToString(JsonHelper.convertMLBStreak("W3")));
        assertEquals("L12", StringHelper.convertStreakToString(JsonHelper.convertMLBStreak("L12")));
    }

    // The player profile's height comes in inches
    @Test
    public void heightInInchesShowsInFeetAndInches() {
        // The input is a string. 74 inches = 6 × 12 + 2.
        assertEquals("6' 2\"", StringHelper.convertInchesToFeet("74"));
    }
}
