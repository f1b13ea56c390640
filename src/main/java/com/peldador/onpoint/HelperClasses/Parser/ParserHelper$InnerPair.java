package com.peldador.onpoint.HelperClasses.Parser;

public class ParserHelper$InnerPair {
    public final String key;
    public final String name;
    public final int fantasyValue;

    public ParserHelper$InnerPair(String key, String name, int fantasyValue)
    {
        this.key = key;
        this.name = name;
        this.fantasyValue = fantasyValue;
    }
}
