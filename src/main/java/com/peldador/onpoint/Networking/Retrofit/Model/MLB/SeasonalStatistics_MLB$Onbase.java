package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SeasonalStatistics_MLB$Onbase implements SeasonalStatistics_MLB$BaseStats
{
  @Expose
  @SerializedName( "h" )
  private Integer hits;

  @Expose
  @SerializedName( "s" )
  private Integer singles;

  @Expose
  @SerializedName( "d" )
  private Integer doubles;

  @Expose
  @SerializedName( "t" )
  private Integer triples;

  @Expose
  @SerializedName( "hr" )
  private Integer homeruns;

  @Expose
  @SerializedName( "tb" )
  private Integer totalBases;

  @Expose
  @SerializedName( "bb" )
  private Integer walks;

  @Expose
  @SerializedName( "ibb" )
  private Integer intentionalWalks;

  @Expose
  @SerializedName( "roe" )
  private Integer reachedOnError;

  @Expose
  @SerializedName( "fc" )
  private Integer fieldersChoice;

  @Expose
  @SerializedName( "hbp" )
  private Integer hitByPitch;

  public Integer getDoubles() {
    return doubles != null ? doubles.intValue() : 0;
  }

  public void setDoubles( Integer doubles ) {
    this.doubles = doubles;
  }

  public Integer getFieldersChoice() {
    return fieldersChoice != null ? fieldersChoice.intValue() : 0;
  }

  public void setFieldersChoice( Integer fieldersChoice ) {
    this.fieldersChoice = fieldersChoice;
  }

  public Integer getHitByPitch() {
    return hitByPitch != null ? hitByPitch.intValue() : 0;
  }

  public void setHitByPitch( Integer hitByPitch ) {
    this.hitByPitch = hitByPitch;
  }

  public Integer getHits() {
    return hits != null ? hits.intValue() : 0;
  }

  public void setHits( Integer hits ) {
    this.hits = hits;
  }

  public Integer getHomeruns() {
    return homeruns != null ? homeruns.intValue() : 0;
  }

  public void setHomeruns( Integer homeruns ) {
    this.homeruns = homeruns;
  }

  public Integer getIntentionalWalks() {
    return intentionalWalks != null ? intentionalWalks.intValue() : 0;
  }

  public void setIntentionalWalks( Integer intentionalWalks ) {
    this.intentionalWalks = intentionalWalks;
  }

  public Integer getReachedOnError() {
    return reachedOnError != null ? reachedOnError.intValue() : 0;
  }

  public void setReachedOnError( Integer reachedOnError ) {
    this.reachedOnError = reachedOnError;
  }

  public Integer getSingles() {
    return singles != null ? singles.intValue() : 0;
  }

  public void setSingles( Integer singles ) {
    this.singles = singles;
  }

  public Integer getTotalBases() {
    return totalBases != null ? totalBases.intValue() : 0;
  }

  public void setTotalBases( Integer totalBases ) {
    this.totalBases = totalBases;
  }

  public Integer getTriples() {
    return triples != null ? triples.intValue() : 0;
  }

  public void setTriples( Integer triples ) {
    this.triples = triples;
  }

  public Integer getWalks() {
    return walks != null ? walks.intValue() : 0;
  }

  public void setWalks( Integer walks ) {
    this.walks = walks;
  }

  @Override
  public ArrayList< SeasonalStatistics_MLB$BaseStatHolder > getBaseStats() {
    ArrayList< SeasonalStatistics_MLB$BaseStatHolder > list = new ArrayList<>();

    if ( singles != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Singles", singles ) );
    }

    if ( doubles != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Doubles", doubles ) );
    }

    if ( triples != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Triples", triples ) );
    }

    if ( homeruns != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Homeruns", homeruns ) );
    }

    if ( totalBases != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Total Bases", totalBases ) );
    }

    if ( walks != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Walks", walks ) );
    }

    if ( intentionalWalks != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Intentional Walks", intentionalWalks ) );
    }

    if ( fieldersChoice != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Fielder's Choice", fieldersChoice ) );
    }

    if ( reachedOnError != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Reached On Error", reachedOnError ) );
    }

    if ( hits != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Hits", hits ) );
    }

    if ( hitByPitch != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Hit By Pitch", hitByPitch ) );
    }

    return list;
  }
}
