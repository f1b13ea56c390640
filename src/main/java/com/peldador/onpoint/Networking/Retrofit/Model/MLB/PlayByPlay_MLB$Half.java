package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;

public class PlayByPlay_MLB$Half {
    @SerializedName("events")
    @Expose
    private ArrayList<PlayByPlay_MLB$Event> events;
    @SerializedName("half")
    @Expose
    private String half;

    public ArrayList<PlayByPlay_MLB$AtBat> getAtBats() {
        ArrayList<PlayByPlay_MLB$AtBat> atBats = new ArrayList();
        for (PlayByPlay_MLB$Event event : getEvents()) {
            if (event.getType() == PlayByPlay_MLB$Event$Type.AT_BAT) {
                atBats.add(event.getAtBat());
            }
        }
        return atBats;
    }

    public ArrayList<PlayByPlay_MLB$Event> getEvents() {
        return this.events != null ? this.events : new ArrayList();
    }

    public String getFullHalfName() {
        switch (getHalf()) {
            case "B":
                return "Bottom";
            case "T":
                return "Top";
            default:
                return "";
        }
    }

    public PlayByPlay_MLB$Half$HALF getHALF() {
        return PlayByPlay_MLB$Half$HALF.fromString(getHalf());
    }

    public String getHalf() {
        return this.half != null ? this.half : "";
    }

    public ArrayList<PlayByPlay_MLB$Lineup> getLineups() {
        ArrayList<PlayByPlay_MLB$Lineup> lineUp = new ArrayList();
        for (PlayByPlay_MLB$Event event : getEvents()) {
            if (event.getType() == PlayByPlay_MLB$Event$Type.LINEUP) {
                lineUp.add(event.getLineup());
            }
        }
        Collections.sort(lineUp, (PlayByPlay_MLB$Lineup o1, PlayByPlay_MLB$Lineup o2) -> o1.getOrder().intValue() - o2.getOrder().intValue());
        return lineUp;
    }

    public void setEvents(ArrayList<PlayByPlay_MLB$Event> events) {
        this.events = events;
    }

    public void setHalf(String half) {
        this.half = half;
    }
}
