package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SeasonalStatistics_MLB$Outcome implements SeasonalStatistics_MLB$BaseStats
{
    @Expose
    @SerializedName("kswing")
    private Integer strikeoutsSwinging;

    @Expose
    @SerializedName("klook")
    private Integer strikeoutsLooking;

    @Expose
    @SerializedName("ktotal")
    private Integer totalStrikeouts;

    @Expose
    @SerializedName("iball")
    private Integer intentionalBalls;

    @Expose
    @SerializedName("dirtball")
    private Integer dirtBalls;

    @Expose
    @SerializedName("ball")
    private Integer balls = 0;

    @Expose
    @SerializedName("foul")
    private Integer foulBalls;

    public Integer getBalls() {
        return balls != null ? balls.intValue() : 0;
    }

    public void setBalls( Integer balls ) {
        this.balls = balls;
    }

    public Integer getDirtBalls() {
        return dirtBalls != null ? dirtBalls.intValue() : 0;
    }

    public void setDirtBalls( Integer dirtBalls ) {
        this.dirtBalls = dirtBalls;
    }

    public Integer getFoulBalls() {
        return foulBalls != null ? foulBalls.intValue() : 0;
    }

    public void setFoulBalls( Integer foulBalls ) {
        this.foulBalls = foulBalls;
    }

    public Integer getIntentionalBalls() {
        return intentionalBalls != null ? intentionalBalls.intValue() : 0;
    }

    public void setIntentionalBalls( Integer intentionalBalls ) {
        this.intentionalBalls = intentionalBalls;
    }

    public Integer getStrikeoutsLooking() {
        return strikeoutsLooking != null ? strikeoutsLooking.intValue() : 0;
    }

    public void setStrikeoutsLooking( Integer strikeoutsLooking ) {
        this.strikeoutsLooking = strikeoutsLooking;
    }

    public Integer getStrikeoutsSwinging() {
        return strikeoutsSwinging != null ? strikeoutsSwinging.intValue() : 0;
    }

    public void setStrikeoutsSwinging( Integer strikeoutsSwinging ) {
        this.strikeoutsSwinging = strikeoutsSwinging;
    }

    public Integer getTotalStrikeouts() {
        return totalStrikeouts != null ? totalStrikeouts.intValue() : 0;
    }

    public void setTotalStrikeouts( Integer totalStrikeouts ) {
        this.totalStrikeouts = totalStrikeouts;
    }

    @Override
    public ArrayList< SeasonalStatistics_MLB$BaseStatHolder > getBaseStats() {
        ArrayList< SeasonalStatistics_MLB$BaseStatHolder > list = new ArrayList<>();

        if ( strikeoutsLooking != null ) {
            list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Strikeouts Looking", strikeoutsLooking ) );
        }

        if ( strikeoutsSwinging != null ) {
            list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Strikeouts Swinging", strikeoutsSwinging ) );
        }

        if ( totalStrikeouts != null ) {
            list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Total Strikeouts", totalStrikeouts ) );
        }

        if ( intentionalBalls != null ) {
            list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Intentional Balls", intentionalBalls ) );
        }

        if ( dirtBalls != null ) {
            list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Dirt Balls", dirtBalls ) );
        }

        if ( foulBalls != null ) {
            list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Foul Balls", foulBalls ) );
        }

        if ( balls != null ) {
            list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Total Balls", balls ) );
        }

        return list;
    }
}
