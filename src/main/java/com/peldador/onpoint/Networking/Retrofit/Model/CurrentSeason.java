package com.peldador.onpoint.Networking.Retrofit.Model;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

public class CurrentSeason {
    @a_2
    @c_2(a = "mlb_season")
    private String description;
    @a_2
    @c_2(a = "year")
    private Integer year;

    /**
     * Accessors
     */
    public String getDescription() {
        return description != null ? description : "";
    }
    public Integer getYear() {
        return year != null ? year : 0;
    }

    /**
     * Mutators
     */
    public void setDescription(String description) {
        this.description = description;
    }
    public void setYear(Integer year) {
        this.year = year;
    }
}
