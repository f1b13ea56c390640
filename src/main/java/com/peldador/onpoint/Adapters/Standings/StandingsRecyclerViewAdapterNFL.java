/*
 * Feeds a RecyclerView with NFL standings, placing header rows between groups of teams. The
 * standings list keeps the order chosen by the latest comparator. SortByAdapterLayout builds the
 * displayed item list from it: it briefly re-sorts into league, conference or division groups,
 * gives each team a rank within its group, inserts StandingsDivisor headers and then puts the
 * comparator order back. Row type 0 (standing) and type 1 (divisor) pick the layout and holder
 * used in create and bind, and bound rows copy column visibility and typeface from the fragment's
 * header row. When a row's ripple completes, the team is stored in DataControllerSigleton and
 * TeamViewActivity is started.
 */
package com.peldador.onpoint.Adapters.Standings;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldador.onpoint.Data.Standing.OnPointStanding;
import com.peldador.onpoint.Data.Standing.OnPointStanding.CompareByConference;
import com.peldador.onpoint.Data.Standing.OnPointStanding.CompareByDivision;
import com.peldador.onpoint.Data.Standing.StandingNFL;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Fragments.Standings.StandingsFragmentNFL;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.InjectView;
import android.content.Intent;
import android.widget.ImageView;
import com.peldador.onpoint.Activities.TeamViewActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.CustomElements.OnPointRippleView;

public class StandingsRecyclerViewAdapterNFL extends RecyclerView.Adapter<StandingsRecyclerViewAdapterNFL.ViewHolder>
{
    /**
     * Header row of the fragment. onBindViewHolder copies each column's visibility and typeface
     * from it, so hiding or restyling a header column changes every row bound after that.
     */
    @NonNull
    private final StandingsFragmentNFL.ViewHolder m_fragmentViewHolder;
    /**
     * Package-private so ViewHolderStanding.onComplete can start an activity from it.
     */
    @NonNull
    final Context m_context;
    @NonNull
    private final LayoutInflater m_layoutInflater;
    /**
     * Grouping used by every rebuild of m_itemList. Division until setAdapterLayout changes it.
     */
    @NonNull
    private AdapterLayout m_adapterLayout = AdapterLayout.Division;
    /**
     * Standings in comparator order. setItemList stores the caller's list itself rather than a
     * copy, so later sorts here also reorder the caller's list.
     */
    @NonNull
    private ArrayList<StandingNFL> m_standingsList = new ArrayList<>();
    /**
     * What the RecyclerView actually shows: StandingNFL rows mixed with StandingsDivisor headers.
     * Package-private because ViewHolderStanding reads it by layout position.
     */
    @NonNull
    ArrayList<Object> m_itemList = new ArrayList<>();
    private final int m_offset;

    /**
     * Constructor for standings recycler view adapter
     * @param context Context calling the constructor
     * @param fragmentViewHolder reference to our fragment view holder
     * @param offset top padding applied to the first item
     */
    public StandingsRecyclerViewAdapterNFL(@NonNull Context context, @NonNull StandingsFragmentNFL.ViewHolder fragmentViewHolder, int offset)
    {
        m_layoutInflater = LayoutInflater.from(context);
        m_context = context;
        m_fragmentViewHolder = fragmentViewHolder;
        m_offset = offset;
    }

    /**
     * sets the Comparator to be used for this adapter, and regroups the list by the current adapter layout
     * @param comparator comparator to be used
     * @param reverse whether the sorted list is reversed
     */
    public void setComparator(Comparator<OnPointStanding> comparator, boolean reverse) {
        // Collections.sort is stable, so teams the comparator treats as equal keep their previous
        // relative order. Reversing afterwards also flips the order of those ties.
        Collections.sort(m_standingsList, comparator);

        if(reverse)
            Collections.reverse(m_standingsList);

        // The displayed list is a separate list, and ranks depend on order, so it must be rebuilt
        // after any sort.
        m_itemList = SortByAdapterLayout(m_adapterLayout);
        notifyDataSetChanged();
    }

