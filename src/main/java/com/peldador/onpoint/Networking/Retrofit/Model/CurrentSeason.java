/*
 * Gson-mapped current MLB season: the mlb_season text is held as description, along with the year,
 * and the getters return an empty string or 0 when a value is missing.
 */
package com.peldador.onpoint.Networking.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentSeason {
    @Expose
    @SerializedName("mlb_season")
    private String description;
    @Expose
    @SerializedName("year")
    private Integer year;

    /**
     * Accessors
     */
    public String getDescription() {
        return description != null ? description : "";
    }
    public Integer getYear() {
        // A returned 0 means the year key was absent or null, not a real year.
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
