/*
 * Holds one conference from a standings response: its id, its name and its divisions. The fields
 * are public and read directly rather than through getters. The constructor needs a Standings and
 * starts divisions as an empty list.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Standings$Conference
{
    @Expose
    @SerializedName("divisions")
    public ArrayList<Standings$Division> divisions;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("name")
    public String name;
    final Standings standings;
    
    public Standings$Conference(Standings standings)
    {
        this.standings = standings;
        divisions = new ArrayList<>();
    }
}
