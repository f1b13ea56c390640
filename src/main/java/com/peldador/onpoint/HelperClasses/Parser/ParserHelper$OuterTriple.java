package com.peldador.onpoint.HelperClasses.Parser;

public class ParserHelper$OuterTriple {
    public final String key;
    public final String name;
    public final ParserHelper$InnerPair[] innerPairList;

    public ParserHelper$OuterTriple(String key, String name, ParserHelper$InnerPair[] innerPairList)
    {
        this.key = key;
        this.name = name;
        this.innerPairList = innerPairList;
    }
}
