/*
 * Gson models for a game's play-by-play. A Data wrapper holds a Game, the Game's innings hold
 * halves, and each half's events are either at bats, made up of pitches and steals, or lineup
 * entries. The plain getters turn a missing JSON value into a neutral default, such as an empty
 * string, zero, false, an empty list or a new empty object, so callers can chain getters without
 * null checks. Game.constructHashedPlayers must run after parsing before getLineupPlayer can find
 * anyone. Half and AtBatEvent compute their lists, enums and text from the raw fields on each call
 * and store nothing.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.peldador.onpoint.HelperClasses.JsonHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class PlayByPlay_MLB {

    /**
     * Flags of a play, each filled from its JSON key when present.
     */
    public static class Flags {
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

    /**
     * A flag absent from the JSON reads as false rather than null; the same rule holds for every
     * flag getter below.
     */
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

    /**
     * The setters store null as given, and the getters still read a null flag as false.
     */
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

    /**
     * The game header, its innings and a player index built from the innings' lineups.
     */
    public static class Game {
    @SerializedName("attendance")
    @Expose
    private Integer attendance;
    @SerializedName("away_team")
    @Expose
    private String awayTeam;
    @SerializedName("broadcast")
    @Expose
    private PlayByPlay_MLB.Broadcast broadcast;
    @SerializedName("coverage")
    @Expose
    private String coverage;
    @SerializedName("day_night")
    @Expose
    private String dayNight;
    @SerializedName("game_number")
    @Expose
    private Integer gameNumber;
    /**
     * Has no JSON key of its own. It starts empty and only constructHashedPlayers fills it.
     */
    private HashMap<String, PlayByPlay_MLB.Lineup> hashedLineUp = new HashMap();
    @SerializedName("home_team")
    @Expose
    private String homeTeam;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("innings")
    @Expose
    private ArrayList<PlayByPlay_MLB.Inning> innings;
    @SerializedName("scheduled")
    @Expose
    private Date scheduled;
    @SerializedName("scoring")
    @Expose
    private PlayByPlay_MLB.Scoring scoring;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("venue")
    @Expose
    private PlayByPlay_MLB.Venue venue;

    /**
     * Private; callers go through getLineupPlayer, which never returns null.
     */
    private HashMap<String, PlayByPlay_MLB.Lineup> getHashedLineUp() {
        return this.hashedLineUp;
    }

    /**
     * Walks the innings, halves and lineups in order and keys each lineup by player id. A player
     * listed again in a later half overwrites the earlier entry, so the map keeps each player's
     * last listed lineup. Running it again re-puts the same entries without duplicating them.
     */
    public void constructHashedPlayers() {
        Iterator inningIterator = getInnings().iterator();
        while (inningIterator.hasNext()) {
            Iterator halfIterator = ((PlayByPlay_MLB.Inning) inningIterator.next()).getHalfs().iterator();
            while (halfIterator.hasNext()) {
                Iterator lineupIterator = ((PlayByPlay_MLB.Half) halfIterator.next()).getLineups().iterator();
                while (lineupIterator.hasNext()) {
                    PlayByPlay_MLB.Lineup lineup = (PlayByPlay_MLB.Lineup) lineupIterator.next();
                    this.hashedLineUp.put(lineup.getPlayerId(), lineup);
                }
            }
        }
    }

    public Integer getAttendance() {
        // Missing numbers read as 0, as for the game number below.
        return this.attendance != null ? this.attendance : Integer.valueOf(0);
    }

    public String getAwayTeam() {
        return this.awayTeam != null ? this.awayTeam : "";
    }

    public PlayByPlay_MLB.Broadcast getBroadcast() {
        // When absent, a new empty Broadcast is returned on each call, so changes made to it are
        // not kept.
        return this.broadcast != null ? this.broadcast : new PlayByPlay_MLB.Broadcast();
    }

    public String getCoverage() {
        return this.coverage != null ? this.coverage : "";
    }

    public String getDayNight() {
        return this.dayNight != null ? this.dayNight : "";
    }

    public Integer getGameNumber() {
        return this.gameNumber != null ? this.gameNumber : Integer.valueOf(0);
    }

    public String getHomeTeam() {
        return this.homeTeam != null ? this.homeTeam : "";
    }

    public String getId() {
        return this.id != null ? this.id : "";
    }

    public ArrayList<PlayByPlay_MLB.Inning> getInnings() {
        // Missing innings give a fresh empty list on each call; adding to that list does not store
        // anything in the game.
        return this.innings != null ? this.innings : new ArrayList();
    }

    /**
     * Needs constructHashedPlayers first. An unknown id, or a map not built yet, yields an empty
     * Lineup whose getters return empty strings and 0.
     */
    public PlayByPlay_MLB.Lineup getLineupPlayer(String playerId) {
        PlayByPlay_MLB.Lineup result = getHashedLineUp().get(playerId);
        return result == null ? new PlayByPlay_MLB.Lineup() : result;
    }

    public Date getScheduled() {
        // A missing schedule reads as the moment of the call, not as a fixed time.
        return this.scheduled != null ? this.scheduled : new Date();
    }

    public PlayByPlay_MLB.Scoring getScoring() {
        return this.scoring != null ? this.scoring : new PlayByPlay_MLB.Scoring();
    }

    public String getStatus() {
        return this.status != null ? this.status : "";
    }

    public PlayByPlay_MLB.Venue getVenue() {
        return this.venue != null ? this.venue : new PlayByPlay_MLB.Venue();
    }

    public void setAttendance(Integer attendance) {
        this.attendance = attendance;
    }

    public void setAwayTeam(String awayTeam) {
        this.awayTeam = awayTeam;
    }

    public void setBroadcast(PlayByPlay_MLB.Broadcast broadcast) {
        this.broadcast = broadcast;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public void setDayNight(String dayNight) {
        this.dayNight = dayNight;
    }

    public void setGameNumber(Integer gameNumber) {
        this.gameNumber = gameNumber;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Replacing the innings does not rebuild the player index; call constructHashedPlayers again
     * afterwards.
     */
    public void setInnings(ArrayList<PlayByPlay_MLB.Inning> innings) {
        this.innings = innings;
    }

    public void setScheduled(Date scheduled) {
        this.scheduled = scheduled;
    }

    public void setScoring(PlayByPlay_MLB.Scoring scoring) {
        this.scoring = scoring;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVenue(PlayByPlay_MLB.Venue venue) {
        this.venue = venue;
    }
    }

    /**
     * A top or bottom half inning and its events in feed order.
     */
    public static class Half {
    @SerializedName("events")
    @Expose
    private ArrayList<PlayByPlay_MLB.Event> events;
    @SerializedName("half")
    @Expose
    private String half;

    /**
     * Keeps only the at-bat events, in event order, in a new list on each call.
     */
    public ArrayList<PlayByPlay_MLB.AtBat> getAtBats() {
        ArrayList<PlayByPlay_MLB.AtBat> atBats = new ArrayList();
        for (PlayByPlay_MLB.Event event : getEvents()) {
            // getType checks atBat before lineup, so an event carrying both counts here and not in
            // getLineups.
            if (event.getType() == PlayByPlay_MLB.Event.Type.AT_BAT) {
                atBats.add(event.getAtBat());
            }
        }
        return atBats;
    }

    public ArrayList<PlayByPlay_MLB.Event> getEvents() {
        return this.events != null ? this.events : new ArrayList();
    }

    /**
     * Maps T to Top and B to Bottom; any other value, including a missing half, gives an empty
     * string.
     */
    public String getFullHalfName() {
        switch (getHalf()) {
            case "B":
                return "Bottom";
            case "T":
                return "Top";
            default:
                return "";
        }
    }

    /**
     * Follows the same T and B mapping as getFullHalfName, but returns the enum, with UNDEFINED
     * for anything else.
     */
    public PlayByPlay_MLB.Half.HALF getHALF() {
        return PlayByPlay_MLB.Half.HALF.fromString(getHalf());
    }

    public String getHalf() {
        return this.half != null ? this.half : "";
    }

    /**
     * Collects the lineup events and sorts them by batting order, lowest first. An entry without
     * an order counts as 0 and comes first. Collections.sort is stable, so entries with equal
     * orders keep their event order.
     */
    public ArrayList<PlayByPlay_MLB.Lineup> getLineups() {
        ArrayList<PlayByPlay_MLB.Lineup> lineUp = new ArrayList();
        for (PlayByPlay_MLB.Event event : getEvents()) {
            if (event.getType() == PlayByPlay_MLB.Event.Type.LINEUP) {
                lineUp.add(event.getLineup());
            }
        }
        Collections.sort(lineUp, (PlayByPlay_MLB.Lineup o1, PlayByPlay_MLB.Lineup o2) -> o1.getOrder().intValue() - o2.getOrder().intValue());
        return lineUp;
    }

    public void setEvents(ArrayList<PlayByPlay_MLB.Event> events) {
        this.events = events;
    }

    public void setHalf(String half) {
        this.half = half;
    }

        /**
         * Parsed from the half's one-letter code.
         */
        public enum HALF {
    TOP,
    BOTTOM,
    UNDEFINED;

    /**
     * Switching on a null string throws, so this relies on callers passing getHalf, which never
     * returns null.
     */
    public static PlayByPlay_MLB.Half.HALF fromString(String string) {
        switch (string) {
            case "T":
                return TOP;
            case "B":
                return BOTTOM;
            default:
                return UNDEFINED;
        }
    }
        }
    }

    /**
     * One inning and its halves.
     */
    public static class Inning {
    @SerializedName("halfs")
    @Expose
    private ArrayList<PlayByPlay_MLB.Half> halfs;
    @SerializedName("number")
    @Expose
    private Integer number;
    @SerializedName("sequence")
    @Expose
    private Integer sequence;

    /**
     * Missing halves give a new empty list on each call, so constructHashedPlayers simply skips
     * such an inning.
     */
    public ArrayList<PlayByPlay_MLB.Half> getHalfs() {
        return this.halfs != null ? this.halfs : new ArrayList();
    }

    public Integer getNumber() {
        return this.number != null ? this.number : Integer.valueOf(0);
    }

    /**
     * Read from its JSON key as given and 0 when missing, like the number.
     */
    public Integer getSequence() {
        return this.sequence != null ? this.sequence : Integer.valueOf(0);
    }

    public void setHalfs(ArrayList<PlayByPlay_MLB.Half> halfs) {
        this.halfs = halfs;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }
    }

    /**
     * One player's lineup entry. getPlayerId, not getId, is the key constructHashedPlayers indexes
     * by.
     */
    public static class Lineup {
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("jersey_number")
    @Expose
    private String jerseyNumber;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("order")
    @Expose
    private Integer order;
    @SerializedName("player_id")
    @Expose
    private String playerId;
    @SerializedName("position")
    @Expose
    private Integer position;
    @SerializedName("preferred_name")
    @Expose
    private String preferredName;
    @SerializedName("team_id")
    @Expose
    private String teamId;

    public String getFirstName() {
        return this.firstName != null ? this.firstName : "";
    }

    public String getId() {
        return this.id != null ? this.id : "";
    }

    public String getJerseyNumber() {
        return this.jerseyNumber != null ? this.jerseyNumber : "";
    }

    public String getLastName() {
        return this.lastName != null ? this.lastName : "";
    }

    /**
     * A missing order reads as 0, which places the entry first when getLineups sorts.
     */
    public Integer getOrder() {
        return this.order != null ? this.order : Integer.valueOf(0);
    }

    public String getPlayerId() {
        return this.playerId != null ? this.playerId : "";
    }

    /**
     * Kept as a number, as the feed sends it.
     */
    public Integer getPosition() {
        return this.position != null ? this.position : Integer.valueOf(0);
    }

    public String getPreferredName() {
        return this.preferredName != null ? this.preferredName : "";
    }

    public String getTeamId() {
        return this.teamId != null ? this.teamId : "";
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJerseyNumber(String jerseyNumber) {
        this.jerseyNumber = jerseyNumber;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setPreferredName(String preferredName) {
        this.preferredName = preferredName;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
    }

    /**
     * The pitcher and the pitch of an at-bat event.
     */
    public static class Pitcher {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("pitch_count")
    @Expose
    private Integer pitchCount;
    @SerializedName("pitch_speed")
    @Expose
    private Float pitchSpeed;
    @SerializedName("pitch_type")
    @Expose
    private String pitchType;
    @SerializedName("pitch_zone")
    @Expose
    private Integer pitchZone;

    /**
     * Maps the pitch-type code to a name, e.g. SL gives Slider. An unknown or missing code gives
     * Other, and matching is case-sensitive.
     */
    public String getFullPitchType() {
        String str;
        switch (getPitchType()) {
            case "CH":
                str = "Changeup";
                break;
            case "CT":
                str = "Cutter";
                break;
            case "CU":
                str = "Curveball";
                break;
            case "FA":
                str = "Fastball";
                break;
            case "FO":
                str = "Forkball";
                break;
            case "IB":
                str = "Intentional Ball";
                break;
            case "KN":
                str = "Knuckleball";
                break;
            case "PI":
                str = "Pitchout";
                break;
            case "SC":
                str = "Screwball";
                break;
            case "SI":
                str = "Sinker";
                break;
            case "SL":
                str = "Slider";
                break;
            case "SP":
                str = "Splitter";
                break;
            default:
                str = "Other";
                break;
        }
        return str;
    }

    public String getId() {
        return this.id != null ? this.id : "";
    }

    public Integer getPitchCount() {
        return this.pitchCount != null ? this.pitchCount : Integer.valueOf(0);
    }

    /**
     * A missing speed reads as 0.0.
     */
    public Float getPitchSpeed() {
        return this.pitchSpeed != null ? this.pitchSpeed : Float.valueOf(0.0f);
    }

    public String getPitchType() {
        return this.pitchType != null ? this.pitchType : "";
    }

    public Integer getPitchZone() {
        return this.pitchZone != null ? this.pitchZone : Integer.valueOf(0);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPitchCount(Integer pitchCount) {
        this.pitchCount = pitchCount;
    }

    public void setPitchSpeed(Float pitchSpeed) {
        this.pitchSpeed = pitchSpeed;
    }

    public void setPitchType(String pitchType) {
        this.pitchType = pitchType;
    }

    public void setPitchZone(Integer pitchZone) {
        this.pitchZone = pitchZone;
    }
    }

    /**
     * class Data
     * The play by play of a game.
     */
    public static class Data {
        /**
         * The top-level object of the response; getGame never returns null.
         */
        @SerializedName("game")
        @Expose
        private Game game;

        public Game getGame() {
            return game != null ? game : new Game();
        }
    }

    /**
     * class Event
     * An event of a half inning: an at bat or a lineup change.
     */
    public static class Event {
        /**
         * Not read from JSON; getType works it out from which field is present.
         */
        public enum Type {
            AT_BAT,
            LINEUP,
            UNDEFINED
        }

        @SerializedName("at_bat")
        @Expose
        private AtBat atBat;
        @SerializedName("lineup")
        @Expose
        private Lineup lineup;

        /**
         * atBat is tested first, so an event with both fields is an at bat. One with neither is
         * UNDEFINED, and getAtBats and getLineups both skip it.
         */
        public Type getType() {
            if (atBat != null) {
                return Type.AT_BAT;
            } else if (lineup != null) {
                return Type.LINEUP;
            }
            return Type.UNDEFINED;
        }

        /**
         * When absent, an empty AtBat is returned instead of null, so calling this on a lineup
         * event gives empty values.
         */
        public AtBat getAtBat() {
            return atBat != null ? atBat : new AtBat();
        }

        public Lineup getLineup() {
            return lineup != null ? lineup : new Lineup();
        }
    }

    /**
     * class AtBat
     */
    public static class AtBat {
        /**
         * One batter's plate appearance: who hit, the description and its pitch and steal events.
         */
        @SerializedName("hitter_id")
        @Expose
        private String hitterId;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("events")
        @Expose
        private ArrayList<AtBatEvent> events;

        public String getHitterId() {
            return hitterId != null ? hitterId : "";
        }

        public String getDescription() {
            return description != null ? description : "";
        }

        /**
         * A missing event list gives a new empty list on each call.
         */
        public ArrayList<AtBatEvent> getEvents() {
            return events != null ? events : new ArrayList<AtBatEvent>();
        }
    }

    /**
     * class AtBatEvent
     * A pitch or a steal of an at bat, with the count and the runners after it.
     */
    public static class AtBatEvent {
        /**
         * Derived from the raw type string by getFullType.
         */
        public enum Type {
            PITCH,
            STEAL,
            UNDEFINED
        }

        /**
         * Derived from the outcome id by getPitchType.
         */
        public enum PitchType {
            STRIKE,
            BALL,
            NONE
        }

        // The bases taken after the event
        public enum OnBase {
            /**
             * Each value names the occupied bases from highest to lowest, as getOnBase builds it.
             */
            NONE,
            FIRST,
            SECOND,
            THIRD,
            SECOND_FIRST,
            THIRD_FIRST,
            THIRD_SECOND,
            THIRD_SECOND_FIRST
        }

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("type")
        @Expose
        private String type;
        /**
         * Parsed into a Date by Gson.
         */
        @SerializedName("created_at")
        @Expose
        private Date createdAt;
        @SerializedName("outcome_id")
        @Expose
        private String outcomeId;
        @SerializedName("pitcher")
        @Expose
        private Pitcher pitcher;
        @SerializedName("count")
        @Expose
        private Count count;
        @SerializedName("runners")
        @Expose
        private ArrayList<Runner> runners;

        public String getId() {
            return id != null ? id : "";
        }

        /**
         * Exact, case-sensitive match on the raw type. Any other value, including a missing one,
         * gives UNDEFINED.
         */
        public Type getFullType() {
            switch (type != null ? type : "") {
                case "pitch":
                    return Type.PITCH;
                case "steal":
                    return Type.STEAL;
                default:
                    return Type.UNDEFINED;
            }
        }

        /**
         * A missing time reads as the moment of the call.
         */
        public Date getCreatedAt() {
            return createdAt != null ? createdAt : new Date();
        }

        public Pitcher getPitcher() {
            return pitcher != null ? pitcher : new Pitcher();
        }

        public Count getCount() {
            return count != null ? count : new Count();
        }

        // Strikes have outcome ids starting with k, balls with b
        public PitchType getPitchType() {
            // Case-sensitive prefix test: an id beginning with k is a strike, one beginning with b
            // is a ball, and anything else, including a missing id, is NONE.
            String outcome = outcomeId != null ? outcomeId : "";
            if (outcome.startsWith("k")) {
                return PitchType.STRIKE;
            } else if (outcome.startsWith("b")) {
                return PitchType.BALL;
            }
            return PitchType.NONE;
        }

        public String getFullOutcomeString() {
            // The text comes from JsonHelper.convertPitchOutcome; a missing id is passed as an
            // empty string.
            return JsonHelper.convertPitchOutcome(outcomeId != null ? outcomeId : "");
        }

        // One line per runner: his name and what he did
        public String getBaseDetails() {
            // A newline goes only between entries, so two runners give two lines with no trailing
            // newline, and no runners give an empty string.
            StringBuilder details = new StringBuilder();
            for (Runner runner : runners != null ? runners : new ArrayList<Runner>()) {
                if (details.length() > 0) {
                    details.append("\n");
                }
                details.append(String.format("%s %s: %s", runner.getFirstName(), runner.getLastName(), JsonHelper.convertRunnerOutcome(runner.getOutcomeId())));
            }
            return details.toString();
        }

        public OnBase getOnBase() {
            // Only ending bases 1 to 3 set a flag. A runner ending on 0, 4 or any other value
            // leaves no mark, and two runners on the same base just set the same flag again.
            boolean first = false, second = false, third = false;
            for (Runner runner : runners != null ? runners : new ArrayList<Runner>()) {
                switch (runner.getEndingBase()) {
                    case 1:
                        first = true;
                        break;
                    case 2:
                        second = true;
                        break;
                    case 3:
                        third = true;
                        break;
                }
            }
            // The checks run from the most bases to the fewest, so three occupied bases are not
            // caught by a two-base case. E.g. runners ending on 1 and 3 give THIRD_FIRST.
            if (third && second && first) return OnBase.THIRD_SECOND_FIRST;
            if (third && second) return OnBase.THIRD_SECOND;
            if (third && first) return OnBase.THIRD_FIRST;
            if (second && first) return OnBase.SECOND_FIRST;
            if (third) return OnBase.THIRD;
            if (second) return OnBase.SECOND;
            if (first) return OnBase.FIRST;
            return OnBase.NONE;
        }
    }

    /**
     * class Count
     * The count after a pitch.
     */
    public static class Count {
        /**
         * Each count value reads as 0 when missing.
         */
        @SerializedName("balls")
        @Expose
        private Integer balls;
        @SerializedName("strikes")
        @Expose
        private Integer strikes;
        @SerializedName("outs")
        @Expose
        private Integer outs;
        @SerializedName("pitch_count")
        @Expose
        private Integer pitchCount;

        public Integer getBalls() {
            return balls != null ? balls : 0;
        }

        public Integer getStrikes() {
            return strikes != null ? strikes : 0;
        }

        public Integer getOuts() {
            return outs != null ? outs : 0;
        }

        public Integer getPitchCount() {
            return pitchCount != null ? pitchCount : 0;
        }
    }

    /**
     * class Runner
     * A runner, what he did and the base he ended on (0 when out, 4 when he scored).
     */
    public static class Runner {
        /**
         * Read by getBaseDetails for its text and by getOnBase for the base state.
         */
        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("last_name")
        @Expose
        private String lastName;
        @SerializedName("outcome_id")
        @Expose
        private String outcomeId;
        @SerializedName("ending_base")
        @Expose
        private Integer endingBase;

        public String getFirstName() {
            return firstName != null ? firstName : "";
        }

        public String getLastName() {
            return lastName != null ? lastName : "";
        }

        public String getOutcomeId() {
            return outcomeId != null ? outcomeId : "";
        }

        /**
         * A missing base reads as 0, which getOnBase ignores like any value outside 1 to 3.
         */
        public Integer getEndingBase() {
            return endingBase != null ? endingBase : 0;
        }
    }

    /**
     * class Broadcast
     */
    public static class Broadcast {
        /**
         * The network reads as an empty string when missing.
         */
        @SerializedName("network")
        @Expose
        private String network;

        public String getNetwork() {
            return network != null ? network : "";
        }
    }

    /**
     * class Scoring
     */
    public static class Scoring {
    }

    /**
     * class Venue
     */
    public static class Venue {
    }
}
