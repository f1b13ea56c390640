/*
 * Groups the teams of a Standings_MLB response into titled sections, sorts each section and binds
 * each team to a row of columns. The setters only store the response, the layout and the column
 * choices. Regrouping, resorting and notifying the list happen only in refreshItems, so it must
 * run after the setters. For sorting, each team is converted to a StandingMLB so the standings'
 * comparators can be reused, with a sign that sets each column's direction. SwiftAdapter asks for
 * sections and rows through the count, create and bind callbacks, which index itemList and titles
 * together.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldador.onpoint.CustomElements.SwiftAdapter;
import com.peldador.onpoint.Data.Standing.OnPointStanding;
import com.peldador.onpoint.Data.Standing.OnPointStanding$CompareByAwayRecord;
import com.peldador.onpoint.Data.Standing.OnPointStanding$CompareByGamesPlayed;
import com.peldador.onpoint.Data.Standing.OnPointStanding$CompareByHomeRecord;
import com.peldador.onpoint.Data.Standing.OnPointStanding$CompareByLosses;
import com.peldador.onpoint.Data.Standing.OnPointStanding$CompareByStreak;
import com.peldador.onpoint.Data.Standing.OnPointStanding$CompareByWins;
import com.peldador.onpoint.Data.Standing.StandingMLB;
import com.peldador.onpoint.Data.Standing.StandingMLB$CompareByEliminationNumber;
import com.peldador.onpoint.Data.Standing.StandingMLB$CompareByGamesBehind;
import com.peldador.onpoint.Data.Standing.StandingMLB$CompareByLast10Record;
import com.peldador.onpoint.Data.Standing.StandingMLB$CompareByWildCardGamesBehind;
import com.peldador.onpoint.Data.Standing.StandingMLB$CompareByWinPct;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Standings_MLB;
import com.peldador.onpoint.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The MLB standings: a section per division, per league or one for all of MLB (the adapter layout), each holding its
 * teams' rows sorted by the bolded column, best first; a row shows the visible columns.
 */
public class StandingsFragment$StandingsAdapter extends SwiftAdapter<StandingsFragment$StandingsAdapter$ViewHolder> {

    /**
     * Used only to inflate the header and row layouts.
     */
    final Context context;
    // the teams of each section, and the sections' titles
    final ArrayList<ArrayList<Standings_MLB.Team>> itemList = new ArrayList<>();
    /**
     * titles.get(i) names itemList.get(i); addToSection is the only place that grows either list,
     * and it grows both together so they stay the same length.
     */
    final ArrayList<String> titles = new ArrayList<>();
    /**
     * Replaced by setItemList; only refreshItems reads it.
     */
    private Standings_MLB standings = new Standings_MLB();
    private StandingsFragment$StandingsAdapter$AdapterLayout adapterLayout = StandingsFragment$StandingsAdapter$AdapterLayout.Division;
    private StandingsFragment$StandingsAdapter$Columns visibleColumns = new StandingsFragment$StandingsAdapter$Columns();
    private StandingsFragment$StandingsAdapter$Columns boldedColumns = new StandingsFragment$StandingsAdapter$Columns();

    public StandingsFragment$StandingsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Changes nothing until the next refreshItems regroups the teams.
     */
    public void setAdapterLayout(StandingsFragment$StandingsAdapter$AdapterLayout adapterLayout) {
        this.adapterLayout = adapterLayout;
    }

    /**
     * Read when rows are bound, so it shows once the list rebinds, for example after refreshItems
     * notifies it.
     */
    public void setVisibleColumns(StandingsFragment$StandingsAdapter$Columns visibleColumns) {
        this.visibleColumns = visibleColumns;
    }

    /**
     * Used both to sort in refreshItems and to bold cells when binding, so the order changes only
     * at the next refreshItems.
     */
    public void setBoldedColumns(StandingsFragment$StandingsAdapter$Columns boldedColumns) {
        this.boldedColumns = boldedColumns;
    }

    /**
     * Stores the response only; call refreshItems afterwards to rebuild the sections.
     */
    public void setItemList(Standings_MLB standings) {
        this.standings = standings;
    }

    /**
     * Groups the teams into the layout's sections and sorts each section by the bolded column
     */
    public void refreshItems() {
        // Both lists are cleared together so sections from an earlier layout don't pile up and
        // titles stay aligned with their sections.
        itemList.clear();
        titles.clear();
        for (Standings_MLB.MLBLeague league : standings.getLeague().getSeason().getLeagues()) {
            for (Standings_MLB.Division division : league.getDivisions()) {
                // Divisions are visited one at a time, so in the Conference layout every division
                // of a league adds its teams to the league's section. In the League layout every
                // division feeds the single section, and its title is fixed.
                switch (adapterLayout) {
                    case Division:
                        addToSection(division.getName(), division.getTeams());
                        break;
                    case Conference:
                        addToSection(league.getName(), division.getTeams());
                        break;
                    default:
                        addToSection("Major League Baseball", division.getTeams());
                        break;
                }
            }
        }
        // One comparator serves every section. Sorting happens after grouping, so teams from
        // several divisions end up in one order.
        Comparator<Standings_MLB.Team> comparator = getComparator(boldedColumns);
        for (ArrayList<Standings_MLB.Team> teams : itemList) {
            Collections.sort(teams, comparator);
        }
        notifyDataSetChanged();
    }

