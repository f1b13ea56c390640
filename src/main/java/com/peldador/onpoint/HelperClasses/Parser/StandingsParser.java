package com.peldador.onpoint.HelperClasses.Parser;

import com.peldador.onpoint.Data.Standing.OnPointStanding;
import com.peldador.onpoint.Data.Standing.StandingNFL;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Data.Team.Team.Conference;
import com.peldador.onpoint.Data.Team.Team.Division;
import com.peldador.onpoint.Data.Team.Team.League;
import com.peldador.onpoint.HelperClasses.JsonHelper;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a standings feed into StandingNFL entries. parseForStandingsNFL creates one entry per
 * team, and parseForRanksNFL adds rank data to entries that already exist, matching them by team
 * id.
 */
public class StandingsParser {
    /**
     * Fills in conference rank, division rank and clinched status on standings already in the
     * list. A null or empty json leaves the list untouched. Conferences, divisions and teams
     * without an id are skipped here, while parseForStandingsNFL throws on the same gaps.
     */
    public static ArrayList<StandingNFL> parseForRanksNFL(JSONObject json, ArrayList<StandingNFL> standings) throws JSONException {
        if (json != null && json.length() > 0) {
            // getJSONArray throws JSONException when "conferences" is missing or is not an array,
            // so any non-empty feed must carry it.
            JSONArray conferences = json.getJSONArray("conferences");

            for (int i = 0; i < conferences.length(); i++) {
                JSONObject conferenceObject = conferences.getJSONObject(i);

                if (!JsonHelper.contains(conferenceObject, "id")) {
                    continue;
                }

                JSONArray divisions = conferenceObject.getJSONArray("divisions");

                for (int j = 0; j < divisions.length(); j++) {
                    JSONObject divisionObject = divisions.getJSONObject(j);
                    if (!JsonHelper.contains(divisionObject, "id")) {
                        continue;
                    }

                    JSONArray teams = divisionObject.getJSONArray("teams");

                    for (int k = 0; k < teams.length(); k++) {
                        JSONObject teamObject = teams.getJSONObject(k);
                        if (!JsonHelper.contains(teamObject, "id")) {
                            continue;
                        }

                        String teamId = teamObject.getString("id");

                        // The list is scanned from the start for every team in the feed, so the
                        // cost grows with teams times standings. The list's order only matters for
                        // which duplicate matches first.
                        Iterator<StandingNFL> standingIt = standings.iterator();
                        //Find standing that needs to be updated with rank information
                        StandingNFL myStanding = null;
                        while (standingIt.hasNext()) {
                            StandingNFL s = standingIt.next();
                            Team t = s.getTeam();
                            // Matching needs every standing to carry a team with a non-null id; a
                            // null team or id throws here instead of being skipped. Only the first
                            // standing with this id gets the rank data, so later entries with the
                            // same id stay unranked.
                            if (t.id.equals(teamId)) {
                                myStanding = s;
                                break;
                            }
                        }
                        // Feed teams with no matching standing are ignored, so this pass never
                        // adds entries. The returned list is the same object that was passed in,
                        // changed in place.
                        if (myStanding == null) {
                            continue;
                        }

                        // A standing with no "rank" object, or with one of its keys missing, keeps
                        // whatever value it held before this call.
                        if (JsonHelper.contains(teamObject, "rank")) {
                            JSONObject rankObject = teamObject.getJSONObject("rank");

                            if (JsonHelper.contains(rankObject, "conference")) {
                                // getInt throws JSONException if the rank is present but not
                                // numeric. That abandons every team not yet processed, and earlier
                                // teams keep their updates.
                                myStanding.setConferenceRank(rankObject.getInt("conference"));
                            }

                            if (JsonHelper.contains(rankObject, "division")) {
                                myStanding.setDivisionRank(rankObject.getInt("division"));
                            }

                            if (JsonHelper.contains(rankObject, "clinched")) {
                                myStanding.setClinched(JsonHelper.convertStringToClinched(rankObject.getString("clinched")));
                            }
                        }
                    }
                }
            }
        }
        return standings;
    }