    /**
     * sets the comparator for this adapter for NFL specific items
     * @param comparator comparator to be used
     * @param reverse whether the sorted list is reversed
     */
    public void setComparatorNFL(Comparator<StandingNFL> comparator, boolean reverse) {
        // Same steps as setComparator, for comparators that need StandingNFL-only fields.
        Collections.sort(m_standingsList, comparator);

        if(reverse)
            Collections.reverse(m_standingsList);

        m_itemList = SortByAdapterLayout(m_adapterLayout);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        // These codes must match the switches in onCreateViewHolder and onBindViewHolder. A
        // divisor gets 1, and anything else is treated as a standing.
        if(m_itemList.get(position) instanceof StandingsDivisor)
            viewType = 1;
        else
            viewType = 0;

        return viewType;
    }

    /**
     * Sorts the list into either League, Conference, or Division layout
     * @param layout adapter layout to be used
     * @return a list of standings with divisors at the group breaks
     */
    private ArrayList<Object> SortByAdapterLayout(AdapterLayout layout)
    {
        ArrayList<Object> arrayList = new ArrayList<>();
        // Snapshot of the comparator order. The grouping sorts below reorder m_standingsList in
        // place, and this copy is used to put that order back at the end.
        ArrayList<StandingNFL> comparatorOrder = new ArrayList<>(m_standingsList);

        switch(layout)
        {
            // League view has no headers. Rank is the position plus one in comparator order, so
            // the third team gets rank 3.
            case League:
                for(int i = 0; i < m_standingsList.size(); i++) {
                    m_standingsList.get(i).setRank(i + 1);
                    arrayList.add(m_standingsList.get(i));
                }

                break;
            case Conference:
                // Stable sort, so within a conference the teams keep their comparator order unless
                // CompareByConference separates them.
                Collections.sort(m_standingsList, new CompareByConference());
                StandingsDivisor afcLabel = new StandingsDivisor("AFC");
                StandingsDivisor nfcLabel = new StandingsDivisor("NFC");

                // i is shared by the three loops, so each loop resumes where the previous one
                // stopped.
                int i = 0;
                int currentRank = 1;
                // Teams that come before the first AFC team are ranked from 1 with no header. At
                // the first AFC team the AFC header is added and the loop breaks without adding
                // that team, so the next loop starts with it.
                for(; i < m_standingsList.size(); i++){
                    if(m_standingsList.get(i).getTeam().conference == Team.Conference.NFL_AMERICAN){
                        arrayList.add(afcLabel);
                        break;
                    }
                    m_standingsList.get(i).setRank(currentRank);
                    arrayList.add(m_standingsList.get(i));
                    currentRank++;
                }

                currentRank = 1;
                // Ranks restart at 1 for the AFC group. Example: with 16 AFC teams followed by 16
                // NFC teams, this loop adds AFC ranks 1 to 16, stops at i = 16 and adds the NFC
                // header. That gives 34 items in all. If no AFC team exists, the first loop
                // consumes everything and no header is added.
                for(; i < m_standingsList.size(); i++){
                    if(m_standingsList.get(i).getTeam().conference == Team.Conference.NFL_NATIONAL){
                        arrayList.add(nfcLabel);
                        break;
                    }
                    m_standingsList.get(i).setRank(currentRank);
                    arrayList.add(m_standingsList.get(i));
                    currentRank++;
                }

                currentRank = 1;
                // Everything after the NFC header, ranked from 1.
                for(; i < m_standingsList.size(); i++) {
                    m_standingsList.get(i).setRank(currentRank);
                    arrayList.add(m_standingsList.get(i));
                    currentRank++;
                }
                break;
            case Division:
                // Stable sort, so teams inside a division keep their comparator order unless
                // CompareByDivision separates them.
                Collections.sort(m_standingsList, new CompareByDivision());

                StandingsDivisor afceLabel = new StandingsDivisor("AFC East");
                StandingsDivisor afcnLabel = new StandingsDivisor("AFC North");
                StandingsDivisor afcsLabel = new StandingsDivisor("AFC South");
                StandingsDivisor afcwLabel = new StandingsDivisor("AFC West");
                StandingsDivisor nfceLabel = new StandingsDivisor("NFC East");
                StandingsDivisor nfcnLabel = new StandingsDivisor("NFC North");
                StandingsDivisor nfcsLabel = new StandingsDivisor("NFC South");
                StandingsDivisor nfcwLabel = new StandingsDivisor("NFC West");

                // k is shared by all nine loops. Each loop adds teams until it reaches the first
                // team of the next division, and the label appended after the loop is the header
                // for that next division.
                int k = 0;
                int currentRank2 = 1;

                for(; k < m_standingsList.size(); k++){
                    if(m_standingsList.get(k).getTeam().division == Team.Division.NFL_AFC_EAST)
                        break;
                    m_standingsList.get(k).setRank(currentRank2);
                    arrayList.add(m_standingsList.get(k));
                    currentRank2++;
                }
                // At this point arrayList holds exactly k items, one per consumed team, so
                // inserting at index k is the same as appending.
                arrayList.add(k, afceLabel);

                currentRank2 = 1;
                for(; k < m_standingsList.size(); k++){
                    if(m_standingsList.get(k).getTeam().division == Team.Division.NFL_AFC_NORTH)
                        break;
                    m_standingsList.get(k).setRank(currentRank2);
                    arrayList.add(m_standingsList.get(k));
                    currentRank2++;
                }
                // Headers are appended whether or not the loop found its division. If a division
                // is missing, its header still appears, either next to the following header or at
                // the end once the list is exhausted. An empty list therefore yields eight headers
                // and no teams.
                arrayList.add(afcnLabel);

                currentRank2 = 1;
                for(; k < m_standingsList.size(); k++){
                    if(m_standingsList.get(k).getTeam().division == Team.Division.NFL_AFC_SOUTH)
                        break;
                    m_standingsList.get(k).setRank(currentRank2);
                    arrayList.add(m_standingsList.get(k));
                    currentRank2++;
                }
                arrayList.add(afcsLabel);

                currentRank2 = 1;
                for(; k < m_standingsList.size(); k++){
                    if(m_standingsList.get(k).getTeam().division == Team.Division.NFL_AFC_WEST)
                        break;
                    m_standingsList.get(k).setRank(currentRank2);
                    arrayList.add(m_standingsList.get(k));
                    currentRank2++;
                }
                // Example with 32 teams, four per division in order: the first loop adds nothing
                // because k = 0 is already AFC East. Each later loop adds four teams ranked 1 to
                // 4, giving 32 teams plus 8 headers, or 40 items.
                arrayList.add(afcwLabel);

                currentRank2 = 1;
                for(; k < m_standingsList.size(); k++){
                    if(m_standingsList.get(k).getTeam().division == Team.Division.NFL_NFC_EAST)
                        break;
                    m_standingsList.get(k).setRank(currentRank2);
                    arrayList.add(m_standingsList.get(k));
                    currentRank2++;
                }
                arrayList.add(nfceLabel);

                currentRank2 = 1;
                for(; k < m_standingsList.size(); k++){
                    if(m_standingsList.get(k).getTeam().division == Team.Division.NFL_NFC_NORTH)
                        break;
                    m_standingsList.get(k).setRank(currentRank2);
                    arrayList.add(m_standingsList.get(k));
                    currentRank2++;
                }
                arrayList.add(nfcnLabel);

                currentRank2 = 1;
                for(; k < m_standingsList.size(); k++){
                    if(m_standingsList.get(k).getTeam().division == Team.Division.NFL_NFC_SOUTH)
                        break;
                    m_standingsList.get(k).setRank(currentRank2);
                    arrayList.add(m_standingsList.get(k));
                    currentRank2++;
                }
                arrayList.add(nfcsLabel);

                currentRank2 = 1;
                for(; k < m_standingsList.size(); k++){
                    if(m_standingsList.get(k).getTeam().division == Team.Division.NFL_NFC_WEST)
                        break;
                    m_standingsList.get(k).setRank(currentRank2);
                    arrayList.add(m_standingsList.get(k));
                    currentRank2++;
                }
                arrayList.add(nfcwLabel);

                // Adds the final division, NFC West, along with anything the division sort places
                // after it.
                currentRank2 = 1;
                for(; k < m_standingsList.size(); k++) {
                    m_standingsList.get(k).setRank(currentRank2);
                    arrayList.add(m_standingsList.get(k));
                    currentRank2++;
                }
                break;
        }

        // Puts back the comparator order, so a later layout change or re-sort starts from the
        // user's ordering rather than the grouping sort. The ranks set above stay on the objects.
        m_standingsList.clear();
        m_standingsList.addAll(comparatorOrder);

        return arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        ViewHolder viewHolder;

        switch(viewType)
        {
            // Any unexpected view type falls through to the standing layout.
            default:
            case 0:
                // Inflating with the parent but without attaching gives the view the parent's
                // layout params. The RecyclerView adds the view itself.
                View standingsItem = m_layoutInflater.inflate(R.layout.list_item_standing, viewGroup, false);
                viewHolder = new ViewHolderStanding(this, standingsItem);
                break;
            case 1:
                View divisorItem = m_layoutInflater.inflate(R.layout.list_item_standing_divisor, viewGroup, false);
                viewHolder = new ViewHolderDivisor(this, divisorItem);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder adapterViewHolder, int i)
    {
        // Holders are recycled, so the else branch clears the offset a holder may carry from
        // position 0. All four sides are set, so any padding the layout defines is replaced by
        // zero.
        if(i == 0)
            adapterViewHolder.itemView.setPadding(0, m_offset, 0, 0);
        else
            adapterViewHolder.itemView.setPadding(0, 0, 0, 0);

        switch(getItemViewType(i))
        {
            default:
            case 0:
                StandingNFL standing = (StandingNFL) m_itemList.get(i);
                ViewHolderStanding viewHolderStanding = (ViewHolderStanding) adapterViewHolder;

                // The ripple takes the team's primary color.
                viewHolderStanding.rippleView.setRippleColor(standing.getTeam().primaryColor);

                // A clinch marker (*, Z, Y or X, in bold) replaces the rank number. The default
                // branch restores both the number and the header's typeface, since a recycled rank
                // view may still be bold from an earlier team.
                switch(standing.getClinched()){
                    case DIVISION_HOMEFIELD:
                        viewHolderStanding.rank.setText("*");
                        StyleHelper.SetTypeFace(viewHolderStanding.rank, Typeface.BOLD);
                        break;
                    case DIVISION:
                        viewHolderStanding.rank.setText("Z");
                        StyleHelper.SetTypeFace(viewHolderStanding.rank, Typeface.BOLD);
                        break;
                    case WILDCARD:
                        viewHolderStanding.rank.setText("Y");
                        StyleHelper.SetTypeFace(viewHolderStanding.rank, Typeface.BOLD);
                        break;
                    case PLAYOFF:
                        viewHolderStanding.rank.setText("X");
                        StyleHelper.SetTypeFace(viewHolderStanding.rank, Typeface.BOLD);
                        break;
                    default:
                        viewHolderStanding.rank.setText(Integer.toString(standing.getRank()));
                        viewHolderStanding.rank.setTypeface(m_fragmentViewHolder.rank.getTypeface());
                }
                // Visibility is copied after the switch, so a clinch marker is hidden whenever the
                // rank header is hidden.
                viewHolderStanding.rank.setVisibility(m_fragmentViewHolder.rank.getVisibility());

                viewHolderStanding.teamLogo.setImageResource(standing.getTeam().logo);

                // Each column below follows the same three steps: set the value, copy visibility
                // from the header and copy typeface from the header.
                viewHolderStanding.gamesPlayed.setText(Integer.toString(standing.getGamesPlayed()));
                viewHolderStanding.gamesPlayed.setVisibility(m_fragmentViewHolder.gamesPlayed.getVisibility());
                viewHolderStanding.gamesPlayed.setTypeface(m_fragmentViewHolder.gamesPlayed.getTypeface());

                viewHolderStanding.wins.setText(Integer.toString(standing.getWins()));
                viewHolderStanding.wins.setVisibility(m_fragmentViewHolder.wins.getVisibility());
                viewHolderStanding.wins.setTypeface(m_fragmentViewHolder.wins.getTypeface());

                viewHolderStanding.losses.setText(Integer.toString(standing.getLosses()));
                viewHolderStanding.losses.setVisibility(m_fragmentViewHolder.losses.getVisibility());
                viewHolderStanding.losses.setTypeface(m_fragmentViewHolder.losses.getTypeface());

                // Record columns are shown through toVerticalString.
                viewHolderStanding.homeRecord.setText(standing.getHomeRecord().toVerticalString());
                viewHolderStanding.homeRecord.setVisibility(m_fragmentViewHolder.homeRecord.getVisibility());
                viewHolderStanding.homeRecord.setTypeface(m_fragmentViewHolder.homeRecord.getTypeface());

                viewHolderStanding.awayRecord.setText(standing.getAwayRecord().toVerticalString());
                viewHolderStanding.awayRecord.setVisibility(m_fragmentViewHolder.awayRecord.getVisibility());
                viewHolderStanding.awayRecord.setTypeface(m_fragmentViewHolder.awayRecord.getTypeface());

                viewHolderStanding.last5.setText(standing.getLast5().toVerticalString());
                viewHolderStanding.last5.setVisibility(m_fragmentViewHolder.last5.getVisibility());
                viewHolderStanding.last5.setTypeface(m_fragmentViewHolder.last5.getTypeface());

                viewHolderStanding.streak.setText(standing.getStreakString());
                viewHolderStanding.streak.setVisibility(m_fragmentViewHolder.streak.getVisibility());
                viewHolderStanding.streak.setTypeface(m_fragmentViewHolder.streak.getTypeface());

                viewHolderStanding.conferenceRecord.setText(standing.getConferenceRecord().toVerticalString());
                viewHolderStanding.conferenceRecord.setVisibility(m_fragmentViewHolder.conferenceRecord.getVisibility());
                viewHolderStanding.conferenceRecord.setTypeface(m_fragmentViewHolder.conferenceRecord.getTypeface());

                viewHolderStanding.divisionRecord.setText(standing.getDivisionRecord().toVerticalString());
                viewHolderStanding.divisionRecord.setVisibility(m_fragmentViewHolder.divisionRecord.getVisibility());
                viewHolderStanding.divisionRecord.setTypeface(m_fragmentViewHolder.divisionRecord.getTypeface());

                viewHolderStanding.overtimeRecord.setText(standing.getOvertimeRecord().toVerticalString());
                viewHolderStanding.overtimeRecord.setVisibility(m_fragmentViewHolder.overtimeRecord.getVisibility());
                viewHolderStanding.overtimeRecord.setTypeface(m_fragmentViewHolder.overtimeRecord.getTypeface());

                viewHolderStanding.nonConferenceRecord.setText(standing.getNonConferenceRecord().toVerticalString());
                viewHolderStanding.nonConferenceRecord.setVisibility(m_fragmentViewHolder.nonConferenceRecord.getVisibility());
                viewHolderStanding.nonConferenceRecord.setTypeface(m_fragmentViewHolder.nonConferenceRecord.getTypeface());

                viewHolderStanding.turfRecord.setText(standing.getTurfRecord().toVerticalString());
                viewHolderStanding.turfRecord.setVisibility(m_fragmentViewHolder.turfRecord.getVisibility());
                viewHolderStanding.turfRecord.setTypeface(m_fragmentViewHolder.turfRecord.getTypeface());

                viewHolderStanding.grassRecord.setText(standing.getGrassRecord().toVerticalString());
                viewHolderStanding.grassRecord.setVisibility(m_fragmentViewHolder.grassRecord.getVisibility());
                viewHolderStanding.grassRecord.setTypeface(m_fragmentViewHolder.grassRecord.getTypeface());

                viewHolderStanding.scoredFirstRecord.setText(standing.getScoredFirstRecord().toVerticalString());
                viewHolderStanding.scoredFirstRecord.setVisibility(m_fragmentViewHolder.scoredFirstRecord.getVisibility());
                viewHolderStanding.scoredFirstRecord.setTypeface(m_fragmentViewHolder.scoredFirstRecord.getTypeface());

                viewHolderStanding.decidedBy7Record.setText(standing.getDecidedBy7Record().toVerticalString());
                viewHolderStanding.decidedBy7Record.setVisibility(m_fragmentViewHolder.decidedBy7Record.getVisibility());
                viewHolderStanding.decidedBy7Record.setTypeface(m_fragmentViewHolder.decidedBy7Record.getTypeface());

                viewHolderStanding.leadingAtHalfRecord.setText(standing.getLeadingAtHalfRecord().toVerticalString());
                viewHolderStanding.leadingAtHalfRecord.setVisibility(m_fragmentViewHolder.leadingAtHalfRecord.getVisibility());
                viewHolderStanding.leadingAtHalfRecord.setTypeface(m_fragmentViewHolder.leadingAtHalfRecord.getTypeface());

                // Double.toString does no rounding, so a percentage of 2/3 shows as
                // 0.6666666666666666.
                viewHolderStanding.winPct.setText(Double.toString(standing.getWinPct()));
                viewHolderStanding.winPct.setVisibility(m_fragmentViewHolder.winPct.getVisibility());
                viewHolderStanding.winPct.setTypeface(m_fragmentViewHolder.winPct.getTypeface());

                viewHolderStanding.pointsFor.setText(Integer.toString(standing.getPointsFor()));
                viewHolderStanding.pointsFor.setVisibility(m_fragmentViewHolder.pointsFor.getVisibility());
                viewHolderStanding.pointsFor.setTypeface(m_fragmentViewHolder.pointsFor.getTypeface());

                viewHolderStanding.pointsAgainst.setText(Integer.toString(standing.getPointsAgainst()));
                viewHolderStanding.pointsAgainst.setVisibility(m_fragmentViewHolder.pointsAgainst.getVisibility());
                viewHolderStanding.pointsAgainst.setTypeface(m_fragmentViewHolder.pointsAgainst.getTypeface());

                viewHolderStanding.pointsDiff.setText(Integer.toString(standing.getPointdDiff()));
                viewHolderStanding.pointsDiff.setVisibility(m_fragmentViewHolder.pointsDiff.getVisibility());
                viewHolderStanding.pointsDiff.setTypeface(m_fragmentViewHolder.pointsDiff.getTypeface());

                viewHolderStanding.ties.setText(Integer.toString(standing.getTies()));
                viewHolderStanding.ties.setVisibility(m_fragmentViewHolder.ties.getVisibility());
                viewHolderStanding.ties.setTypeface(m_fragmentViewHolder.ties.getTypeface());

                viewHolderStanding.touchdowns.setText(Integer.toString(standing.getTouchDowns()));
                viewHolderStanding.touchdowns.setVisibility(m_fragmentViewHolder.touchdowns.getVisibility());
                viewHolderStanding.touchdowns.setTypeface(m_fragmentViewHolder.touchdowns.getTypeface());
                break;
            case 1:
                // Header rows only carry a title.
                StandingsDivisor standingsDivisor = (StandingsDivisor) m_itemList.get(i);
                ViewHolderDivisor viewHolderDivisor = (ViewHolderDivisor) adapterViewHolder;

                viewHolderDivisor.title.setText(standingsDivisor.title);
                break;
        }
    }

    /**
     * Counts header rows as well as teams. In division layout that is always at least 8.
     */
    @Override
    public int getItemCount()
    {
        return m_itemList.size();
    }

    /**
     * Layouts in which the standings can be grouped
     */
    public enum AdapterLayout
    {
        /**
         * League: one flat ranking. Conference: AFC and NFC groups. Division: eight division
         * groups.
         */
        League,
        Conference,
        Division
    }

    /**
     * Object to hold information at division breaks
     */
    class StandingsDivisor{
        /**
         * Text shown in the header row, for example "AFC East".
         */
        final String title;

        public StandingsDivisor(String title){
            this.title = title;
        }
    }

    /**
     * Base view holder for the items of this adapter
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
            /**
             * An inner class, so every instance needs an enclosing adapter. That is why the static
             * subclasses below call super through an adapter reference.
             */
            public ViewHolder(View itemView){
                super(itemView);
            }
    }

