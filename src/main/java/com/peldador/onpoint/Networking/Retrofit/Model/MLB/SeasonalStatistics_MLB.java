/*
 * Reads a baseball statistics payload through Gson's serialized-name keys into nested hitting and
 * pitching objects, and turns each object into titled rows for display. Statistics holds a Hitting
 * and a Pitching block; both implement BaseStats, which lists their own values as BaseStatHolder
 * rows, and Subcategories, which wraps their nested Onbase, Runs, Outcome, Outs, Steal and Games
 * blocks in SubcategoryHolder entries. Each row formats its number through a ValueConverter made
 * by its Builder, three decimals by default. Getters fall back to 0, an empty string or a new
 * empty object when a field is null, while the list methods drop null fields, so missing data is
 * left out rather than shown as zero.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The outer object holds just one value, the block under the "statistics" key; every other member
 * is a nested type that can be used on its own.
 */
public class SeasonalStatistics_MLB {

    /**
     * Every number here is held as Float, counts included; the getters typed Integer truncate with
     * intValue, so a stored 12.9 reads as 12.
     */
    public static class Hitting implements SeasonalStatistics_MLB.BaseStats, SeasonalStatistics_MLB.Subcategories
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

  /**
   * These nested blocks stay null when their key is absent; getSubcategories relies on that null
   * to leave them out, while their getters hide it behind a new empty object.
   */
  @Expose
  @SerializedName( "onbase" )
  private SeasonalStatistics_MLB.Onbase onbase;

  @Expose
  @SerializedName( "runs" )
  private SeasonalStatistics_MLB.Runs runs;

  @Expose
  @SerializedName( "outcome" )
  private SeasonalStatistics_MLB.Outcome outcome;

  @Expose
  @SerializedName( "outs" )
  private SeasonalStatistics_MLB.Outs outs;

  @Expose
  @SerializedName( "steal" )
  private SeasonalStatistics_MLB.Steal steals;

  @Expose
  @SerializedName( "games" )
  private SeasonalStatistics_MLB.Games games;

  /**
   * Returns 0 both when the value is missing and when it is zero, so callers cannot tell the two
   * apart; getBaseStats checks the field itself instead, which lets it leave missing values out.
   */
  public Integer getAtBats() {
    return atBats != null ? atBats.intValue() : 0;
  }

  /**
   * Needs a non-null argument, since floatValue is called on it; the Float-typed setters in this
   * class store whatever they are given, null included, which clears the value.
   */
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

  /**
   * Stored as Float and read as Integer, while its setter takes a Float; a value set to 3.7 reads
   * back as 3.
   */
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

  /**
   * When no games block was parsed this returns a new empty Games on each call without storing it,
   * so changes made to the returned object are not kept.
   */
  public SeasonalStatistics_MLB.Games getGames() {
    return games != null ? games : new SeasonalStatistics_MLB.Games();
  }