    /**
     * Builds one standing per team entry, in feed order: conference, then division, then team. A
     * null or empty json gives an empty list. A conference or division without an id aborts the
     * whole parse with JSONException, and no partial list is returned.
     */
    public static ArrayList<StandingNFL> parseForStandingsNFL(JSONObject json) throws JSONException {
        ArrayList<StandingNFL> standings = new ArrayList<>();

        if (json != null && json.length() > 0) {
            JSONArray conferences = json.getJSONArray("conferences");
            Conference conf;
            Division div;

            for (int i = 0; i < conferences.length(); i++) {
                JSONObject conferenceObject = conferences.getJSONObject(i);

                if (!JsonHelper.contains(conferenceObject, "id")) {
                    throw new JSONException("No conferences found in json feed");
                }

                JsonHelper.convertToNFLConference(conferenceObject.getString("id"));

                conf = JsonHelper.convertToNFLConference(conferenceObject.getString("id"));
                JSONArray divisions = conferenceObject.getJSONArray("divisions");

                for (int j = 0; j < divisions.length(); j++) {
                    JSONObject divisionObject = divisions.getJSONObject(j);
                    if (!JsonHelper.contains(divisionObject, "id")) {
                        throw new JSONException("No divisions found in json feed");
                    }

                    div = JsonHelper.convertToNFLDivision(divisionObject.getString("id"));

                    JSONArray teams = divisionObject.getJSONArray("teams");

                    for (int k = 0; k < teams.length(); k++) {

                        StandingNFL myStanding = new StandingNFL();
                        // A team entry without an id still produces a standing. It uses this fresh
                        // Team, tagged with the current conference and division.
                        Team team = new Team();

                        JSONObject teamObject = teams.getJSONObject(k);
                        if (JsonHelper.contains(teamObject, "id")) {
                            team = Team.getNFLTeam(teamObject.getString("id"));
                        }

                        // These assignments run after getNFLTeam, so league, division and
                        // conference always come from where the team sits in the feed. They
                        // replace anything the returned team already held.
                        team.league = League.NFL;
                        team.division = div;
                        team.conference = conf;

                        if (JsonHelper.contains(teamObject, "name")) {
                            team.name = teamObject.getString("name");
                        }

                        if (JsonHelper.contains(teamObject, "market")) {
                            team.market = teamObject.getString("market");
                        }

                        if (JsonHelper.contains(teamObject, "overall")) {
                            JSONObject overallObject = teamObject.getJSONObject("overall");

                            if (JsonHelper.contains(overallObject, "wins")) {
                                myStanding.setWins(overallObject.getInt("wins"));
                            }

                            if (JsonHelper.contains(overallObject, "losses")) {
                                myStanding.setLosses(overallObject.getInt("losses"));
                            }

                            if (JsonHelper.contains(overallObject, "ties")) {
                                myStanding.setTies(overallObject.getInt("ties"));
                            }

                            // The win percentage is taken from the feed as given, not derived from
                            // wins, losses and ties.
                            if (JsonHelper.contains(overallObject, "wpct")) {
                                myStanding.setWinPct(overallObject.getDouble("wpct"));
                            }

                            // The record is read back through the getters after the setters above.
                            // A key missing from "overall" therefore carries the standing's
                            // existing value rather than -1.
                            OnPointStanding.OnPointRecord record = new OnPointStanding.OnPointRecord(myStanding.getWins(), myStanding.getLosses(), myStanding.getTies(), myStanding.getWinPct());
                            // Games played is set only when "overall" is present. A 10-6-1 record
                            // gives 17.
                            myStanding.setOverallRecord(record);

                            //Adding game ties to games played
                            myStanding.setGamesPlayed(myStanding.getWins() + myStanding.getLosses() + myStanding.getTies());
                        }

                        if (JsonHelper.contains(teamObject, "home")) {
                            // Any field the feed omits stays at -1 in this record. A "home" object
                            // holding only wins of 5 becomes 5, -1, -1, -1.0. When the "home" key
                            // itself is absent the setter is never called. Every record block
                            // below follows the same rule.
                            int wins = -1, losses = -1, ties = -1;
                            double winPct = -1;

                            JSONObject homeObject = teamObject.getJSONObject("home");
                            if (JsonHelper.contains(homeObject, "wins")) {
                                wins = homeObject.getInt("wins");
                            }

                            if (JsonHelper.contains(homeObject, "losses")) {
                                losses = homeObject.getInt("losses");
                            }

                            if (JsonHelper.contains(homeObject, "ties")) {
                                ties = homeObject.getInt("ties");
                            }

                            if (JsonHelper.contains(homeObject, "wpct")) {
                                winPct = homeObject.getDouble("wpct");
                            }

                            OnPointStanding.OnPointRecord record = new OnPointStanding.OnPointRecord(wins, losses, ties, winPct);
                            myStanding.setHomeRecord(record);
                        }

                        if (JsonHelper.contains(teamObject, "away")) {
                            int wins = -1, losses = -1, ties = -1;
                            double winPct = -1;

                            JSONObject awayObject = teamObject.getJSONObject("away");
                            if (JsonHelper.contains(awayObject, "wins")) {
                                wins = awayObject.getInt("wins");
                            }

                            if (JsonHelper.contains(awayObject, "losses")) {
                                losses = awayObject.getInt("losses");
                            }

                            if (JsonHelper.contains(awayObject, "ties")) {
                                ties = awayObject.getInt("ties");
                            }

                            if (JsonHelper.contains(awayObject, "wpct")) {
                                winPct = awayObject.getDouble("wpct");
                            }

                            OnPointStanding.OnPointRecord record = new OnPointStanding.OnPointRecord(wins, losses, ties, winPct);
                            myStanding.setAwayRecord(record);
                        }

                        if (JsonHelper.contains(teamObject, "in_conference")) {
                            int wins = -1, losses = -1, ties = -1;
                            double winPct = -1;

                            JSONObject confObject = teamObject.getJSONObject("in_conference");
                            if (JsonHelper.contains(confObject, "wins")) {
                                wins = confObject.getInt("wins");
                            }

                            if (JsonHelper.contains(confObject, "losses")) {
                                losses = confObject.getInt("losses");
                            }

                            if (JsonHelper.contains(confObject, "ties")) {
                                ties = confObject.getInt("ties");
                            }

                            if (JsonHelper.contains(confObject, "wpct")) {
                                winPct = confObject.getDouble("wpct");
                            }

                            OnPointStanding.OnPointRecord record = new OnPointStanding.OnPointRecord(wins, losses, ties, winPct);
                            myStanding.setConferenceRecord(record);
                        }

                        if (JsonHelper.contains(teamObject, "in_division")) {
                            int wins = -1, losses = -1, ties = -1;
                            double winPct = -1;

                            JSONObject divisionObject2 = teamObject.getJSONObject("in_division");
                            if (JsonHelper.contains(divisionObject2, "wins")) {
                                wins = divisionObject2.getInt("wins");
                            }

                            if (JsonHelper.contains(divisionObject2, "losses")) {
                                losses = divisionObject2.getInt("losses");
                            }

                            if (JsonHelper.contains(divisionObject2, "ties")) {
                                ties = divisionObject2.getInt("ties");
                            }

                            if (JsonHelper.contains(divisionObject2, "wpct")) {
                                winPct = divisionObject2.getDouble("wpct");
                            }

                            OnPointStanding.OnPointRecord record = new OnPointStanding.OnPointRecord(wins, losses, ties, winPct);
                            myStanding.setDivisionRecord(record);
                        }

                        if (JsonHelper.contains(teamObject, "last_5")) {
                            int wins = -1, losses = -1, ties = -1;
                            double winPct = -1;

                            JSONObject last5 = teamObject.getJSONObject("last_5");
                            if (JsonHelper.contains(last5, "wins")) {
                                wins = last5.getInt("wins");
                            }

                            if (JsonHelper.contains(last5, "losses")) {
                                losses = last5.getInt("losses");
                            }

                            if (JsonHelper.contains(last5, "ties")) {
                                ties = last5.getInt("ties");
                            }

                            if (JsonHelper.contains(last5, "wpct")) {
                                winPct = last5.getDouble("wpct");
                            }

                            OnPointStanding.OnPointRecord record = new OnPointStanding.OnPointRecord(wins, losses, ties, winPct);
                            myStanding.setLast5(record);
                        }

                        if (JsonHelper.contains(teamObject, "non_conference")) {
                            int wins = -1, losses = -1, ties = -1;
                            double winPct = -1;

                            JSONObject ncObject = teamObject.getJSONObject("non_conference");
                            if (JsonHelper.contains(ncObject, "wins")) {
                                wins = ncObject.getInt("wins");
                            }

                            if (JsonHelper.contains(ncObject, "losses")) {
                                losses = ncObject.getInt("losses");
                            }

                            if (JsonHelper.contains(ncObject, "ties")) {
                                ties = ncObject.getInt("ties");
                            }

                            if (JsonHelper.contains(ncObject, "wpct")) {
                                winPct = ncObject.getDouble("wpct");
                            }
                            OnPointStanding.OnPointRecord record = new OnPointStanding.OnPointRecord(wins, losses, ties, winPct);
                            myStanding.setNonConferenceRecord(record);
                        }

                        if (JsonHelper.contains(teamObject, "overtime")) {
                            int wins = -1, losses = -1, ties = -1;
                            double winPct = -1;

                            JSONObject overtimeObject = teamObject.getJSONObject("overtime");
                            if (JsonHelper.contains(overtimeObject, "wins")) {
                                wins = overtimeObject.getInt("wins");
                            }

                            if (JsonHelper.contains(overtimeObject, "losses")) {
                                losses = overtimeObject.getInt("losses");
                            }

                            if (JsonHelper.contains(overtimeObject, "ties")) {
                                ties = overtimeObject.getInt("ties");
                            }

                            if (JsonHelper.contains(overtimeObject, "wpct")) {
                                winPct = overtimeObject.getDouble("wpct");
                            }

                            OnPointStanding.OnPointRecord record = new OnPointStanding.OnPointRecord(wins, losses, ties, winPct);
                            myStanding.setOvertimeRecord(record);
                        }

                        if (JsonHelper.contains(teamObject, "grass")) {
                            int wins = -1, losses = -1, ties = -1;
                            double winPct = -1;

                            JSONObject grassObject = teamObject.getJSONObject("grass");
                            if (JsonHelper.contains(grassObject, "wins")) {
                                wins = grassObject.getInt("wins");
                            }

                            if (JsonHelper.contains(grassObject, "losses")) {
                                losses = grassObject.getInt("losses");
                            }

                            if (JsonHelper.contains(grassObject, "ties")) {
                                ties = grassObject.getInt("ties");
                            }

                            if (JsonHelper.contains(grassObject, "wpct")) {
                                winPct = grassObject.getDouble("wpct");
                            }

                            OnPointStanding.OnPointRecord record = new OnPointStanding.OnPointRecord(wins, losses, ties, winPct);
                            myStanding.setGrassRecord(record);
                        }

                        if (JsonHelper.contains(teamObject, "turf")) {
                            int wins = -1, losses = -1, ties = -1;
                            double winPct = -1;

                            JSONObject turfObject = teamObject.getJSONObject("turf");
                            if (JsonHelper.contains(turfObject, "wins")) {
                                wins = turfObject.getInt("wins");
                            }

                            if (JsonHelper.contains(turfObject, "losses")) {
                                losses = turfObject.getInt("losses");
                            }

                            if (JsonHelper.contains(turfObject, "ties")) {
                                ties = turfObject.getInt("ties");
                            }

                            if (JsonHelper.contains(turfObject, "wpct")) {
                                winPct = turfObject.getDouble("wpct");
                            }

                            OnPointStanding.OnPointRecord record = new OnPointStanding.OnPointRecord(wins, losses, ties, winPct);
                            myStanding.setTurfRecord(record);
                        }

                        if (JsonHelper.contains(teamObject, "scored_first")) {
                            int wins = -1, losses = -1, ties = -1;
                            double winPct = -1;

                            JSONObject scored1Object = teamObject.getJSONObject("scored_first");
                            if (JsonHelper.contains(scored1Object, "wins")) {
                                wins = scored1Object.getInt("wins");
                            }

                            if (JsonHelper.contains(scored1Object, "losses")) {
                                losses = scored1Object.getInt("losses");
                            }

                            if (JsonHelper.contains(scored1Object, "ties")) {
                                ties = scored1Object.getInt("ties");
                            }

                            if (JsonHelper.contains(scored1Object, "wpct")) {
                                winPct = scored1Object.getDouble("wpct");
                            }

                            OnPointStanding.OnPointRecord record = new OnPointStanding.OnPointRecord(wins, losses, ties, winPct);
                            myStanding.setScoredFirstRecord(record);
                        }

                        if (JsonHelper.contains(teamObject, "decided_by_7_points")) {
                            int wins = -1, losses = -1, ties = -1;
                            double winPct = -1;

                            JSONObject decidedObject = teamObject.getJSONObject("decided_by_7_points");
                            if (JsonHelper.contains(decidedObject, "wins")) {
                                wins = decidedObject.getInt("wins");
                            }

                            if (JsonHelper.contains(decidedObject, "losses")) {
                                losses = decidedObject.getInt("losses");
                            }

                            if (JsonHelper.contains(decidedObject, "ties")) {
                                ties = decidedObject.getInt("ties");
                            }

                            if (JsonHelper.contains(decidedObject, "wpct")) {
                                winPct = decidedObject.getDouble("wpct");
                            }

                            OnPointStanding.OnPointRecord record = new OnPointStanding.OnPointRecord(wins, losses, ties, winPct);
                            myStanding.setDecidedBy7Record(record);
                        }

                        if (JsonHelper.contains(teamObject, "leading_at_half")) {
                            int wins = -1, losses = -1, ties = -1;
                            double winPct = -1;

                            JSONObject halftimeObject = teamObject.getJSONObject("leading_at_half");
                            if (JsonHelper.contains(halftimeObject, "wins")) {
                                wins = halftimeObject.getInt("wins");
                            }

                            if (JsonHelper.contains(halftimeObject, "losses")) {
                                losses = halftimeObject.getInt("losses");
                            }

                            if (JsonHelper.contains(halftimeObject, "ties")) {
                                ties = halftimeObject.getInt("ties");
                            }

                            if (JsonHelper.contains(halftimeObject, "wpct")) {
                                winPct = halftimeObject.getDouble("wpct");
                            }

                            OnPointStanding.OnPointRecord record = new OnPointStanding.OnPointRecord(wins, losses, ties, winPct);
                            myStanding.setLeadingAtHalfRecord(record);
                        }

                        if (JsonHelper.contains(teamObject, "points")) {
                            JSONObject pointsObject = teamObject.getJSONObject("points");

                            if (JsonHelper.contains(pointsObject, "for")) {
                                myStanding.setPointsFor(pointsObject.getInt("for"));
                            }

                            if (JsonHelper.contains(pointsObject, "against")) {
                                myStanding.setPointsAgainst(pointsObject.getInt("against"));
                            }

                            if (JsonHelper.contains(pointsObject, "net")) {
                                // Net points come straight from the feed, not from for minus
                                // against, so the three stored values match only if the feed's do.
                                myStanding.setPointdDiff(pointsObject.getInt("net"));
                            }
                        }

                        if (JsonHelper.contains(teamObject, "touchdowns")) {
                            JSONObject touchdownsObject = teamObject.getJSONObject("touchdowns");

                            if (JsonHelper.contains(touchdownsObject, "for")) {
                                // Only the "for" count is read from this object.
                                myStanding.setTouchDowns(touchdownsObject.getInt("for"));
                            }
                        }

                        if (JsonHelper.contains(teamObject, "streak")) {
                            JSONObject streakObject = teamObject.getJSONObject("streak");

                            // Both type and value must be present, or the streak is left unset.
                            // Only the exact type "loss" makes it negative: a loss streak of 3 is
                            // stored as -3, a "win" streak of 2 as 2, and any other type is stored
                            // as positive.
                            if (JsonHelper.contains(streakObject, "type") && JsonHelper.contains(streakObject, "value")) {
                                String type = streakObject.getString("type");
                                int sign = 1;
                                if (type.equals("loss")) {
                                    sign = -1;
                                }
                                myStanding.setStreak(sign * streakObject.getInt("value"));
                            }
                        }

                        // The team is attached after all records. The standing is appended even
                        // when every optional object is missing, so an entry may hold only a team.
                        myStanding.setTeam(team);

                        standings.add(myStanding);
                    }
                }
            }
        }

        return standings;
    }
}