    /**
     * Replaces the data and regroups it with the current layout. The list is used in the order
     * given until a comparator is set.
     */
    public void setItemList(ArrayList<StandingNFL> list){
        m_standingsList = list;
        m_itemList = SortByAdapterLayout(m_adapterLayout);
        notifyDataSetChanged();
    }

    /**
     * Regroups without changing the comparator order, which SortByAdapterLayout restores.
     */
    public void setAdapterLayout(AdapterLayout layout){
        m_adapterLayout = layout;
        m_itemList = SortByAdapterLayout(m_adapterLayout);
        notifyDataSetChanged();
    }

public static class ViewHolderDivisor extends ViewHolder {
    final StandingsRecyclerViewAdapterNFL adapter;
    @InjectView(R.id.title)
    TextView title;

    public ViewHolderDivisor(StandingsRecyclerViewAdapterNFL standingsRecyclerViewAdapter,
                                                             View itemView) {
        // A qualified superclass constructor call: the base ViewHolder is an inner class of the
        // adapter, so it needs the adapter instance as its enclosing object.
        standingsRecyclerViewAdapter.super(itemView);

        adapter = standingsRecyclerViewAdapter;
        // Injection must come after super, and it assigns title before any bind can use it.
        ButterKnife.inject(this, itemView);
    }
}

/**
 * Holder for team rows. It listens for the ripple to finish and then opens that team's view.
 */
public static class ViewHolderStanding extends ViewHolder implements OnPointRippleView.OnRippleCompleteListener  {

