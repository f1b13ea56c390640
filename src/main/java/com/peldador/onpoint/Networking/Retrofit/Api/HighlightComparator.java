package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Highlights_MLB;

import f.b.a.b_2;

import java.util.Comparator;

final class HighlightComparator implements Comparator {
    private static final HighlightComparator instance = new HighlightComparator();

    private HighlightComparator(){}

    public static Comparator create(){
        return instance;
    }

    public int compare(Object arg0, Object arg1){
        Highlights_MLB.Highlight highlight1 = (Highlights_MLB.Highlight) arg0;
        Highlights_MLB.Highlight highlight2 = (Highlights_MLB.Highlight) arg1;

        //Get date from string
        b_2 horizontalDate1 = JsonHelper.createJodaDateTime(highlight1.date, "yyyy-MM-dd");
        b_2 horizontalDate2 = JsonHelper.createJodaDateTime(highlight2.date, "yyyy-MM-dd");

        //Newest highlights first
        if(horizontalDate2.f() != horizontalDate1.f())
            return horizontalDate2.f() - horizontalDate1.f();

        if(horizontalDate2.h() != horizontalDate1.h())
            return horizontalDate2.h() - horizontalDate1.h();

        if(horizontalDate2.i() != horizontalDate1.i())
            return horizontalDate2.i() - horizontalDate1.i();

        return 0;
    }
}
