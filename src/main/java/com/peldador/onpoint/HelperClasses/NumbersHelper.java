package com.peldador.onpoint.HelperClasses;

import java.util.Calendar;
import java.util.Date;

public class NumbersHelper {

    // Alpha a header never fades below while the list scrolls down
    private static final int MIN_SCROLL_ALPHA = 80;
    private static final int MAX_SCROLL_ALPHA = 255;

    /**
     * Three-way comparison that returns exactly -1, 0 or 1. Unlike lhs - rhs, it cannot overflow
     * when the signs differ.
     */
    public static int compareInt(int lhs, int rhs) {
        return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
    }

    /**
     * Fades a header as its list scrolls: scrolling down (positive delta) takes the delta off the alpha,
     * down to 80, scrolling up adds it back, up to fully opaque.
     * @param scrollDelta distance scrolled since the last call
     * @param currentAlpha alpha the header has now
     * @return the header's new alpha
     */
    public static int convertScrollToAlpha(int scrollDelta, int currentAlpha) {
        // Example: alpha 200 scrolled down by 150 gives 50, which clamps to 80. Scrolled up by 100
        // (delta -100) it gives 300, which clamps to 255.
        int alpha = currentAlpha - scrollDelta;

        if (alpha < MIN_SCROLL_ALPHA)
            alpha = MIN_SCROLL_ALPHA;
        else if (alpha > MAX_SCROLL_ALPHA)
            alpha = MAX_SCROLL_ALPHA;

        return alpha;
    }

    /**
     * @return the start (midnight) of the date's day, so dates compare by day only
     */
    public static Date reduceDate(Date date) {
        // Midnight is taken in the default time zone, so the same instant can reduce to different
        // days under different zone settings.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