    // Used for all
    final StandingsRecyclerViewAdapterNFL adapter;
    /**
     * Clickable ripple wrapper. Its color is set per team during bind.
     */
    @InjectView(R.id.ripple_view)
    OnPointRippleView rippleView;

    // General
    @InjectView(R.id.team_rank)
    TextView rank;
    @InjectView(R.id.team_logo)
    ImageView teamLogo;
    @InjectView(R.id.team_name)
    TextView teamName;
    @InjectView(R.id.team_market)
    TextView teamMarket;
    @InjectView(R.id.gamesPlayed)
    public TextView gamesPlayed;
    @InjectView(R.id.wins)
    public TextView wins;
    @InjectView(R.id.losses)
    public TextView losses;
    @InjectView(R.id.winPct)
    public TextView winPct;
    @InjectView(R.id.homeRecord)
    public TextView homeRecord;
    @InjectView(R.id.awayRecord)
    public TextView awayRecord;
    @InjectView(R.id.last5)
    public TextView last5;
    @InjectView(R.id.streak)
    public TextView streak;

    // NFL
    @InjectView(R.id.conferenceRecord)
    public
    TextView conferenceRecord;
    @InjectView(R.id.divisionRecord)
    public
    TextView divisionRecord;
    @InjectView(R.id.nonConferenceRecord)
    public
    TextView nonConferenceRecord;
    @InjectView(R.id.overtimeRecord)
    public
    TextView overtimeRecord;
    @InjectView(R.id.grassRecord)
    public
    TextView grassRecord;
    @InjectView(R.id.turfRecord)
    public
    TextView turfRecord;
    @InjectView(R.id.scoredFirstRecord)
    public
    TextView scoredFirstRecord;
    @InjectView(R.id.decidedBy7Record)
    public
    TextView decidedBy7Record;
    @InjectView(R.id.leadingAtHalfRecord)
    public
    TextView leadingAtHalfRecord;
    @InjectView(R.id.pointsDiff)
    public
    TextView pointsDiff;
    @InjectView(R.id.pointsAgainst)
    public
    TextView pointsAgainst;
    @InjectView(R.id.pointsFor)
    public
    TextView pointsFor;
    @InjectView(R.id.touchdowns)
    public
    TextView touchdowns;
    @InjectView(R.id.ties)
    public
    TextView ties;

