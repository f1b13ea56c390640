package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

public class GameSummary_MLB$Lineup {
    /**
     * MEMBERS
     */
    @a_2
    @c_2(a = "id")
    private String id;

    @a_2
    @c_2(a = "inning")
    private Integer inning;
    @a_2
    @c_2(a = "inning_half")
    private String inningHalf;
    @a_2
    @c_2(a = "order")
    private Integer order;
    @a_2
    @c_2(a = "position")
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
