package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayByPlay_MLB$Flags {
    @SerializedName("is_ab")
    @Expose
    private Boolean isAb;
    @SerializedName("is_ab_over")
    @Expose
    private Boolean isAbOver;
    @SerializedName("is_bunt")
    @Expose
    private Boolean isBunt;
    @SerializedName("is_bunt_shown")
    @Expose
    private Boolean isBuntShown;
    @SerializedName("is_double_play")
    @Expose
    private Boolean isDoublePlay;
    @SerializedName("is_hit")
    @Expose
    private Boolean isHit;
    @SerializedName("is_on_base")
    @Expose
    private Boolean isOnBase;
    @SerializedName("is_passed_ball")
    @Expose
    private Boolean isPassedBall;
    @SerializedName("is_triple_play")
    @Expose
    private Boolean isTriplePlay;
    @SerializedName("is_wild_pitch")
    @Expose
    private Boolean isWildPitch;

    public Boolean getIsAb() {
        return this.isAb != null ? this.isAb.booleanValue() : false;
    }

    public Boolean getIsAbOver() {
        return this.isAbOver != null ? this.isAbOver.booleanValue() : false;
    }

    public Boolean getIsBunt() {
        return this.isBunt != null ? this.isBunt.booleanValue() : false;
    }

    public Boolean getIsBuntShown() {
        return this.isBuntShown != null ? this.isBuntShown.booleanValue() : false;
    }

    public Boolean getIsDoublePlay() {
        return this.isDoublePlay != null ? this.isDoublePlay.booleanValue() : false;
    }

    public Boolean getIsHit() {
        return this.isHit != null ? this.isHit.booleanValue() : false;
    }

    public Boolean getIsOnBase() {
        return this.isOnBase != null ? this.isOnBase.booleanValue() : false;
    }

    public Boolean getIsPassedBall() {
        return this.isPassedBall != null ? this.isPassedBall.booleanValue() : false;
    }

    public Boolean getIsTriplePlay() {
        return this.isTriplePlay != null ? this.isTriplePlay.booleanValue() : false;
    }

    public Boolean getIsWildPitch() {
        return this.isWildPitch != null ? this.isWildPitch.booleanValue() : false;
    }

    public void setIsAb(Boolean isAb) {
        this.isAb = isAb;
    }

    public void setIsAbOver(Boolean isAbOver) {
        this.isAbOver = isAbOver;
    }

    public void setIsBunt(Boolean isBunt) {
        this.isBunt = isBunt;
    }

    public void setIsBuntShown(Boolean isBuntShown) {
        this.isBuntShown = isBuntShown;
    }

    public void setIsDoublePlay(Boolean isDoublePlay) {
        this.isDoublePlay = isDoublePlay;
    }

    public void setIsHit(Boolean isHit) {
        this.isHit = isHit;
    }

    public void setIsOnBase(Boolean isOnBase) {
        this.isOnBase = isOnBase;
    }

    public void setIsPassedBall(Boolean isPassedBall) {
        this.isPassedBall = isPassedBall;
    }

    public void setIsTriplePlay(Boolean isTriplePlay) {
        this.isTriplePlay = isTriplePlay;
    }

    public void setIsWildPitch(Boolean isWildPitch) {
        this.isWildPitch = isWildPitch;
    }
}