    /**
     * Same constructor pattern as ViewHolderDivisor: qualified super, keep the adapter, then
     * inject the views.
     */
    public ViewHolderStanding(StandingsRecyclerViewAdapterNFL standingsRecyclerViewAdapter,
                                                              View itemView) {
        standingsRecyclerViewAdapter.super(itemView);
        adapter = standingsRecyclerViewAdapter;
        ButterKnife.inject(this, itemView);

        // Hide everything except rank and logo.
        teamMarket.setVisibility(View.GONE);
        // Everything starts hidden. onBindViewHolder later copies header visibility onto most
        // columns, but it never touches teamName or teamMarket, so those two stay hidden. The logo
        // is not touched here and keeps its layout visibility.
        teamName.setVisibility(View.GONE);
        gamesPlayed.setVisibility(View.GONE);
        wins.setVisibility(View.GONE);
        losses.setVisibility(View.GONE);
        winPct.setVisibility(View.GONE);
        homeRecord.setVisibility(View.GONE);
        awayRecord.setVisibility(View.GONE);
        last5.setVisibility(View.GONE);
        streak.setVisibility(View.GONE);
        conferenceRecord.setVisibility(View.GONE);
        divisionRecord.setVisibility(View.GONE);
        pointsAgainst.setVisibility(View.GONE);
        pointsDiff.setVisibility(View.GONE);
        pointsFor.setVisibility(View.GONE);
        touchdowns.setVisibility(View.GONE);
        ties.setVisibility(View.GONE);
        nonConferenceRecord.setVisibility(View.GONE);
        overtimeRecord.setVisibility(View.GONE);
        grassRecord.setVisibility(View.GONE);
        turfRecord.setVisibility(View.GONE);
        scoredFirstRecord.setVisibility(View.GONE);
        decidedBy7Record.setVisibility(View.GONE);
        leadingAtHalfRecord.setVisibility(View.GONE);

        // Must come after injection, since rippleView is null until then.
        rippleView.setOnRippleCompleteListener(this);
    }

    /**
     * Looks up the item at the current layout position. The cast assumes the row is a standing,
     * which holds because only standing rows register this listener. The team is stored in the
     * singleton before the activity is started, and FLAG_ACTIVITY_REORDER_TO_FRONT brings an
     * existing TeamViewActivity forward instead of creating another one.
     */
    @Override
    public void onComplete(OnPointRippleView rippleView) {
        StandingNFL standingNFL = (StandingNFL)adapter.m_itemList.get(this.getLayoutPosition());
        Team team = standingNFL.getTeam();
        DataControllerSigleton.getInstance().setCurrentTeam(team);
        Intent intent = new Intent(adapter.m_context,TeamViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        adapter.m_context.startActivity(intent);

    }
}
}
