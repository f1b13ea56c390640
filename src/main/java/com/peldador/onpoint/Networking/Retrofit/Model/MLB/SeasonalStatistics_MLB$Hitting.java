package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SeasonalStatistics_MLB$Hitting implements SeasonalStatistics_MLB$BaseStats, SeasonalStatistics_MLB$Subcategories
{

  @Expose
  @SerializedName( "ab" )
  private Float atBats;

  @Expose
  @SerializedName( "ap" )
  private Float plateApperances;

  @Expose
  @SerializedName( "avg" )
  private Float battingAverage;

  @Expose
  @SerializedName( "abhr" )
  private Float atBatsPerHomerun;

  @Expose
  @SerializedName( "abk" )
  private Float atBatsPerStrikeout;

  @Expose
  @SerializedName( "bip" )
  private Float ballsInPlay;

  @Expose
  @SerializedName( "babip" )
  private Float battingAverageOnBallsPerPlay;

  @Expose
  @SerializedName( "bbk" )
  private Float walksPerStrikeout;

  @Expose
  @SerializedName( "bbpa" )
  private Float walksPerPlateApperance;

  @Expose
  @SerializedName( "iso" )
  private Float isolatedPower;

  @Expose
  @SerializedName( "obp" )
  private Float onBasePercentage;

  @Expose
  @SerializedName( "ops" )
  private Float onBasePercentagePlusSluggingPercentage;

  @Expose
  @SerializedName( "gofo" )
  private Float groundBallToFlyBallRatio;

  @Expose
  @SerializedName( "seca" )
  private Float secondaryAverage;

  @Expose
  @SerializedName( "slg" )
  private Float sluggingPercentage;

  @Expose
  @SerializedName( "rbi" )
  private Float runsBattedIn;

  @Expose
  @SerializedName( "lob" )
  private Float runnersLeftOnBase;

  @Expose
  @SerializedName( "xbh" )
  private Float extraBaseHits;

  @Expose
  @SerializedName( "pitch_count" )
  private Float pitchCount;

  @Expose
  @SerializedName( "onbase" )
  private SeasonalStatistics_MLB$Onbase onbase;

  @Expose
  @SerializedName( "runs" )
  private SeasonalStatistics_MLB$Runs runs;

  @Expose
  @SerializedName( "outcome" )
  private SeasonalStatistics_MLB$Outcome outcome;

  @Expose
  @SerializedName( "outs" )
  private SeasonalStatistics_MLB$Outs outs;

  @Expose
  @SerializedName( "steal" )
  private SeasonalStatistics_MLB$Steal steals;

  @Expose
  @SerializedName( "games" )
  private SeasonalStatistics_MLB$Games games;

  public Integer getAtBats() {
    return atBats != null ? atBats.intValue() : 0;
  }

  public void setAtBats( Integer value ) {
    atBats = value.floatValue();
  }

  public Float getAtBatsPerHomerun() {
    return atBatsPerHomerun != null ? atBatsPerHomerun : 0f;
  }

  public void setAtBatsPerHomerun( Float atBatsPerHomerun ) {
    this.atBatsPerHomerun = atBatsPerHomerun;
  }

  public Float getAtBatsPerStrikeout() {
    return atBatsPerStrikeout != null ? atBatsPerStrikeout : 0f;
  }

  public void setAtBatsPerStrikeout( Float atBatsPerStrikeout ) {
    this.atBatsPerStrikeout = atBatsPerStrikeout;
  }

  public Integer getBallsInPlay() {
    return ballsInPlay != null ? ballsInPlay.intValue() : 0;
  }

  public void setBallsInPlay( Float ballsInPlay ) {
    this.ballsInPlay = ballsInPlay;
  }

  public Float getBattingAverage() {
    return battingAverage != null ? battingAverage : 0f;
  }

  public void setBattingAverage( Float battingAverage ) {
    this.battingAverage = battingAverage;
  }

  public Float getBattingAverageOnBallsPerPlay() {
    return battingAverageOnBallsPerPlay != null ? battingAverageOnBallsPerPlay : 0f;
  }

  public void setBattingAverageOnBallsPerPlay( Float battingAverageOnBallsPerPlay ) {
    this.battingAverageOnBallsPerPlay = battingAverageOnBallsPerPlay;
  }

  public Integer getExtraBaseHits() {
    return extraBaseHits != null ? extraBaseHits.intValue() : 0;
  }

  public void setExtraBaseHits( Integer value ) {
    extraBaseHits = value.floatValue();
  }

  public SeasonalStatistics_MLB$Games getGames() {
    return games != null ? games : new SeasonalStatistics_MLB$Games();
  }

  public void setGames( SeasonalStatistics_MLB$Games games ) {
    this.games = games;
  }

  public Float getGroundBallToFlyBallRatio() {
    return groundBallToFlyBallRatio != null ? groundBallToFlyBallRatio : 0f;
  }

  public void setGroundBallToFlyBallRatio( Float groundBallToFlyBallRatio ) {
    this.groundBallToFlyBallRatio = groundBallToFlyBallRatio;
  }

  public Float getIsolatedPower() {
    return isolatedPower != null ? isolatedPower : 0f;
  }

  public void setIsolatedPower( Float isolatedPower ) {
    this.isolatedPower = isolatedPower;
  }

  public Float getOnBasePercentage() {
    return onBasePercentage != null ? onBasePercentage : 0f;
  }

  public void setOnBasePercentage( Float onBasePercentage ) {
    this.onBasePercentage = onBasePercentage;
  }

  public Float getOnBasePercentagePlusSluggingPercentage() {
    return onBasePercentagePlusSluggingPercentage != null ? onBasePercentagePlusSluggingPercentage : 0f;
  }

  public void setOnBasePercentagePlusSluggingPercentage( Float onBasePercentagePlusSluggingPercentage ) {
    this.onBasePercentagePlusSluggingPercentage = onBasePercentagePlusSluggingPercentage;
  }

  public SeasonalStatistics_MLB$Onbase getOnbase() {
    return onbase != null ? onbase : new SeasonalStatistics_MLB$Onbase();
  }

  public void setOnbase( SeasonalStatistics_MLB$Onbase onbase ) {
    this.onbase = onbase;
  }

  public SeasonalStatistics_MLB$Outs getOuts() {
    return outs != null ? outs : new SeasonalStatistics_MLB$Outs();
  }

  public void setOuts( SeasonalStatistics_MLB$Outs outs ) {
    this.outs = outs;
  }

  public SeasonalStatistics_MLB$Runs getRuns() {
    return runs != null ? runs : new SeasonalStatistics_MLB$Runs();
  }

  public void setRuns( SeasonalStatistics_MLB$Runs runs ) {
    this.runs = runs;
  }

  public SeasonalStatistics_MLB$Steal getSteals() {
    return steals != null ? steals : new SeasonalStatistics_MLB$Steal();
  }

  public void setSteals( SeasonalStatistics_MLB$Steal steals ) {
    this.steals = steals;
  }

  public Integer getPitchCount() {
    return pitchCount != null ? pitchCount.intValue() : 0;
  }

  public void setPitchCount( Integer value ) {
    pitchCount = value.floatValue();
  }

  public Float getPlateApperances() {
    return plateApperances != null ? plateApperances : 0f;
  }

  public void setPlateApperances( Float plateApperances ) {
    this.plateApperances = plateApperances;
  }

  public SeasonalStatistics_MLB$Outcome getOutcome() {
    return outcome != null ? outcome : new SeasonalStatistics_MLB$Outcome();
  }

  public void setOutcome( SeasonalStatistics_MLB$Outcome outcome ) {
    this.outcome = outcome;
  }

  public Integer getRunnersLeftOnBase() {
    return runnersLeftOnBase != null ? runnersLeftOnBase.intValue() : 0;
  }

  public void setRunnersLeftOnBase( Integer value ) {
    runnersLeftOnBase = value.floatValue();
  }

  public Integer getRunsBattedIn() {
    return runsBattedIn != null ? runsBattedIn.intValue() : 0;
  }

  public void setRunsBattedIn( Integer value ) {
    runsBattedIn = value.floatValue();
  }

  public Float getSecondaryAverage() {
    return secondaryAverage != null ? secondaryAverage : 0f;
  }

  public void setSecondaryAverage( Float secondaryAverage ) {
    this.secondaryAverage = secondaryAverage;
  }

  public Float getSluggingPercentage() {
    return sluggingPercentage != null ? sluggingPercentage : 0f;
  }

  public void setSluggingPercentage( Float sluggingPercentage ) {
    this.sluggingPercentage = sluggingPercentage;
  }

  public Float getWalksPerPlateApperance() {
    return walksPerPlateApperance != null ? walksPerPlateApperance : 0f;
  }

  public void setWalksPerPlateApperance( Float walksPerPlateApperance ) {
    this.walksPerPlateApperance = walksPerPlateApperance;
  }

  public Float getWalksPerStrikeout() {
    return walksPerStrikeout != null ? walksPerStrikeout : 0f;
  }

  public void setWalksPerStrikeout( Float walksPerStrikeout ) {
    this.walksPerStrikeout = walksPerStrikeout;
  }

  @Override
  public ArrayList< SeasonalStatistics_MLB$BaseStatHolder > getBaseStats() {
    ArrayList< SeasonalStatistics_MLB$BaseStatHolder > list = new ArrayList<>();

    if ( atBats != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "At Bats", getAtBats() ) );
    }

    if ( runnersLeftOnBase != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Runners Left On Base", getRunnersLeftOnBase() ) );
    }

    if ( runsBattedIn != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Runs Batted In", getRunsBattedIn() ) );
    }

    if ( atBatsPerHomerun != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "At Bat Per Home Run", atBatsPerHomerun ) );
    }

    if ( atBatsPerStrikeout != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "At Bats Per Strikeout", atBatsPerStrikeout ) );
    }

    if ( ballsInPlay != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Balls In Play", getBallsInPlay() ) );
    }

    if ( battingAverageOnBallsPerPlay != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Batting Average On Balls Per Play", battingAverageOnBallsPerPlay ) );
    }

    if ( walksPerStrikeout != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Walks Per Strikeout", walksPerStrikeout ) );
    }

    if ( walksPerPlateApperance != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Walks Per Plate Apperance", walksPerPlateApperance ) );
    }

    if ( isolatedPower != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Isolated Power", isolatedPower ) );
    }

    if ( onBasePercentage != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Onbase Percentage", onBasePercentage, new SeasonalStatistics_MLB$ValueConverter$Builder().hasPercentageSign().isPercentage().decimalPoints( 1 ).build() ) );
    }

    if ( onBasePercentagePlusSluggingPercentage != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Onbase Percentage Plus Sugging Percentage", onBasePercentagePlusSluggingPercentage, new SeasonalStatistics_MLB$ValueConverter$Builder().hasPercentageSign().isPercentage().decimalPoints( 1 ).build() ) );
    }

    if ( secondaryAverage != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Secondary Average", secondaryAverage ) );
    }

    if ( sluggingPercentage != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Slugging Percentage", sluggingPercentage, new SeasonalStatistics_MLB$ValueConverter$Builder().hasPercentageSign().isPercentage().decimalPoints( 1 ).build() ) );
    }

    if ( extraBaseHits != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Extra Base Hits", getExtraBaseHits() ) );
    }

    if ( pitchCount != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Pitch Count", getPitchCount() ) );
    }

    if ( plateApperances != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Plate Apperances", plateApperances, new SeasonalStatistics_MLB$ValueConverter$Builder().decimalPoints( 0 ).build() ) );
    }

    if ( battingAverage != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Batting Average", battingAverage ) );
    }

    if ( groundBallToFlyBallRatio != null ) {
      list.add( new SeasonalStatistics_MLB$BaseStatHolder( "Ground ball to Fly ball ratio", groundBallToFlyBallRatio ) );
    }

    return list;
  }

  @Override
  public ArrayList< SeasonalStatistics_MLB$SubcategoryHolder > getSubcategories() {
    ArrayList< SeasonalStatistics_MLB$SubcategoryHolder > list = new ArrayList<>();

    if ( onbase != null ) {
      list.add( new SeasonalStatistics_MLB$SubcategoryHolder( "On Base", onbase ) );
    }

    if ( runs != null ) {
      list.add( new SeasonalStatistics_MLB$SubcategoryHolder( "Runs", runs ) );
    }

    if ( outcome != null ) {
      list.add( new SeasonalStatistics_MLB$SubcategoryHolder( "Outcome", outcome ) );
    }

    if ( outs != null ) {
      list.add( new SeasonalStatistics_MLB$SubcategoryHolder( "Outs", outs ) );
    }

    if ( steals != null ) {
      list.add( new SeasonalStatistics_MLB$SubcategoryHolder( "Steals", steals ) );
    }

    if ( games != null ) {
      list.add( new SeasonalStatistics_MLB$SubcategoryHolder( "Games", games ) );
    }

    return list;
  }
}
