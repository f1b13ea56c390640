package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayByPlay_MLB$Pitcher {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("pitch_count")
    @Expose
    private Integer pitchCount;
    @SerializedName("pitch_speed")
    @Expose
    private Float pitchSpeed;
    @SerializedName("pitch_type")
    @Expose
    private String pitchType;
    @SerializedName("pitch_zone")
    @Expose
    private Integer pitchZone;

    public String getFullPitchType() {
        String str;
        switch (getPitchType()) {
            case "CH":
                str = "Changeup";
                break;
            case "CT":
                str = "Cutter";
                break;
            case "CU":
                str = "Curveball";
                break;
            case "FA":
                str = "Fastball";
                break;
            case "FO":
                str = "Forkball";
                break;
            case "IB":
                str = "Intentional Ball";
                break;
            case "KN":
                str = "Knuckleball";
                break;
            case "PI":
                str = "Pitchout";
                break;
            case "SC":
                str = "Screwball";
                break;
            case "SI":
                str = "Sinker";
                break;
            case "SL":
                str = "Slider";
                break;
            case "SP":
                str = "Splitter";
                break;
            default:
                str = "Other";
                break;
        }
        return str;
    }

    public String getId() {
        return this.id != null ? this.id : "";
    }

    public Integer getPitchCount() {
        return this.pitchCount != null ? this.pitchCount : Integer.valueOf(0);
    }

    public Float getPitchSpeed() {
        return this.pitchSpeed != null ? this.pitchSpeed : Float.valueOf(0.0f);
    }

    public String getPitchType() {
        return this.pitchType != null ? this.pitchType : "";
    }

    public Integer getPitchZone() {
        return this.pitchZone != null ? this.pitchZone : Integer.valueOf(0);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPitchCount(Integer pitchCount) {
        this.pitchCount = pitchCount;
    }

    public void setPitchSpeed(Float pitchSpeed) {
        this.pitchSpeed = pitchSpeed;
    }

    public void setPitchType(String pitchType) {
        this.pitchType = pitchType;
    }

    public void setPitchZone(Integer pitchZone) {
        this.pitchZone = pitchZone;
    }
}
