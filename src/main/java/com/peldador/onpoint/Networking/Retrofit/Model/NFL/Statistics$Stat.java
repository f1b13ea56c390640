/*
 * Pairs a numeric value with a display name, so one row of a breakdown can be shown without
 * knowing its field.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

public
class Statistics$Stat {
    public Number value = 0;
    public String name = "";
    public Statistics$Stat(Number value, String name){
        this.value = value;
        this.name = name;
    }
}
