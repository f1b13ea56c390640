package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Highlights_MLB {
    @Expose
    @SerializedName("highlights")
    private ArrayList<Highlights_MLB$Highlight> highlights;

    /**
     * Constructors
     */
    public Highlights_MLB(ArrayList<Highlights_MLB$Highlight> highlights) {
        this.highlights = highlights;
    }

    /**
     * Accessors
     */
    public ArrayList<Highlights_MLB$Highlight> getHighlights() {
        return highlights != null ? highlights : new ArrayList<>();
    }

    /**
     * Mutators
     */
    public void setHighlights(ArrayList<Highlights_MLB$Highlight> highlights) {
        this.highlights = highlights;
    }
}
