package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlayByPlay_MLB$Inning {
    @SerializedName("halfs")
    @Expose
    private ArrayList<PlayByPlay_MLB$Half> halfs;
    @SerializedName("number")
    @Expose
    private Integer number;
    @SerializedName("sequence")
    @Expose
    private Integer sequence;

    public ArrayList<PlayByPlay_MLB$Half> getHalfs() {
        return this.halfs != null ? this.halfs : new ArrayList();
    }

    public Integer getNumber() {
        return this.number != null ? this.number : Integer.valueOf(0);
    }

    public Integer getSequence() {
        return this.sequence != null ? this.sequence : Integer.valueOf(0);
    }

    public void setHalfs(ArrayList<PlayByPlay_MLB$Half> halfs) {
        this.halfs = halfs;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }
}
