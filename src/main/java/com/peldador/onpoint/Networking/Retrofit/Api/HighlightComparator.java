/*
 * Orders MLB highlights by calendar date, newest first, through one shared stateless comparator
 * instance. Each date string is parsed as year-month-day, and the fields are compared from year
 * down to day, so only the calendar day affects the order.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Highlights_MLB;

import org.joda.time.DateTime;

import java.util.Comparator;

final class HighlightComparator implements Comparator {
    private static final HighlightComparator instance = new HighlightComparator();

    private HighlightComparator(){}

    public static Comparator create(){
        return instance;
    }

    /**
     * Subtracts arg0's field from arg1's, so a later arg1 returns a positive value and sorts
     * first. Within one year, May 3 against June 1 gives 6 - 5 = 1.
     */
    public int compare(Object arg0, Object arg1){
        Highlights_MLB.Highlight highlight1 = (Highlights_MLB.Highlight) arg0;
        Highlights_MLB.Highlight highlight2 = (Highlights_MLB.Highlight) arg1;

        //Get date from string
        DateTime horizontalDate1 = JsonHelper.createJodaDateTime(highlight1.date, "yyyy-MM-dd");
        DateTime horizontalDate2 = JsonHelper.createJodaDateTime(highlight2.date, "yyyy-MM-dd");

        //Newest highlights first
        if(horizontalDate2.getYear() != horizontalDate1.getYear())
            return horizontalDate2.getYear() - horizontalDate1.getYear();

        if(horizontalDate2.getMonthOfYear() != horizontalDate1.getMonthOfYear())
            return horizontalDate2.getMonthOfYear() - horizontalDate1.getMonthOfYear();

        if(horizontalDate2.getDayOfMonth() != horizontalDate1.getDayOfMonth())
            return horizontalDate2.getDayOfMonth() - horizontalDate1.getDayOfMonth();

        return 0;
    }
}