    /**
     * A section is created the first time its title is met, and a repeated title appends to that
     * section; indexOf finds the section by a linear search over the titles.
     */
    private void addToSection(String title, ArrayList<Standings_MLB.Team> teams) {
        if (!titles.contains(title)) {
            titles.add(title);
            itemList.add(new ArrayList<Standings_MLB.Team>());
        }
        itemList.get(titles.indexOf(title)).addAll(teams);
    }

    /**
     * Orders the teams by the bolded column with the standings' comparators: fewest losses and games back first,
     * the highest of every other column first; by win percentage when no column is bolded
     */
    static Comparator<Standings_MLB.Team> getComparator(StandingsFragment$StandingsAdapter$Columns bolded) {
        // The sign multiplies the comparator's result. -1 reverses it and 1 keeps it. Losses,
        // games behind and wild card games behind keep their comparator's order, and every other
        // column is reversed.
        final Comparator<? super StandingMLB> comparator;
        int order = -1;
        // Only the first bolded flag in this chain counts; e.g. with both win and loss bolded,
        // wins decide the order.
        if (bolded.gamesPlayed) {
            comparator = new OnPointStanding$CompareByGamesPlayed();
        } else if (bolded.win) {
            comparator = new OnPointStanding$CompareByWins();
        } else if (bolded.loss) {
            comparator = new OnPointStanding$CompareByLosses();
            order = 1;
        } else if (bolded.homeRecord) {
            comparator = new OnPointStanding$CompareByHomeRecord();
        } else if (bolded.awayRecord) {
            comparator = new OnPointStanding$CompareByAwayRecord();
        } else if (bolded.streak) {
            comparator = new OnPointStanding$CompareByStreak();
        } else if (bolded.last10) {
            comparator = new StandingMLB$CompareByLast10Record();
        } else if (bolded.gamesBack) {
            comparator = new StandingMLB$CompareByGamesBehind();
            order = 1;
        } else if (bolded.wildCardBack) {
            comparator = new StandingMLB$CompareByWildCardGamesBehind();
            order = 1;
        } else if (bolded.eliminationNumber) {
            // a division leader (no games back) has no elimination number and leads
            comparator = (lhs, rhs) -> lhs.getGamesBehind() == 0 || rhs.getGamesBehind() == 0
                    ? Boolean.compare(lhs.getGamesBehind() == 0, rhs.getGamesBehind() == 0)
                    : new StandingMLB$CompareByEliminationNumber().compare(lhs, rhs);
            // Leaders are handled before the comparator: lhs a leader and rhs not gives
            // Boolean.compare(true, false) = 1, and times -1 that is -1, so lhs sorts first. Two
            // leaders compare as 0, and two non-leaders go to the elimination number comparison,
            // reversed.
            order = -1;
        } else {
            // Reached when no flag above is set, including when only winP is bolded, since winP
            // has no branch of its own.
            comparator = new StandingMLB$CompareByWinPct();
        }
        // Copied into a final local because the lambda can capture only effectively final
        // variables.
        final int sign = order;
        // Each comparison converts both teams afresh, so a sort of n teams builds new StandingMLB
        // objects on every one of its comparisons.
        return (lhs, rhs) -> sign * comparator.compare(toStanding(lhs), toStanding(rhs));
    }

    /**
     * Copies the fields the comparators read and the fields getStreakString needs. The home, away
     * and last-10 records are built by record.
     */
    static StandingMLB toStanding(Standings_MLB.Team team) {
        StandingMLB standing = new StandingMLB();
        standing.setGamesPlayed(team.getGamesPlayed());
        standing.setWins(team.getWin());
        standing.setLosses(team.getLoss());
        standing.setStreak(team.getStreak());
        standing.setHomeRecord(record(team.getHomeWin(), team.getHomeLoss()));
        standing.setAwayRecord(record(team.getAwayWin(), team.getAwayLoss()));
        standing.setLast10(record(team.getLast10Won(), team.getLast10Lost()));
        standing.setWinPct(team.getWinP());
        standing.setGamesBehind(team.getGamesBack());
        standing.setWildCardGamesBehind(team.getWildCardBack());
        standing.setEliminationNumber(team.getEliminationNumber());
        return standing;
    }