  public void setGames( SeasonalStatistics_MLB.Games games ) {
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

  public SeasonalStatistics_MLB.Onbase getOnbase() {
    return onbase != null ? onbase : new SeasonalStatistics_MLB.Onbase();
  }

  public void setOnbase( SeasonalStatistics_MLB.Onbase onbase ) {
    this.onbase = onbase;
  }

  public SeasonalStatistics_MLB.Outs getOuts() {
    return outs != null ? outs : new SeasonalStatistics_MLB.Outs();
  }

  public void setOuts( SeasonalStatistics_MLB.Outs outs ) {
    this.outs = outs;
  }

  public SeasonalStatistics_MLB.Runs getRuns() {
    return runs != null ? runs : new SeasonalStatistics_MLB.Runs();
  }

  public void setRuns( SeasonalStatistics_MLB.Runs runs ) {
    this.runs = runs;
  }

  public SeasonalStatistics_MLB.Steal getSteals() {
    return steals != null ? steals : new SeasonalStatistics_MLB.Steal();
  }

  public void setSteals( SeasonalStatistics_MLB.Steal steals ) {
    this.steals = steals;
  }

  public Integer getPitchCount() {
    return pitchCount != null ? pitchCount.intValue() : 0;
  }

  public void setPitchCount( Integer value ) {
    pitchCount = value.floatValue();
  }

  /**
   * Unlike the other counts, plate appearances come back as Float; getBaseStats shows them with no
   * decimals, so 512.0 prints as 512.
   */
  public Float getPlateApperances() {
    return plateApperances != null ? plateApperances : 0f;
  }

  public void setPlateApperances( Float plateApperances ) {
    this.plateApperances = plateApperances;
  }

  public SeasonalStatistics_MLB.Outcome getOutcome() {
    return outcome != null ? outcome : new SeasonalStatistics_MLB.Outcome();
  }

  public void setOutcome( SeasonalStatistics_MLB.Outcome outcome ) {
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
  public ArrayList< SeasonalStatistics_MLB.BaseStatHolder > getBaseStats() {
    ArrayList< SeasonalStatistics_MLB.BaseStatHolder > list = new ArrayList<>();

    if ( atBats != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "At Bats", getAtBats() ) );
    }

    if ( runnersLeftOnBase != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Runners Left On Base", getRunnersLeftOnBase() ) );
    }

    if ( runsBattedIn != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Runs Batted In", getRunsBattedIn() ) );
    }

    if ( atBatsPerHomerun != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "At Bat Per Home Run", atBatsPerHomerun ) );
    }

    if ( atBatsPerStrikeout != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "At Bats Per Strikeout", atBatsPerStrikeout ) );
    }

    if ( ballsInPlay != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Balls In Play", getBallsInPlay() ) );
    }

    if ( battingAverageOnBallsPerPlay != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Batting Average On Balls Per Play", battingAverageOnBallsPerPlay ) );
    }

    if ( walksPerStrikeout != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Walks Per Strikeout", walksPerStrikeout ) );
    }

    if ( walksPerPlateApperance != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Walks Per Plate Apperance", walksPerPlateApperance ) );
    }

    if ( isolatedPower != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Isolated Power", isolatedPower ) );
    }

    if ( onBasePercentage != null ) {
      // Shown as a percentage with one decimal and a percent sign: 0.3412 is multiplied by 100 and
      // prints as 34.1%.
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Onbase Percentage", onBasePercentage, new SeasonalStatistics_MLB.ValueConverter.Builder().hasPercentageSign().isPercentage().decimalPoints( 1 ).build() ) );
    }

    if ( onBasePercentagePlusSluggingPercentage != null ) {
      // Uses the same percentage format, so a value above 1 such as 1.052 prints as 105.2%.
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Onbase Percentage Plus Sugging Percentage", onBasePercentagePlusSluggingPercentage, new SeasonalStatistics_MLB.ValueConverter.Builder().hasPercentageSign().isPercentage().decimalPoints( 1 ).build() ) );
    }

    if ( secondaryAverage != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Secondary Average", secondaryAverage ) );
    }

    if ( sluggingPercentage != null ) {
      // Same format again; a stored 0.5 prints as 50.0%.
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Slugging Percentage", sluggingPercentage, new SeasonalStatistics_MLB.ValueConverter.Builder().hasPercentageSign().isPercentage().decimalPoints( 1 ).build() ) );
    }

    if ( extraBaseHits != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Extra Base Hits", getExtraBaseHits() ) );
    }

    if ( pitchCount != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Pitch Count", getPitchCount() ) );
    }

    if ( plateApperances != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Plate Apperances", plateApperances, new SeasonalStatistics_MLB.ValueConverter.Builder().decimalPoints( 0 ).build() ) );
    }

    if ( battingAverage != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Batting Average", battingAverage ) );
    }

    if ( groundBallToFlyBallRatio != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Ground ball to Fly ball ratio", groundBallToFlyBallRatio ) );
    }

    return list;
  }

  @Override
  public ArrayList< SeasonalStatistics_MLB.SubcategoryHolder > getSubcategories() {
    // Wraps each nested block that was actually parsed, in the order On Base, Runs, Outcome, Outs,
    // Steals, Games. It reads the fields rather than the getters, because the getters never return
    // null and would add empty categories.
    ArrayList< SeasonalStatistics_MLB.SubcategoryHolder > list = new ArrayList<>();

    if ( onbase != null ) {
      list.add( new SeasonalStatistics_MLB.SubcategoryHolder( "On Base", onbase ) );
    }

    if ( runs != null ) {
      list.add( new SeasonalStatistics_MLB.SubcategoryHolder( "Runs", runs ) );
    }

    if ( outcome != null ) {
      list.add( new SeasonalStatistics_MLB.SubcategoryHolder( "Outcome", outcome ) );
    }

    if ( outs != null ) {
      list.add( new SeasonalStatistics_MLB.SubcategoryHolder( "Outs", outs ) );
    }

    if ( steals != null ) {
      list.add( new SeasonalStatistics_MLB.SubcategoryHolder( "Steals", steals ) );
    }

    if ( games != null ) {
      list.add( new SeasonalStatistics_MLB.SubcategoryHolder( "Games", games ) );
    }

    return list;
  }
    }

    /**
     * Shared by Hitting and Pitching, each holding its own instance read from its "onbase" key.
     * All values are Integer, so every row prints as a whole number.
     */
    public static class Onbase implements SeasonalStatistics_MLB.BaseStats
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

  /**
   * Missing values read as 0 here as in the other getters of this class.
   */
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
  public ArrayList< SeasonalStatistics_MLB.BaseStatHolder > getBaseStats() {
    // Rows run singles, doubles, triples, home runs, total bases, walks, intentional walks, then
    // fielder's choice, reached on error, hits and hit by pitch, independent of the field order.
    // The Integer values reach ValueConverter unchanged and print without decimals.
    ArrayList< SeasonalStatistics_MLB.BaseStatHolder > list = new ArrayList<>();

    if ( singles != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Singles", singles ) );
    }

    if ( doubles != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Doubles", doubles ) );
    }

    if ( triples != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Triples", triples ) );
    }

    if ( homeruns != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Homeruns", homeruns ) );
    }

    if ( totalBases != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Total Bases", totalBases ) );
    }

    if ( walks != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Walks", walks ) );
    }

    if ( intentionalWalks != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Intentional Walks", intentionalWalks ) );
    }

    if ( fieldersChoice != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Fielder's Choice", fieldersChoice ) );
    }

    if ( reachedOnError != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Reached On Error", reachedOnError ) );
    }

    if ( hits != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Hits", hits ) );
    }

    if ( hitByPitch != null ) {
      list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Hit By Pitch", hitByPitch ) );
    }

    return list;
  }
    }

    /**
     * Among the classes here only Hitting holds an Outcome; Pitching has no such field.
     */
    public static class Outcome implements SeasonalStatistics_MLB.BaseStats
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

    /**
     * Unlike the other fields of this class it starts at 0, so an Outcome created by its
     * constructor that is never given a ball count still has a non-null value here.
     */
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
    public ArrayList< SeasonalStatistics_MLB.BaseStatHolder > getBaseStats() {
        // Lists strikeouts before the ball counts. Total Balls comes last and, because its field
        // starts at 0, appears on an Outcome that was never given a ball count unless that field
        // was set to null.
        ArrayList< SeasonalStatistics_MLB.BaseStatHolder > list = new ArrayList<>();

        if ( strikeoutsLooking != null ) {
            list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Strikeouts Looking", strikeoutsLooking ) );
        }

        if ( strikeoutsSwinging != null ) {
            list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Strikeouts Swinging", strikeoutsSwinging ) );
        }

        if ( totalStrikeouts != null ) {
            list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Total Strikeouts", totalStrikeouts ) );
        }

        if ( intentionalBalls != null ) {
            list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Intentional Balls", intentionalBalls ) );
        }

        if ( dirtBalls != null ) {
            list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Dirt Balls", dirtBalls ) );
        }

        if ( foulBalls != null ) {
            list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Foul Balls", foulBalls ) );
        }

        if ( balls != null ) {
            list.add( new SeasonalStatistics_MLB.BaseStatHolder( "Total Balls", balls ) );
        }

        return list;
    }
    }

    @Expose
    @SerializedName("statistics")
    private Statistics statistics;

    /**
     * Falls back to a new empty Statistics, whose getCategories then returns an empty list.
     */
    public Statistics getStatistics() {
        return statistics != null ? statistics : new Statistics();
    }

    /**
     * A category of statistics that lists its own values
     */
    public interface BaseStats {
        /**
         * Returns a new list on each call; every implementation in this file adds a row only for a
         * non-null value.
         */
        ArrayList<BaseStatHolder> getBaseStats();
    }

    /**
     * A category of statistics made of subcategories
     */
    public interface Subcategories {
        /**
         * Implemented by Hitting and Pitching; a nested block whose field is null is left out of
         * the list.
         */
        ArrayList<SubcategoryHolder> getSubcategories();
    }

    /**
     * class BaseStatHolder
     * One statistic: its title, its value and how the value is shown.
     */
    public static class BaseStatHolder {
        private final String title;
        private final Number value;
        private final ValueConverter converter;

        /**
         * Uses the default converter: three decimals, no scaling by 100 and no percent sign.
         */
        public BaseStatHolder(String title, Number value) {
            this(title, value, new ValueConverter.Builder().build());
        }

        /**
         * The converter is used without a null check by getValueString, so it must be supplied.
         */
        public BaseStatHolder(String title, Number value, ValueConverter converter) {
            this.title = title;
            this.value = value;
            this.converter = converter;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns the raw number, unscaled; the multiplication by 100 for percentages happens only
         * in getValueString.
         */
        public Number getValue() {
            return value;
        }

        /**
         * Formats anew on every call; convert needs a non-null value, and every holder built in
         * this file is given one because each row is added only after a null check.
         */
        public String getValueString() {
            return converter.convert(value);
        }
    }

    /**
     * class SubcategoryHolder
     * A titled category of statistics.
     */
    public static class SubcategoryHolder {
        /**
         * The category is kept only through its BaseStats side.
         */
        private final String title;
        private final BaseStats stats;

        public SubcategoryHolder(String title, BaseStats stats) {
            this.title = title;
            this.stats = stats;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns the category as BaseStats; Hitting and Pitching also implement Subcategories, so
         * a caller reaches their nested blocks through that interface.
         */
        public BaseStats getStats() {
            return stats;
        }
    }

    /**
     * class ValueConverter
     * How a statistic is shown: its decimal points, as a percentage and with a percentage sign.
     */
    public static class ValueConverter {
        /**
         * Applies only to values that are not Integer; Integer values ignore it.
         */
        private final int decimalPoints;
        private final boolean percentage;
        private final boolean percentageSign;

        /**
         * Package-private, so code outside this package creates converters through Builder.
         */
        ValueConverter(int decimalPoints, boolean percentage, boolean percentageSign) {
            this.decimalPoints = decimalPoints;
            this.percentage = percentage;
            this.percentageSign = percentageSign;
        }

        /**
         * Integer values print as whole numbers and ignore both decimalPoints and the scaling by
         * 100, though the percent sign is still appended; any other Number becomes a float, is
         * multiplied by 100 when percentage is set, and prints with decimalPoints decimals.
         * Locale.US keeps the decimal point a dot whatever the device locale. For example 0.3412
         * with percentage, sign and one decimal becomes 34.1%, while Integer 7 with the same
         * settings becomes 7%.
         */
        public String convert(Number value) {
            float shown = percentage ? value.floatValue() * 100 : value.floatValue();
            if (value instanceof Integer) {
                return String.format(Locale.US, "%d", value.intValue()) + (percentageSign ? "%" : "");
            }
            // decimalPoints is spliced into the pattern, so it must be zero or more; 0 gives
            // "%.0f", which prints 512.0 as 512.
            return String.format(Locale.US, "%." + decimalPoints + "f", shown) + (percentageSign ? "%" : "");
        }

        public static class Builder {
            /**
             * These defaults give three decimals, no scaling and no sign, the format used by the
             * two-argument BaseStatHolder constructor.
             */
            private int decimalPoints = 3;
            private boolean percentage = false;
            private boolean percentageSign = false;

            public Builder decimalPoints(int decimalPoints) {
                this.decimalPoints = decimalPoints;
                return this;
            }

            /**
             * Makes convert multiply non-Integer values by 100; it does not add the sign, which
             * hasPercentageSign controls separately, so the two are usually chained together.
             */
            public Builder isPercentage() {
                this.percentage = true;
                return this;
            }

            public Builder hasPercentageSign() {
                this.percentageSign = true;
                return this;
            }

            /**
             * Copies the current settings into a new converter; changing the builder afterwards
             * does not affect converters already built.
             */
            public ValueConverter build() {
                return new ValueConverter(decimalPoints, percentage, percentageSign);
            }
        }
    }

    /**
     * class Statistics
     * The hitting and pitching statistics of a team or a player.
     */
    public static class Statistics {
        @Expose
        @SerializedName("hitting")
        private Hitting hitting;

        @Expose
        @SerializedName("pitching")
        private Pitching pitching;

        /**
         * A missing hitting block yields a new empty Hitting on each call, not stored, whose list
         * methods return empty lists.
         */
        public Hitting getHitting() {
            return hitting != null ? hitting : new Hitting();
        }

        public Pitching getPitching() {
            return pitching != null ? pitching : new Pitching();
        }

        /**
         * Lists Hitting before Pitching and only the blocks that were parsed, so statistics with
         * only hitting data give a single category.
         */
        public ArrayList<SubcategoryHolder> getCategories() {
            ArrayList<SubcategoryHolder> list = new ArrayList<>();
            if (hitting != null) {
                list.add(new SubcategoryHolder("Hitting", hitting));
            }
            if (pitching != null) {
                list.add(new SubcategoryHolder("Pitching", pitching));
            }
            return list;
        }
    }

    /**
     * class Player
     * A player of a game with his statistics.
     */
    public static class Player {
        @Expose
        @SerializedName("id")
        private String id;

        @Expose
        @SerializedName("first_name")
        private String firstName;

        @Expose
        @SerializedName("last_name")
        private String lastName;

        @Expose
        @SerializedName("jersey_number")
        private String jerseyNumber;

        @Expose
        @SerializedName("position")
        private String position;

        @Expose
        @SerializedName("statistics")
        private Statistics statistics;

        /**
         * All string getters of Player return an empty string rather than null for a missing key.
         */
        public String getId() {
            return id != null ? id : "";
        }

        public String getFirstName() {
            return firstName != null ? firstName : "";
        }

        public String getLastName() {
            return lastName != null ? lastName : "";
        }

        public String getJerseyNumber() {
            return jerseyNumber != null ? jerseyNumber : "";
        }

        public String getPosition() {
            return position != null ? position : "";
        }

        /**
         * Falls back to a new empty Statistics that is not stored in the field.
         */
        public Statistics getStatistics() {
            return statistics != null ? statistics : new Statistics();
        }
    }

    /**
     * class Pitching
     */
    public static class Pitching implements BaseStats, Subcategories {
        @Expose
        @SerializedName("era")
        private Float earnedRunAverage;

        /**
         * Kept as Float; getBaseStats shows it with one decimal and
         * getInningsPitchedCompleteAndPartial rounds it up to whole innings.
         */
        @Expose
        @SerializedName("ip_2")
        private Float inningsPitched;

        @Expose
        @SerializedName("onbase")
        private Onbase onbase;

        @Expose
        @SerializedName("runs")
        private Runs runs;

        @Expose
        @SerializedName("outs")
        private Outs outs;

        @Expose
        @SerializedName("games")
        private Games games;

        public Float getEarnedRunAverage() {
            return earnedRunAverage != null ? earnedRunAverage : 0f;
        }

        // Innings pitched, a partly pitched inning counted as one
        public Integer getInningsPitchedCompleteAndPartial() {
            // For a stored 6.2, Math.ceil gives 7.0 and the cast gives 7; a whole 6.0 stays 6, and
            // a missing value gives 0.
            return inningsPitched != null ? (int) Math.ceil(inningsPitched) : 0;
        }

        public Onbase getOnbase() {
            return onbase != null ? onbase : new Onbase();
        }

        public Runs getRuns() {
            return runs != null ? runs : new Runs();
        }

        public Outs getOuts() {
            return outs != null ? outs : new Outs();
        }

        public Games getGames() {
            return games != null ? games : new Games();
        }

        @Override
        public ArrayList<BaseStatHolder> getBaseStats() {
            // Yields at most two rows: the earned run average with two decimals, so 3.456 prints
            // as 3.46, and innings pitched with one decimal, so 6.2 prints as 6.2; neither is
            // scaled as a percentage.
            ArrayList<BaseStatHolder> list = new ArrayList<>();
            if (earnedRunAverage != null) {
                list.add(new BaseStatHolder("Earned Run Average", earnedRunAverage, new ValueConverter.Builder().decimalPoints(2).build()));
            }
            if (inningsPitched != null) {
                list.add(new BaseStatHolder("Innings Pitched", inningsPitched, new ValueConverter.Builder().decimalPoints(1).build()));
            }
            return list;
        }

        @Override
        public ArrayList<SubcategoryHolder> getSubcategories() {
            // Follows the same pattern as Hitting but has no Outcome or Steals fields, so its
            // order is On Base, Runs, Outs, Games.
            ArrayList<SubcategoryHolder> list = new ArrayList<>();
            if (onbase != null) {
                list.add(new SubcategoryHolder("On Base", onbase));
            }
            if (runs != null) {
                list.add(new SubcategoryHolder("Runs", runs));
            }
            if (outs != null) {
                list.add(new SubcategoryHolder("Outs", outs));
            }
            if (games != null) {
                list.add(new SubcategoryHolder("Games", games));
            }
            return list;
        }
    }

    /**
     * class Runs
     */
    public static class Runs implements BaseStats {
        /**
         * Under Hitting and Pitching each Runs object comes from its own "runs" key.
         */
        @Expose
        @SerializedName("total")
        private Integer total;

        @Expose
        @SerializedName("earned")
        private Integer earned;

        public Integer getTotal() {
            return total != null ? total : 0;
        }

        public Integer getEarned() {
            return earned != null ? earned : 0;
        }

        @Override
        public ArrayList<BaseStatHolder> getBaseStats() {
            // Total Runs comes before Earned Runs, each only when its key was present; a present 0
            // still gets a row.
            ArrayList<BaseStatHolder> list = new ArrayList<>();
            if (total != null) {
                list.add(new BaseStatHolder("Total Runs", total));
            }
            if (earned != null) {
                list.add(new BaseStatHolder("Earned Runs", earned));
            }
            return list;
        }
    }

    /**
     * class Outs
     */
    public static class Outs implements BaseStats {
        /**
         * Holds only the strikeout total, read from "ktotal" inside the "outs" block; Outcome
         * reads a key of the same name from its own block.
         */
        @Expose
        @SerializedName("ktotal")
        private Integer totalStrikeOuts;

        public Integer getTotalStrikeOuts() {
            return totalStrikeOuts != null ? totalStrikeOuts : 0;
        }

        @Override
        public ArrayList<BaseStatHolder> getBaseStats() {
            // Yields one row at most, or an empty list when the total is missing.
            ArrayList<BaseStatHolder> list = new ArrayList<>();
            if (totalStrikeOuts != null) {
                list.add(new BaseStatHolder("Total Strikeouts", totalStrikeOuts));
            }
            return list;
        }
    }

    /**
     * class Games
     */
    public static class Games implements BaseStats {
        @Expose
        @SerializedName("win")
        private Integer won;

        @Expose
        @SerializedName("loss")
        private Integer lost;

        @Expose
        @SerializedName("hold")
        private Integer held;

        public Integer getWon() {
            return won != null ? won : 0;
        }

        public Integer getLost() {
            return lost != null ? lost : 0;
        }

        public Integer getHeld() {
            return held != null ? held : 0;
        }

        @Override
        public ArrayList<BaseStatHolder> getBaseStats() {
            // Rows appear in the order wins, losses, holds, each only when its key was present; a
            // present 0 still gets a row.
            ArrayList<BaseStatHolder> list = new ArrayList<>();
            if (won != null) {
                list.add(new BaseStatHolder("Wins", won));
            }
            if (lost != null) {
                list.add(new BaseStatHolder("Losses", lost));
            }
            if (held != null) {
                list.add(new BaseStatHolder("Holds", held));
            }
            return list;
        }
    }

    /**
     * class Steal
     */
    public static class Steal implements BaseStats {
        /**
         * Steal has no getters, so its values are reachable only as rows from getBaseStats.
         */
        @Expose
        @SerializedName("stolen")
        private Integer stolen;

        @Expose
        @SerializedName("caught")
        private Integer caught;

        @Override
        public ArrayList<BaseStatHolder> getBaseStats() {
            // Stolen Bases comes before Caught Stealing; both are Integer and print as whole
            // numbers.
            ArrayList<BaseStatHolder> list = new ArrayList<>();
            if (stolen != null) {
                list.add(new BaseStatHolder("Stolen Bases", stolen));
            }
            if (caught != null) {
                list.add(new BaseStatHolder("Caught Stealing", caught));
            }
            return list;
        }
    }
}
