package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.util.ArrayList;

public class PlayByPlay_MLB$Inning {
    @c_2(a = "halfs")
    @a_2
    private ArrayList<PlayByPlay_MLB$Half> halfs;
    @c_2(a = "number")
    @a_2
    private Integer number;
    @c_2(a = "sequence")
    @a_2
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
