package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.util.ArrayList;

public class Highlights_MLB {
    @a_2
    @c_2(a = "highlights")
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
