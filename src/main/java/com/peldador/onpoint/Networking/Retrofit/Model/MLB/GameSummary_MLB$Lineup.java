package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameSummary_MLB$Lineup {
    /**
     * MEMBERS
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("inning")
    private Integer inning;
    @Expose
    @SerializedName("inning_half")
    private String inningHalf;
    @Expose
    @SerializedName("order")
    private Integer order;
    @Expose
    @SerializedName("position")
    private Integer position;

    /**
     * Accessors
     */
    public String getId() {
        return id != null ? id : "";
    }
    public Integer getInning() {
        return inning != null ? inning : 0;
    }
    public String getInningHalf() {
        return inningHalf != null ? inningHalf : "";
    }
    public Integer getOrder() {
        return order != null ? order : 0;
    }
    public Integer getPosition() {
        return position != null ? position : 0;
    }

    /**
     * Mutators
     */
    public void setId(String id) {
        this.id = id;
    }
    public void setInning(Integer inning) {
        this.inning = inning;
    }
    public void setInningHalf(String inningHalf) {
        this.inningHalf = inningHalf;
    }
    public void setOrder(Integer order) {
        this.order = order;
    }
    public void setPosition(Integer position) {
        this.position = position;
    }
}
