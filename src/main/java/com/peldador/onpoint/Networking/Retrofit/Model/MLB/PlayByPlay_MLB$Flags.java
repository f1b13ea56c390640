package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

public class PlayByPlay_MLB$Flags {
    @c_2(a = "is_ab")
    @a_2
    private Boolean isAb;
    @c_2(a = "is_ab_over")
    @a_2
    private Boolean isAbOver;
    @c_2(a = "is_bunt")
    @a_2
    private Boolean isBunt;
    @c_2(a = "is_bunt_shown")
    @a_2
    private Boolean isBuntShown;
    @c_2(a = "is_double_play")
    @a_2
    private Boolean isDoublePlay;
    @c_2(a = "is_hit")
    @a_2
    private Boolean isHit;
    @c_2(a = "is_on_base")
    @a_2
    private Boolean isOnBase;
    @c_2(a = "is_passed_ball")
    @a_2
    private Boolean isPassedBall;
    @c_2(a = "is_triple_play")
    @a_2
    private Boolean isTriplePlay;
    @c_2(a = "is_wild_pitch")
    @a_2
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
