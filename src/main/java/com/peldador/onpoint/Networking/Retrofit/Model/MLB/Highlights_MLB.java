/*
 * Gson-mapped list of MLB game highlights. Each highlight pairs a description, a team id and info
 * text with the PlayByPlay_MLB.AtBatEvent it refers to. Both classes take their fields through
 * constructors, and their getters swap null for an empty string, an empty list or a new empty
 * AtBatEvent.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Highlights_MLB {
    @Expose
    @SerializedName("highlights")
    private ArrayList<Highlights_MLB.Highlight> highlights;

    /**
     * Constructors
     */
    public Highlights_MLB(ArrayList<Highlights_MLB.Highlight> highlights) {
        // The list is stored by reference, so later changes to the caller's list show up here.
        this.highlights = highlights;
    }

    /**
     * Accessors
     */
    public ArrayList<Highlights_MLB.Highlight> getHighlights() {
        // The fallback list is new on each call and not kept, so additions to it are lost.
        return highlights != null ? highlights : new ArrayList<>();
    }

    /**
     * Mutators
     */
    public void setHighlights(ArrayList<Highlights_MLB.Highlight> highlights) {
        this.highlights = highlights;
    }

    /**
 * class Highlight
 */
    public static class Highlight {
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("team_id")
    private String teamId;
    @Expose
    @SerializedName("info")
    private String info;
    @Expose
    @SerializedName("event")
    private PlayByPlay_MLB.AtBatEvent event;

    /**
     * Constructors
     */
    public Highlight(String description, String teamId, String info, PlayByPlay_MLB.AtBatEvent event) {
        // Any argument may be null; each getter below substitutes its own default.
        this.description = description;
        this.teamId = teamId;
        this.info = info;
        this.event = event;
    }

    /**
     * Accessors
     */
    public String getDescription() {
        return description != null ? description : "";
    }
    public PlayByPlay_MLB.AtBatEvent getEvent() {
        // A missing event gives a fresh empty AtBatEvent rather than null, and that object is not
        // stored.
        return event != null ? event : new PlayByPlay_MLB.AtBatEvent();
    }
    public String getInfo() {
        return info != null ? info : "";
    }
    public String getTeamId() {
        return teamId != null ? teamId : "";
    }

    /**
     * Mutators
     */
    public void setDescription(String description) {
        this.description = description;
    }
    public void setEvent(PlayByPlay_MLB.AtBatEvent event) {
        this.event = event;
    }
    public void setInfo(String info) {
        this.info = info;
    }
    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
    }
}
