/*
 * Gson-mapped models for MLB player projections. A Projections response holds a list of
 * ProjectionPlayer entries, and each entry pairs a Player identity with two Statistics blocks read
 * from the JSON keys "expected" and "projected". Each getter replaces a missing value with a
 * default: an empty string, 0, or a new empty object or list. Callers therefore never receive null
 * from a getter. Statistics.getValue lets a caller pick one stat by ProjectionStatType instead of
 * calling each getter.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.peldador.onpoint.Data.Enums.ProjectionStatType;

import java.util.ArrayList;

public class Projections_MLB {

    /**
     * Identity fields of one projected player. Each string getter returns "" in place of null, so
     * display code can join names without null checks.
     */
    public static class Player {
   @Expose
   @SerializedName("bat_hand")
   private String batHand;
   @Expose
   @SerializedName("first_name")
   private String firstName;
   @Expose
   @SerializedName("id")
   private String id;
   @Expose
   @SerializedName("last_name")
   private String lastName;
   @Expose
   @SerializedName("primary_position")
   private String primaryPosition;
   @Expose
   @SerializedName("team")
   private String team;
   @Expose
   @SerializedName("throw_hand")
   private String throwHand;


   public String getBatHand() {
      return this.batHand != null?this.batHand:"";
   }

   public String getFirstName() {
      return this.firstName != null?this.firstName:"";
   }

   /**
    * Passes the null-safe position, so a missing primary_position reaches
    * Player_MLB.Base.getFullPositionName as "" rather than null.
    */
   public String getFullPrimaryPosition() {
      return Player_MLB.Base.getFullPositionName(this.getPrimaryPosition());
   }

   public String getId() {
      return this.id != null?this.id:"";
   }

   public String getLastName() {
      return this.lastName != null?this.lastName:"";
   }

   public String getPrimaryPosition() {
      return this.primaryPosition != null?this.primaryPosition:"";
   }

   public String getTeam() {
      return this.team != null?this.team:"";
   }

   public String getThrowHand() {
      return this.throwHand != null?this.throwHand:"";
   }

   public void setBatHand(String batHand) {
      this.batHand = batHand;
   }

   public void setFirstName(String firstName) {
      this.firstName = firstName;
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setLastName(String lastName) {
      this.lastName = lastName;
   }

   public void setPrimaryPosition(String primaryPosition) {
      this.primaryPosition = primaryPosition;
   }

   public void setTeam(String team) {
      this.team = team;
   }

   public void setThrowHand(String throwHand) {
      this.throwHand = throwHand;
   }
    }

    /**
     * One entry in the players list. The JSON key "expected" fills expectedHitting and "projected"
     * fills projectedHitting, while the getters and setters drop the Hitting suffix.
     */
    public static class ProjectionPlayer {
   @Expose
   @SerializedName("expected")
   private Projections_MLB.Statistics expectedHitting;
   @Expose
   @SerializedName("player")
   private Projections_MLB.Player player;
   @Expose
   @SerializedName("projected")
   private Projections_MLB.Statistics projectedHitting;


   /**
    * When the key was absent, each call returns a fresh empty Statistics that is not stored in the
    * field, so values set on it are lost. Use setExpected to keep them. Every getter of that
    * default object reads 0.
    */
   public Projections_MLB.Statistics getExpected() {
      return this.expectedHitting != null?this.expectedHitting:new Projections_MLB.Statistics();
   }

   /**
    * Same fresh-default rule: a missing player yields a new Player whose getters all return "".
    */
   public Projections_MLB.Player getPlayer() {
      return this.player != null?this.player:new Projections_MLB.Player();
   }

   public Projections_MLB.Statistics getProjected() {
      return this.projectedHitting != null?this.projectedHitting:new Projections_MLB.Statistics();
   }

   public void setExpected(Projections_MLB.Statistics expectedHitting) {
      this.expectedHitting = expectedHitting;
   }

   public void setPlayer(Projections_MLB.Player player) {
      this.player = player;
   }

   public void setProjected(Projections_MLB.Statistics projectedHitting) {
      this.projectedHitting = projectedHitting;
   }
    }

    public static class Projections {
   @Expose
   @SerializedName("players")
   private ArrayList<Projections_MLB.ProjectionPlayer> players;
   @SerializedName("week")
   private Integer week;


   /**
    * A missing list gives a new empty ArrayList that is not kept, so adding to it changes nothing.
    * Call setPlayers first to build up a list.
    */
   public ArrayList<Projections_MLB.ProjectionPlayer> getPlayers() {
      return this.players != null?this.players:new ArrayList<>();
   }

   /**
    * Boxes 0 when week is null, so a result of 0 cannot tell a missing week from one sent as 0.
    */
   public Integer getWeek() {
      return Integer.valueOf(this.week != null?this.week.intValue():0);
   }

   public void setPlayers(ArrayList<Projections_MLB.ProjectionPlayer> players) {
      this.players = players;
   }

   public void setWeek(Integer week) {
      this.week = week;
   }
    }

    /**
     * Stat values parsed as Float. Every getter maps null to 0, and the batting getters also pass
     * through abs. Meanwhile era, ip, k, sv, w and whip return negative values unchanged.
     */
    public static class Statistics {
   @Expose
   @SerializedName("ab")
   private Float ab;
   @Expose
   @SerializedName("avg")
   private Float avg;
   @Expose
   @SerializedName("bb")
   private Float bb;
   @Expose
   @SerializedName("d")
   private Float d;
   @Expose
   @SerializedName("era")
   private Float era;
   @Expose
   @SerializedName("h")
   private Float h;
   @Expose
   @SerializedName("hr")
   private Float hr;
   @Expose
   @SerializedName("ip")
   private Float ip;
   @Expose
   @SerializedName("k")
   private Float k;
   @Expose
   @SerializedName("obp")
   private Float obp;
   @Expose
   @SerializedName("ops")
   private Float ops;
   @Expose
   @SerializedName("rbi")
   private Float rbi;
   @Expose
   @SerializedName("runs")
   private Float runs;
   @Expose
   @SerializedName("sb")
   private Float sb;
   @Expose
   @SerializedName("slg")
   private Float slg;
   @Expose
   @SerializedName("so")
   private Float so;
   @Expose
   @SerializedName("sv")
   private Float sv;
   @Expose
   @SerializedName("t")
   private Float t;
   @Expose
   @SerializedName("w")
   private Float w;
   @Expose
   @SerializedName("whip")
   private Float whip;


   // Clamps negative values to zero.
   private Float abs(Float value) {
      // Uses a strict > 0 test: -1.5 gives 0, 2.25 stays 2.25, and NaN also becomes 0 because NaN
      // > 0 is false. Callers check for null first, since value.floatValue() would throw on null.
      return Float.valueOf(value.floatValue() > 0.0F?value.floatValue():0.0F);
   }

   public Float getAb() {
      // Example: a missing ab gives 0, ab = -3.0 gives 0 through abs, and ab = 4.2 gives 4.2.
      return Float.valueOf(this.ab != null?this.abs(this.ab).floatValue():0.0F);
   }

   public Float getAvg() {
      return Float.valueOf(this.avg != null?this.abs(this.avg).floatValue():0.0F);
   }

   public Float getBb() {
      return Float.valueOf(this.bb != null?this.abs(this.bb).floatValue():0.0F);
   }

   public Float getD() {
      return Float.valueOf(this.d != null?this.abs(this.d).floatValue():0.0F);
   }

   public Float getEra() {
      return Float.valueOf(this.era != null?this.era.floatValue():0.0F);
   }

   public Float getH() {
      return Float.valueOf(this.h != null?this.abs(this.h).floatValue():0.0F);
   }

   public Float getHr() {
      return Float.valueOf(this.hr != null?this.abs(this.hr).floatValue():0.0F);
   }

   public Float getIp() {
      return Float.valueOf(this.ip != null?this.ip.floatValue():0.0F);
   }

   public Float getK() {
      return Float.valueOf(this.k != null?this.k.floatValue():0.0F);
   }

   public Float getObp() {
      return Float.valueOf(this.obp != null?this.abs(this.obp).floatValue():0.0F);
   }

   public Float getOps() {
      return Float.valueOf(this.ops != null?this.abs(this.ops).floatValue():0.0F);
   }

   public Float getRbi() {
      return Float.valueOf(this.rbi != null?this.abs(this.rbi).floatValue():0.0F);
   }

   public Float getRuns() {
      return Float.valueOf(this.runs != null?this.abs(this.runs).floatValue():0.0F);
   }

   public Float getSb() {
      return Float.valueOf(this.sb != null?this.abs(this.sb).floatValue():0.0F);
   }

   public Float getSlg() {
      return Float.valueOf(this.slg != null?this.abs(this.slg).floatValue():0.0F);
   }

   public Float getSo() {
      return Float.valueOf(this.so != null?this.abs(this.so).floatValue():0.0F);
   }

   public Float getSv() {
      return Float.valueOf(this.sv != null?this.sv.floatValue():0.0F);
   }

   public Float getT() {
      return Float.valueOf(this.t != null?this.abs(this.t).floatValue():0.0F);
   }

   /**
    * Switching on a null type throws NullPointerException before any case is tried. Each listed
    * constant forwards to its matching getter and inherits that getter's null and clamping rules.
    * For example, H_STRIKEOUTS reads so and is clamped, while P_STRIKEOUTS reads k and is not. Any
    * other constant falls to the default and yields 0.
    */
   public Float getValue(ProjectionStatType type) {
      switch(type) {
      case AT_BATS:
         return this.getAb();
      case RUNS:
         return this.getRuns();
      case HOMERUNS:
         return this.getHr();
      case RBI:
         return this.getRbi();
      case STOLENBASES:
         return this.getSb();
      case WALKS:
         return this.getBb();
      case H_STRIKEOUTS:
         return this.getSo();
      case AVERAGE:
         return this.getAvg();
      case OBP:
         return this.getObp();
      case HITS:
         return this.getH();
      case DOUBLES:
         return this.getD();
      case TRIPLES:
         return this.getT();
      case SLUGGING:
         return this.getSlg();
      case ONBASESLUGGING:
         return this.getOps();
      case INNINGSPITCHED:
         return this.getIp();
      case P_STRIKEOUTS:
         return this.getK();
      case WINS:
         return this.getW();
      case SAVES:
         return this.getSv();
      case ERA:
         return this.getEra();
      case WHIP:
         return this.getWhip();
      default:
         return Float.valueOf(0.0F);
      }
   }

   public Float getW() {
      return Float.valueOf(this.w != null?this.w.floatValue():0.0F);
   }

   public Float getWhip() {
      return Float.valueOf(this.whip != null?this.whip.floatValue():0.0F);
   }

   /**
    * Setters store the raw value, including null or negatives. The getters apply defaults and
    * clamping on read, so a field and its getter can differ.
    */
   public void setAb(Float ab) {
      this.ab = ab;
   }

   public void setAvg(Float avg) {
      this.avg = avg;
   }

   public void setBb(Float bb) {
      this.bb = bb;
   }

   public void setD(Float d) {
      this.d = d;
   }

   public void setEra(Float era) {
      this.era = era;
   }

   public void setH(Float h) {
      this.h = h;
   }

   public void setHr(Float hr) {
      this.hr = hr;
   }

   public void setIp(Float ip) {
      this.ip = ip;
   }

   public void setK(Float k) {
      this.k = k;
   }

   public void setObp(Float obp) {
      this.obp = obp;
   }

   public void setOps(Float ops) {
      this.ops = ops;
   }

   public void setRbi(Float rbi) {
      this.rbi = rbi;
   }

   public void setRuns(Float runs) {
      this.runs = runs;
   }

   public void setSb(Float sb) {
      this.sb = sb;
   }

   public void setSlg(Float slg) {
      this.slg = slg;
   }

   public void setSo(Float so) {
      this.so = so;
   }

   public void setSv(Float sv) {
      this.sv = sv;
   }

   public void setT(Float t) {
      this.t = t;
   }

   public void setW(Float w) {
      this.w = w;
   }

   public void setWhip(Float whip) {
      this.whip = whip;
   }
    }
}
