package com.peldador.onpoint.HelperClasses.Parser;

import java.util.ArrayList;

public class ParserHelper$FinalStats {
    public final String id;
    public final ArrayList<String> postions;

    public ParserHelper$FinalStats(String id, ArrayList<String> postions)
    {
        this.id = id;
        this.postions = postions;
    }
}