    private static OnPointStanding.OnPointRecord record(int wins, int losses) {
        // Passes -1 as the third record argument. The percentage guards a 0-0 record: record(0, 0)
        // gives 0 instead of dividing by zero, and record(7, 3) gives 0.7.
        return new OnPointStanding.OnPointRecord(wins, losses, -1, wins + losses == 0 ? 0 : (double) wins / (wins + losses));
    }

    @Override
    public int getNumberOfSections() {
        return itemList.size();
    }

    @Override
    public int getNumberOfRowsForSection(int section) {
        return itemList.get(section).size();
    }

    @Override
    public StandingsFragment$StandingsAdapter$ViewHolder onCreateSectionViewHolder(ViewGroup parent) {
        // Section headers always use the divisor holder and rows always use the standing holder,
        // which is what the casts in the bind methods rely on.
        return new StandingsFragment$StandingsAdapter$ViewHolderDivisor(this, LayoutInflater.from(context).inflate(R.layout.list_item_standing_divisor_mlb, parent, false));
    }

    @Override
    public StandingsFragment$StandingsAdapter$ViewHolder onCreateSectionRowViewHolder(ViewGroup parent) {
        return new StandingsFragment$StandingsAdapter$ViewHolderStanding(this, LayoutInflater.from(context).inflate(R.layout.list_item_standing_mlb, parent, false));
    }

    /**
     * The cast holds because onCreateSectionViewHolder creates every section holder; the title is
     * looked up by section index.
     */
    @Override
    public void onBindSection(StandingsFragment$StandingsAdapter$ViewHolder holder, ItemIndex itemIndex) {
        ((StandingsFragment$StandingsAdapter$ViewHolderDivisor) holder).title.setText(titles.get(itemIndex.section));
    }

    @Override
    public void onBindSectionRow(StandingsFragment$StandingsAdapter$ViewHolder holder, ItemIndex itemIndex) {
        StandingsFragment$StandingsAdapter$ViewHolderStanding row = (StandingsFragment$StandingsAdapter$ViewHolderStanding) holder;
        Standings_MLB.Team team = itemList.get(itemIndex.section).get(itemIndex.row);
        // The rank is the 1-based position within the sorted section, so it follows the bolded
        // column rather than any rank sent in the response.
        row.rank.setText(String.valueOf(itemIndex.row + 1));
        // The logo comes from the app's own team table, looked up by the response's team id.
        row.teamLogo.setImageResource(Team.getMLBTeam(team.getId()).logo);
        // Market and name are always shown and never bold, whatever the column choices are.
        show(row.teamMarket, true, false, team.getMarket());
        show(row.teamName, true, false, team.getName());
        show(row.gamesPlayed, visibleColumns.gamesPlayed, boldedColumns.gamesPlayed, String.valueOf(team.getGamesPlayed()));
        show(row.win, visibleColumns.win, boldedColumns.win, String.valueOf(team.getWin()));
        show(row.loss, visibleColumns.loss, boldedColumns.loss, String.valueOf(team.getLoss()));
        // String.format without a locale uses the device's default locale. E.g. a win percentage
        // of 0.6 shows as 0.600, games back of 2.5 as 2.5 and an elimination number of 12.0 as 12,
        // and some locales show a comma as the separator.
        show(row.winP, visibleColumns.winP, boldedColumns.winP, String.format("%.3f", team.getWinP()));
        show(row.homeRecord, visibleColumns.homeRecord, boldedColumns.homeRecord, String.format("%d-%d", team.getHomeWin(), team.getHomeLoss()));
        show(row.awayRecord, visibleColumns.awayRecord, boldedColumns.awayRecord, String.format("%d-%d", team.getAwayWin(), team.getAwayLoss()));
        show(row.last10, visibleColumns.last10, boldedColumns.last10, String.format("%d-%d", team.getLast10Won(), team.getLast10Lost()));
        // The streak text comes from a converted StandingMLB rather than from the raw team value.
        show(row.streak, visibleColumns.streak, boldedColumns.streak, toStanding(team).getStreakString());
        show(row.gamesBack, visibleColumns.gamesBack, boldedColumns.gamesBack, String.format("%.1f", team.getGamesBack()));
        show(row.wildCardBack, visibleColumns.wildCardBack, boldedColumns.wildCardBack, String.format("%.1f", team.getWildCardBack()));
        show(row.eliminationNumber, visibleColumns.eliminationNumber, boldedColumns.eliminationNumber, String.format("%.0f", team.getEliminationNumber()));
    }

    /**
     * Sets visibility, text and weight on every bind, so a recycled row keeps nothing from the
     * team it showed before. Hidden cells still get their text.
     */
    private static void show(TextView view, boolean visible, boolean bolded, String text) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        view.setText(text);
        StyleHelper.SetTypeFace(view, bolded ? Typeface.BOLD : Typeface.NORMAL);
    }
}
