/*
 * Shows an NFL standings table in a fragment: it builds the header row and list, fetches standings
 * and then rankings over HTTP, and lets the user re-sort, regroup and pick columns. The inner
 * ViewHolder owns the injected views and the list adapter, and wires every header, menu button and
 * scroll event to listener classes that hold a reference back to it. OkHttpRequest chains two
 * requests: the standings fetch first, then the rankings fetch, whose result is merged into the
 * parsed standings. Only after one of these settles does the list get its items, its default
 * win-percentage order and a visible menu. m_viewHolder must exist before any request or tool-tip
 * call, so onCreateView builds it before it loads data.
 */
package com.peldador.onpoint.Fragments.Standings;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.Interfaces.ShowToolTips;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.Data.Standing.StandingNFL;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Dialogs.StandingsColumnChooserDialogNFL;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.NumbersHelper;
import com.peldador.onpoint.HelperClasses.Parser.StandingsParser;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.Data.Standing.OnPointStanding;
import com.peldador.onpoint.R;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import com.peldador.onpoint.Adapters.Standings.StandingsRecyclerViewAdapterNFL;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.OnPointSnackbar;
import com.peldador.onpoint.Data.Standing.OnPointStanding$CompareByAwayRecord;
import com.peldador.onpoint.Data.Standing.OnPointStanding$CompareByGamesPlayed;
import com.peldador.onpoint.Data.Standing.OnPointStanding$CompareByHomeRecord;
import com.peldador.onpoint.Data.Standing.OnPointStanding$CompareByLosses;
import com.peldador.onpoint.Data.Standing.OnPointStanding$CompareByStreak;
import com.peldador.onpoint.Data.Standing.OnPointStanding$CompareByWins;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByConferenceRecord;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByDecidedBy7FirstRecord;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByDivisionRecord;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByGrassRecord;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByLast5;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByLeadingAtHalfRecord;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByNonConferenceRecord;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByOvertimeRecord;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByPointsAgainst;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByPointsDiff;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByPointsFor;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByScoredFirstRecord;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByTies;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByTouchdowns;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByTurfRecord;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByWinPct;
import com.peldador.onpoint.Adapters.Standings.StandingsRecyclerViewAdapterNFL.AdapterLayout;

public class StandingsFragmentNFL extends Fragment implements ShowToolTips{

    /**
     * Doubles as the shared-preferences key that records whether the tool tips were seen;
     * NextToolTipsClickListener writes the same string literally, so the two must stay equal.
     */
    public static final String FRAGMENT_NAME = "StandingsFragmentNFL";

    /**
     * Set in onCreateView; ShowToolTips and the options handler check it for null, while the
     * network callbacks use it without a check.
     */
    ViewHolder m_viewHolder;
    /**
     * Copied in onCreate from the data controller; both parts build the standings URL, but only
     * the Integer part builds the rankings URL.
     */
    Pair<Integer, OnPointStanding.Season> m_currentSeason;

/**
 * Binds the layout's views through ButterKnife and sets up the default columns, fonts and adapter.
 * It also attaches every listener, so the listener classes nested below read and change its fields
 * directly.
 */
public class ViewHolder {
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.progressBar)
    ProgressBar progressBar;

    @InjectView(R.id.fabMenu)
    FloatingActionMenu fabMenu;
    @InjectView(R.id.menuLeague)
    FloatingActionButton menuLeague;
    @InjectView(R.id.menuConference)
    FloatingActionButton menuConference;
    @InjectView(R.id.menuDivision)
    FloatingActionButton menuDivision;


    @InjectView(R.id.toolTipAnchor)
    public View toolTipAnchor;

    @InjectView(R.id.columnPicker)
    FloatingActionButton columnPicker;

    @InjectView(R.id.divisionRecord)
    public TextView divisionRecord;

    @InjectView(R.id.conferenceRecord)
    public TextView conferenceRecord;


    @InjectView(R.id.totalW)
    public TextView wins;

    @InjectView(R.id.totalL)
    public TextView losses;

    @InjectView(R.id.winPct)
    public TextView winPct;


    @InjectView(R.id.records)
    public View header;

    @InjectView(R.id.headerBar)
    public OnPointRippleView headerBar;

    @InjectView(R.id.rank)
    public TextView rank;

    @InjectView(R.id.pointsDifferential)
    public TextView pointsDiff;

    @InjectView(R.id.last5)
    public TextView last5;

    @InjectView(R.id.games)
    public TextView gamesPlayed;

    @InjectView(R.id.homeRecord)
    public TextView homeRecord;

    @InjectView(R.id.awayRecord)
    public TextView awayRecord;

    @InjectView(R.id.streak)
    public TextView streak;

    @InjectView(R.id.pointsAgainst)
    public TextView pointsAgainst;

    @InjectView(R.id.pointsFor)
    public TextView pointsFor;

    @InjectView(R.id.ties)
    public TextView ties;

    @InjectView(R.id.touchdowns)
    public TextView touchdowns;

    @InjectView(R.id.nonConferenceRecord)
    public TextView nonConferenceRecord;

    @InjectView(R.id.overtimeRecord)
    public TextView overtimeRecord;

    @InjectView(R.id.grassRecord)
    public TextView grassRecord;

    @InjectView(R.id.turfRecord)
    public TextView turfRecord;

    @InjectView(R.id.scoredFirstRecord)
    public TextView scoredFirstRecord;

    @InjectView(R.id.decidedBy7Record)
    public TextView decidedBy7Record;

    @InjectView(R.id.leadingAtHalfRecord)
    public TextView leadingAtHalfRecord;

    final View itemView;

    /**
     * Lets the nested listeners reach the activity and fragment manager; the activity can be null
     * once the fragment is detached.
     */
    final StandingsFragmentNFL fragment;
    /**
     * Built once in the constructor and shared by the header sort listener, the grouping menu and
     * the network callbacks that load items.
     */
    final StandingsRecyclerViewAdapterNFL recyclerViewAdapter;



    /**
     * Views can be used only after ButterKnife.inject, so injection comes first. Layout sizes come
     * from the fragment's activity, so the fragment must already be attached when this runs.
     */
    @SuppressLint("ResourceAsColor")
    public ViewHolder(final StandingsFragmentNFL outer, View itemView) {
        this.fragment = outer;
        ButterKnife.inject(this, itemView);

        this.itemView = itemView;



        final int ACTION_BAR_HEIGHT = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, outer.getActivity());
        final int STANDING_ROW_HEIGHT = StyleHelper.getDimensionSize(new int[]{R.dimen.standing_table_row_height}, outer.getActivity());
        // Pads the header down by the action bar height so its first row sits below the toolbar.
        header.setPadding(0, ACTION_BAR_HEIGHT, 0, 0);


        // Default column set: eight columns (rank, W, L, division, conference, win %, point
        // differential, last 5) are shown. The column chooser dialog receives this holder and can
        // switch the others on.
        rank.setVisibility(View.VISIBLE);
        wins.setVisibility(View.VISIBLE);
        losses.setVisibility(View.VISIBLE);
        divisionRecord.setVisibility(View.VISIBLE);
        conferenceRecord.setVisibility(View.VISIBLE);
        winPct.setVisibility(View.VISIBLE);
        pointsDiff.setVisibility(View.VISIBLE);
        last5.setVisibility(View.VISIBLE);

        // The other fifteen columns start as GONE, so they take no width until they are chosen.
        gamesPlayed.setVisibility(View.GONE);
        homeRecord .setVisibility(View.GONE);
        awayRecord.setVisibility(View.GONE);
        streak.setVisibility(View.GONE);
        pointsAgainst.setVisibility(View.GONE);
        pointsFor.setVisibility(View.GONE);
        ties.setVisibility(View.GONE);
        touchdowns.setVisibility(View.GONE);
        nonConferenceRecord.setVisibility(View.GONE);
        overtimeRecord.setVisibility(View.GONE);
        grassRecord.setVisibility(View.GONE);
        turfRecord.setVisibility(View.GONE);
        scoredFirstRecord.setVisibility(View.GONE);
        decidedBy7Record.setVisibility(View.GONE);
        leadingAtHalfRecord.setVisibility(View.GONE);





        // Style 0 is the plain header look and style 1 marks the active sort column; win % starts
        // marked because each load path sorts by win percentage.
        StyleHelper.SetTypeFace(gamesPlayed, 0);
        StyleHelper.SetTypeFace(conferenceRecord, 0);
        StyleHelper.SetTypeFace(wins, 0);
        StyleHelper.SetTypeFace(losses, 0);
        StyleHelper.SetTypeFace(awayRecord, 0);
        StyleHelper.SetTypeFace(homeRecord, 0);
        StyleHelper.SetTypeFace(streak, 0);
        StyleHelper.SetTypeFace(last5, 0);
        StyleHelper.SetTypeFace(divisionRecord, 0);
        StyleHelper.SetTypeFace(pointsDiff, 0);
        StyleHelper.SetTypeFace(pointsFor, 0);
        StyleHelper.SetTypeFace(pointsAgainst, 0);
        StyleHelper.SetTypeFace(ties, 0);
        StyleHelper.SetTypeFace(touchdowns, 0);
        StyleHelper.SetTypeFace(nonConferenceRecord, 0);
        StyleHelper.SetTypeFace(overtimeRecord, 0);
        StyleHelper.SetTypeFace(turfRecord, 0);
        StyleHelper.SetTypeFace(grassRecord, 0);
        StyleHelper.SetTypeFace(scoredFirstRecord, 0);
        StyleHelper.SetTypeFace(leadingAtHalfRecord, 0);
        StyleHelper.SetTypeFace(decidedBy7Record, 0);
        StyleHelper.SetTypeFace(winPct, 1);


        // Kept INVISIBLE until a request settles; the network callbacks make it visible once items
        // are loaded.
        fabMenu.setVisibility(View.INVISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(outer.getActivity()));
        // The adapter gets the action bar height plus one standing row height, for example 56 + 40
        // = 96 pixels if those are the resolved sizes.
        recyclerViewAdapter = new StandingsRecyclerViewAdapterNFL(outer.getActivity(), this, ACTION_BAR_HEIGHT + STANDING_ROW_HEIGHT);
        recyclerView.setAdapter(recyclerViewAdapter);




        // Fades the header bar and toolbar as the list scrolls, and hides the floating menu at the
        // list's end.
        recyclerView.addOnScrollListener(new HeaderAlphaFabScrollListener(this, outer));

        // One instance of each listener serves all headers; they tell the views apart by view id.
        final View.OnClickListener headerButtonListener = new HeaderOnClickListener(this);
        final View.OnLongClickListener headerButtonLongClickListener = new HeaderOnLongAssClickListener(this);

        gamesPlayed.setOnClickListener(headerButtonListener);
        wins.setOnClickListener(headerButtonListener);
        losses.setOnClickListener(headerButtonListener);
        winPct.setOnClickListener(headerButtonListener);
        divisionRecord.setOnClickListener(headerButtonListener);
        pointsDiff.setOnClickListener(headerButtonListener);
        homeRecord .setOnClickListener(headerButtonListener);
        awayRecord.setOnClickListener(headerButtonListener);
        last5.setOnClickListener(headerButtonListener);

        streak.setOnClickListener(headerButtonListener);

        conferenceRecord.setOnClickListener(headerButtonListener);

        pointsAgainst.setOnClickListener(headerButtonListener);
        pointsFor.setOnClickListener(headerButtonListener);
        ties.setOnClickListener(headerButtonListener);
        touchdowns.setOnClickListener(headerButtonListener);
        nonConferenceRecord.setOnClickListener(headerButtonListener);
        overtimeRecord.setOnClickListener(headerButtonListener);
        grassRecord.setOnClickListener(headerButtonListener);
        turfRecord.setOnClickListener(headerButtonListener);
        scoredFirstRecord.setOnClickListener(headerButtonListener);
        decidedBy7Record.setOnClickListener(headerButtonListener);
        leadingAtHalfRecord.setOnClickListener(headerButtonListener);

        gamesPlayed.setOnLongClickListener(headerButtonLongClickListener);
        wins.setOnLongClickListener(headerButtonLongClickListener);
        losses.setOnLongClickListener(headerButtonLongClickListener);
        winPct.setOnLongClickListener(headerButtonLongClickListener);
        divisionRecord.setOnLongClickListener(headerButtonLongClickListener);
        pointsDiff.setOnLongClickListener(headerButtonLongClickListener);
        homeRecord .setOnLongClickListener(headerButtonLongClickListener);
        awayRecord.setOnLongClickListener(headerButtonLongClickListener);
        last5.setOnLongClickListener(headerButtonLongClickListener);

        streak.setOnLongClickListener(headerButtonLongClickListener);

        conferenceRecord.setOnLongClickListener(headerButtonLongClickListener);

        pointsAgainst.setOnLongClickListener(headerButtonLongClickListener);
        pointsFor.setOnLongClickListener(headerButtonLongClickListener);
        ties.setOnLongClickListener(headerButtonLongClickListener);
        touchdowns.setOnLongClickListener(headerButtonLongClickListener);
        nonConferenceRecord.setOnLongClickListener(headerButtonLongClickListener);
        overtimeRecord.setOnLongClickListener(headerButtonLongClickListener);
        grassRecord.setOnLongClickListener(headerButtonLongClickListener);
        turfRecord.setOnLongClickListener(headerButtonLongClickListener);
        scoredFirstRecord.setOnLongClickListener(headerButtonLongClickListener);
        decidedBy7Record.setOnLongClickListener(headerButtonLongClickListener);
        leadingAtHalfRecord.setOnLongClickListener(headerButtonLongClickListener);

        // The league, conference and division buttons share one listener that regroups the list
        // and highlights the chosen button.
        final View.OnClickListener menuListener = new MenuButtonOnClickListener(this);
        menuLeague.setOnClickListener(menuListener);
        menuConference.setOnClickListener(menuListener);
        menuDivision.setOnClickListener(menuListener);
        // Division starts tinted with colorPrimary; after the first menu tap,
        // MenuButtonOnClickListener uses buttonPrimary and accentColor instead.
        menuDivision.setColorNormal(ContextCompat.getColor(outer.getActivity(), R.color.colorPrimary));


        // Opening the column chooser also passes the fragment, so a confirmed choice can reload
        // the data.
        columnPicker.setOnClickListener(new ColumnPickerClickListener(this, outer));
    }

    /**
     * Starts the chain of tips as snackbars that stay up until tapped: tapping the first one's
     * action shows the second, then the third. Only the third action saves the seen flag, so
     * dismissing early leaves the tips due again next time.
     */
    final void showToolTips() {

        Resources r = MyApplication.getAppResources();

        final String dismissText =  r.getString(R.string.backText);

        String firstTip = r.getString(R.string.standingsInst1);
        String secondTip = r.getString(R.string.standingsInst2);
        String thirdTip = r.getString(R.string.standingsInst3);
        r.getString(R.string.standingsInst4);

        // Passes the second and third texts ahead to NextToolTipsClickListener, which shows them
        // in turn.
        OnPointSnackbar.infiniteShow(firstTip, dismissText,
                new NextToolTipsClickListener(this, secondTip, dismissText, thirdTip), fragment.getActivity());
    }

/**
 * Sorts the list by the tapped header's column and bolds only that header, so exactly one header
 * looks active after each tap.
 */
class HeaderOnClickListener
  implements View.OnClickListener
{
  final StandingsFragmentNFL.ViewHolder viewHolder;

  HeaderOnClickListener(StandingsFragmentNFL.ViewHolder viewHolder)
  {
    this.viewHolder = viewHolder;
  }
  
  @Override
  public void onClick(View view)
  {
    // All 22 sortable headers are first reset to style 0, so the header marked by the previous
    // sort loses its mark before the new one is set.
    StyleHelper.SetTypeFace(viewHolder.gamesPlayed, 0);
    StyleHelper.SetTypeFace(viewHolder.conferenceRecord, 0);
    StyleHelper.SetTypeFace(viewHolder.wins, 0);
    StyleHelper.SetTypeFace(viewHolder.losses, 0);
    StyleHelper.SetTypeFace(viewHolder.awayRecord, 0);
    StyleHelper.SetTypeFace(viewHolder.homeRecord, 0);
    StyleHelper.SetTypeFace(viewHolder.streak, 0);
    StyleHelper.SetTypeFace(viewHolder.last5, 0);
    StyleHelper.SetTypeFace(viewHolder.divisionRecord, 0);
    StyleHelper.SetTypeFace(viewHolder.pointsDiff, 0);
    StyleHelper.SetTypeFace(viewHolder.pointsFor, 0);
    StyleHelper.SetTypeFace(viewHolder.pointsAgainst, 0);
    StyleHelper.SetTypeFace(viewHolder.winPct, 0);
    StyleHelper.SetTypeFace(viewHolder.ties, 0);
    StyleHelper.SetTypeFace(viewHolder.touchdowns, 0);
    StyleHelper.SetTypeFace(viewHolder.nonConferenceRecord, 0);
    StyleHelper.SetTypeFace(viewHolder.overtimeRecord, 0);
    StyleHelper.SetTypeFace(viewHolder.turfRecord, 0);
    StyleHelper.SetTypeFace(viewHolder.grassRecord, 0);
    StyleHelper.SetTypeFace(viewHolder.scoredFirstRecord, 0);
    StyleHelper.SetTypeFace(viewHolder.leadingAtHalfRecord, 0);
    StyleHelper.SetTypeFace(viewHolder.decidedBy7Record, 0);
    // Each case pairs the header with a comparator. Comparators shared with other leagues go
    // through setComparator, and the NFL-specific ones go through setComparatorNFL.
    switch (view.getId())
    {
    case R.id.gamesPlayed: 
      StyleHelper.SetTypeFace(viewHolder.gamesPlayed, 1);
      viewHolder.recyclerViewAdapter.setComparator(new OnPointStanding$CompareByGamesPlayed(), true);
      break;
    case R.id.wins: 
      StyleHelper.SetTypeFace(viewHolder.wins, 1);
      viewHolder.recyclerViewAdapter.setComparator(new OnPointStanding$CompareByWins(), true);
      break;
    case R.id.losses: 
      StyleHelper.SetTypeFace(viewHolder.losses, 1);
      viewHolder.recyclerViewAdapter.setComparator(new OnPointStanding$CompareByLosses(), true);
      break;
    case R.id.winPct: 
      StyleHelper.SetTypeFace(viewHolder.winPct, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByWinPct(), true);
      break;
    case R.id.homeRecord: 
      StyleHelper.SetTypeFace(viewHolder.homeRecord, 1);
      viewHolder.recyclerViewAdapter.setComparator(new OnPointStanding$CompareByHomeRecord(), true);
      break;
    case R.id.awayRecord: 
      StyleHelper.SetTypeFace(viewHolder.awayRecord, 1);
      viewHolder.recyclerViewAdapter.setComparator(new OnPointStanding$CompareByAwayRecord(), true);
      break;
    case R.id.streak: 
      StyleHelper.SetTypeFace(viewHolder.streak, 1);
      viewHolder.recyclerViewAdapter.setComparator(new OnPointStanding$CompareByStreak(), true);
      break;
    case R.id.ties: 
      StyleHelper.SetTypeFace(viewHolder.ties, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByTies(), true);
      break;
    case R.id.last5: 
      StyleHelper.SetTypeFace(viewHolder.last5, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByLast5(), true);
      break;
    case R.id.conferenceRecord: 
      StyleHelper.SetTypeFace(viewHolder.conferenceRecord, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByConferenceRecord(), true);
      break;
    case R.id.divisionRecord: 
      StyleHelper.SetTypeFace(viewHolder.divisionRecord, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByDivisionRecord(), true);
      break;
    case R.id.nonConferenceRecord: 
      StyleHelper.SetTypeFace(viewHolder.nonConferenceRecord, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByNonConferenceRecord(), true);
      break;
    case R.id.overtimeRecord: 
      StyleHelper.SetTypeFace(viewHolder.overtimeRecord, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByOvertimeRecord(), true);
      break;
    case R.id.grassRecord: 
      StyleHelper.SetTypeFace(viewHolder.grassRecord, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByGrassRecord(), true);
      break;
    case R.id.turfRecord: 
      StyleHelper.SetTypeFace(viewHolder.turfRecord, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByTurfRecord(), true);
      break;
    case R.id.scoredFirstRecord: 
      StyleHelper.SetTypeFace(viewHolder.scoredFirstRecord, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByScoredFirstRecord(), true);
      break;
    case R.id.decidedBy7Record: 
      StyleHelper.SetTypeFace(viewHolder.decidedBy7Record, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByDecidedBy7FirstRecord(), true);
      break;
    case R.id.leadingAtHalfRecord: 
      StyleHelper.SetTypeFace(viewHolder.leadingAtHalfRecord, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByLeadingAtHalfRecord(), true);
      break;
    case R.id.pointsDiff: 
      StyleHelper.SetTypeFace(viewHolder.pointsDiff, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByPointsDiff(), true);
      break;
    case R.id.pointsFor: 
      StyleHelper.SetTypeFace(viewHolder.pointsFor, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByPointsFor(), true);
      break;
    case R.id.pointsAgainst: 
      StyleHelper.SetTypeFace(viewHolder.pointsAgainst, 1);
      // The only header that passes false as the second argument; every other header passes true.
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByPointsAgainst(), false);
      break;
    case R.id.touchdowns: 
      StyleHelper.SetTypeFace(viewHolder.touchdowns, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByTouchdowns(), true);
      break;
    // An id outside the cases leaves every header plain and the current order unchanged.
    default: 
      break;
    }
  }
}

/**
 * Shows the full column name as a short toast when a header is long-pressed, since the header
 * labels are brief.
 */
class HeaderOnLongAssClickListener
  implements View.OnLongClickListener
{
  final StandingsFragmentNFL.ViewHolder viewHolder;

  HeaderOnLongAssClickListener(StandingsFragmentNFL.ViewHolder viewHolder)
  {
    this.viewHolder = viewHolder;
  }
  
  @Override
  public boolean onLongClick(View view)
  {
    // The text is read through the fragment's activity, so this would need the fragment attached
    // when the press happens.
    switch (view.getId())
    {
    case R.id.gamesPlayed: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(R.string.games_played));
      break;
    case R.id.wins: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(R.string.wins));
      break;
    case R.id.losses: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(R.string.losses));
      break;
    case R.id.winPct: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(R.string.win_pct));
      break;
    case R.id.homeRecord: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(R.string.home_record));
      break;
    case R.id.awayRecord: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(R.string.away_record));
      break;
    case R.id.streak: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(R.string.streak));
      break;
    case R.id.ties: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(R.string.ties));
      break;
    case R.id.last5: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(R.string.last_5));
      break;
    case R.id.conferenceRecord: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(R.string.conference_record));
      break;
    case R.id.divisionRecord: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(R.string.division_record));
      break;
    case R.id.nonConferenceRecord: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(R.string.non_conference_record));
      break;
    case R.id.overtimeRecord: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(R.string.overtime_record));
      break;
    case R.id.grassRecord: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(R.string.grass_record));
      break;
    case R.id.turfRecord: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(R.string.turf_record));
      break;
    case R.id.scoredFirstRecord: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(R.string.scored_first_record));
      break;
    case R.id.decidedBy7Record: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(R.string.decided_by_7_record));
      break;
    case R.id.leadingAtHalfRecord: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(R.string.leading_at_half_record));
      break;
    case R.id.pointsDiff: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(R.string.points_diff));
      break;
    case R.id.pointsFor: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(R.string.points_for));
      break;
    case R.id.pointsAgainst: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(R.string.points_against));
      break;
    case R.id.touchdowns: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(R.string.touchdowns));
      break;
    default: 
      break;
    }
    // Returning true marks the long press as handled, so Android does not also deliver a click to
    // the same header on release.
    return true;
  }
}

/**
 * Switches the list grouping among league, conference and division, and tints the chosen button
 * with the accent color.
 */
class MenuButtonOnClickListener
  implements View.OnClickListener
{
  final StandingsFragmentNFL.ViewHolder viewHolder;

  MenuButtonOnClickListener(StandingsFragmentNFL.ViewHolder viewHolder)
  {
    this.viewHolder = viewHolder;
  }
  
  @Override
  public void onClick(View view)
  {
    // All three buttons go back to buttonPrimary first, so only the tapped one ends up tinted with
    // the accent color.
    viewHolder.menuDivision.setColorNormal(ContextCompat.getColor(viewHolder.fragment.getActivity(), R.color.buttonPrimary));
    viewHolder.menuLeague.setColorNormal(ContextCompat.getColor(viewHolder.fragment.getActivity(), R.color.buttonPrimary));
    viewHolder.menuConference.setColorNormal(ContextCompat.getColor(viewHolder.fragment.getActivity(), R.color.buttonPrimary));
    switch (view.getId())
    {
    case R.id.menuDivision: 
      viewHolder.recyclerViewAdapter.setAdapterLayout(AdapterLayout.Division);
      viewHolder.menuDivision.setColorNormal(ContextCompat.getColor(viewHolder.fragment.getActivity(), R.color.accentColor));
      break;
    case R.id.menuLeague: 
      viewHolder.recyclerViewAdapter.setAdapterLayout(AdapterLayout.League);
      viewHolder.menuLeague.setColorNormal(ContextCompat.getColor(viewHolder.fragment.getActivity(), R.color.accentColor));
      break;
    case R.id.menuConference: 
      viewHolder.recyclerViewAdapter.setAdapterLayout(AdapterLayout.Conference);
      viewHolder.menuConference.setColorNormal(ContextCompat.getColor(viewHolder.fragment.getActivity(), R.color.accentColor));
      break;
    default: 
      break;
    }
    // Closes the expanded menu with animation once a choice is applied, including for an unknown
    // id.
    viewHolder.fabMenu.close(true);
  }
}
}

    /**
     * Loads the standings from uri, then the rankings from uriRanks, and shows the result. Any
     * rankings failure or parse error falls back to the plain standings list, so one successful
     * standings fetch always fills the table. A standings failure or parse error only hides the
     * progress bar and leaves the old items in place. Views are touched only through
     * runOnUiThread, and only while getActivity() is non-null.
     */
    final void OkHttpRequest(String uri, final String uriRanks) throws IOException {

        // Shown here and hidden on each outcome inside the callbacks.
        m_viewHolder.progressBar.setVisibility(View.VISIBLE);

        OkHttpSingleton.getInstance().getJson(uri, new Callback() {
            @Override
            public void onFailure(final Request request, final IOException e) {
                // A detached fragment skips all UI work, including the error log call below.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A NoResponseException is only logged, while every other IO failure
                            // also shows the user an error toast.
                            if (e instanceof OkHttpSingleton.NoResponseException) {
                                Logger.info("No standings retrieved");
                            } else {
                                Logger.shortToast(MyApplication.getAppResources().getString(R.string.standings_error_msg));
                            }
                            m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                        }
                    });
                    Logger.error(e.toString());
                }
            }

            @Override
            public void onResponse(final Response response) throws IOException {
                // The rankings request starts only after the standings parse succeeds, because the
                // rankings are merged into that list.
                if (getActivity() != null) {
                    try {
                        // A JSONException here skips the rankings request and goes to the outer
                        // catch.
                        final ArrayList<StandingNFL> list =
                                StandingsParser.parseForStandingsNFL(new JSONObject(response.body().string()));
                        // Get the rankings for this request
                        OkHttpSingleton.getInstance().getJson(uriRanks, new Callback() {
                            @Override
                            public void onFailure(final Request request, final IOException e) {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (e instanceof OkHttpSingleton.NoResponseException) {
                                                Logger.info("No standings retrieved");
                                            } else {
                                                Logger.shortToast(MyApplication.getAppResources().getString(R.string.standings_error_msg));
                                            }
                                            // Rankings failed, so the standings parsed earlier are
                                            // shown without ranks and sorted by win percentage.
                                            m_viewHolder.fabMenu.setVisibility(View.VISIBLE);
                                            m_viewHolder.recyclerViewAdapter.setItemList(list);
                                            m_viewHolder.recyclerViewAdapter.setComparatorNFL(new StandingNFL.CompareByWinPct(), true);
                                            m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                        }
                                    });
                                    Logger.error(e.toString());
                                }
                            }

                            @Override
                            public void onResponse(final Response response) throws IOException {
                                // parseForRanksNFL receives the earlier list and returns list1,
                                // which is what gets shown when both parses succeed.
                                try {
                                    final ArrayList<StandingNFL> list1 =
                                            StandingsParser.parseForRanksNFL(new JSONObject(response.body().string()), list);
                                    // The rankings parse runs before this check, so the work
                                    // happens even if the fragment has since been detached.
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                m_viewHolder.fabMenu.setVisibility(View.VISIBLE);
                                                m_viewHolder.recyclerViewAdapter.setItemList(list1);
                                                m_viewHolder.recyclerViewAdapter.setComparatorNFL(new StandingNFL.CompareByWinPct(), true);
                                                m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    }
                                } catch (JSONException e) {
                                    // A rankings parse error falls back to the earlier standings
                                    // list, the same as a failed rankings request.
                                    Logger.error(e.toString());
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                m_viewHolder.fabMenu.setVisibility(View.VISIBLE);
                                                m_viewHolder.recyclerViewAdapter.setItemList(list);
                                                m_viewHolder.recyclerViewAdapter.setComparatorNFL(new StandingNFL.CompareByWinPct(), true);
                                                m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    }
                                }
                            }
                        });
                    } catch (final JSONException e) {
                        // A standings parse error never shows the fab menu, so grouping stays
                        // unavailable until a later load succeeds.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                    Logger.error(e.toString());
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Plain factory with no arguments; the season comes from the data controller in onCreate.
     */
    public static StandingsFragmentNFL newInstance() {
        return new StandingsFragmentNFL();
    }

    /**
     * Shows the tips automatically only while the seen flag under FRAGMENT_NAME is still false.
     * The menu's tip item calls the holder directly and so ignores the flag.
     */
    @Override
    public void ShowToolTips() {
        if (!MyApplication.getSharedPreferences().getBoolean(FRAGMENT_NAME, false)
                && m_viewHolder != null)
        {
            m_viewHolder.showToolTips();
        }
    }

    /**
     * Options menu support is turned on here so onCreateOptionsMenu runs. The current season is
     * copied into a new Pair, so later reloads use the season fixed at creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        m_currentSeason = new Pair<>(
                (DataControllerSigleton.getInstance().getCurrentSeason().first),
                (DataControllerSigleton.getInstance().getCurrentSeason().second));
    }

    /**
     * Inflates two menu resources into the same menu: the filter item, which reloads, and the
     * tool-tip item.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater i) {
        super.onCreateOptionsMenu(menu, i);
        i.inflate(R.menu.filter_menu, menu);
        i.inflate(R.menu.tool_tip_menu, menu);
    }

    /**
     * Builds the holder before calling ShowToolTips, which checks m_viewHolder for null, and
     * before OkHttpRequest, which uses it at once. The view is returned even if building a URL
     * fails; that error is only logged and the table stays empty.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_standings, container, false);

        m_viewHolder = new ViewHolder(this, view);
        ShowToolTips();

        try {
            OkHttpRequest(
                    JsonHelper.Server.getStandingsURL(
                            Team.League.NFL,
                            m_currentSeason.first,
                            m_currentSeason.second),
                    JsonHelper.Server.getRankingsURL(
                            Team.League.NFL,
                            m_currentSeason.first));
        } catch (JsonHelper.JsonHelperException | IOException e) {
            Logger.error(e.toString());
        }

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // Replays the tips whatever the saved flag says.
            case R.id.TTMenuItem:
                if (m_viewHolder != null) {
                    m_viewHolder.showToolTips();
                }
                return true;

            // Reloads the same season's standings and rankings, rebuilding the list and its
            // default sort.
            case R.id.filter:
                try {
                    OkHttpRequest(
                            JsonHelper.Server.getStandingsURL(
                                    Team.League.NFL,
                                    m_currentSeason.first,
                                    m_currentSeason.second),
                            JsonHelper.Server.getRankingsURL(
                                    Team.League.NFL,
                                    m_currentSeason.first));
                } catch (JsonHelper.JsonHelperException | IOException e) {
                    Logger.error(e.toString());
                }
                return true;
        }

        // Unhandled items go to the superclass, which lets the activity handle them.
        return super.onOptionsItemSelected(item);
    }


/**
 * Opens the column chooser dialog on the holder's views and registers a listener that reloads the
 * data if the user confirms.
 */
static class ColumnPickerClickListener
  implements View.OnClickListener
{
  final StandingsFragmentNFL.ViewHolder viewHolder;
  final StandingsFragmentNFL fragment;

  ColumnPickerClickListener(StandingsFragmentNFL.ViewHolder viewHolder, StandingsFragmentNFL fragment)
  {
    this.viewHolder = viewHolder;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view)
  {
    // Takes the fragment manager from the holder's fragment, so the dialog is tied to this
    // fragment's host.
    FragmentManager fragmentManager = viewHolder.fragment.getFragmentManager();
    StandingsColumnChooserDialogNFL columnChooserDialog = StandingsColumnChooserDialogNFL.newInstance();
    columnChooserDialog.setViewHolder(viewHolder);
    // The dialog gets the holder for the column views and this listener for the reload after a
    // positive answer.
    columnChooserDialog.setDialogListener(new ReloadStandingsListener(fragment));
    columnChooserDialog.show(fragmentManager, "Dialog");
  }
}

/**
 * Reloads standings and rankings after the column chooser is confirmed; cancelling does nothing.
 */
static class ReloadStandingsListener implements StandingsColumnChooserDialogNFL.DialogListener {

    final StandingsFragmentNFL fragment;

    ReloadStandingsListener(StandingsFragmentNFL f) {
        fragment = f;
    }

    /**
     * Uses the fragment's stored season, the same URLs that onCreateView builds. URL or IO errors
     * are only logged.
     */
    @Override
    public void onDialogPositiveClick() {
        try {
            // Reload standings and rankings for the current season
            fragment.OkHttpRequest(
                    JsonHelper.Server.getStandingsURL(
                            Team.League.NFL,
                            fragment.m_currentSeason.first,
                            fragment.m_currentSeason.second),
                    JsonHelper.Server.getRankingsURL(
                            Team.League.NFL,
                            fragment.m_currentSeason.first));
        } catch (IOException | JsonHelper.JsonHelperException e) {
            Logger.error(e.toString());
        }
    }

    /**
     * Cancelling keeps the current list and columns as they are.
     */
    @Override
    public void onDialogNegativeClick() {}
}

/**
 * Holds the second and third tip texts and the dismiss label until the first tip's action is
 * tapped.
 */
static class NextToolTipsClickListener
  implements View.OnClickListener
{
  final StandingsFragmentNFL.ViewHolder viewHolder;
  final String inst2;
  final String gotIt;
  final String inst3;

  NextToolTipsClickListener(StandingsFragmentNFL.ViewHolder viewHolder, String inst2, String gotIt, String inst3)
  {
    this.viewHolder = viewHolder;
    this.inst2 = inst2;
    this.gotIt = gotIt;
    this.inst3 = inst3;
  }

  @Override
  public void onClick(View view)
  {
    // Shows the remaining hints one after another; dismissing the last one marks them as seen.
    OnPointSnackbar.infiniteShow(inst2, gotIt, new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        OnPointSnackbar.infiniteShow(inst3, gotIt, new View.OnClickListener()
        {
          @Override
          public void onClick(View view)
          {
            // Uses commit, which writes the flag to storage right away, so the tips are not shown
            // on the next automatic check.
            MyApplication.getSharedPreferences().edit().putBoolean("StandingsFragmentNFL", true).commit();
          }
        }, viewHolder.fragment.getActivity());
      }
    }, viewHolder.fragment.getActivity());
  }
}

    /**
     * Does two things on each scroll event: it fades the header bar and toolbar by the scroll
     * distance, and it hides the floating menu once the last row is in full view.
     */
    static class HeaderAlphaFabScrollListener extends RecyclerView.OnScrollListener {

        final StandingsFragmentNFL.ViewHolder holder;
        final StandingsFragmentNFL fragment;

        HeaderAlphaFabScrollListener(StandingsFragmentNFL.ViewHolder h, StandingsFragmentNFL f){
            holder = h;
            fragment = f;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // The fade applies only when the hosting activity implements ToolbarAlpha, and only on
            // KitKat or later; otherwise just the menu logic below runs.
            FragmentActivity activity = fragment.getActivity();
            if (activity != null && activity instanceof ToolbarAlpha) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // The new alpha comes from the vertical scroll step dy and the bar's current
                    // alpha, so repeated scrolls build on each other.
                    int alpha = NumbersHelper.convertScrollToAlpha(dy,
                            holder.headerBar.getBackground().getAlpha());
                    // mutate() keeps the alpha change from spreading to other drawables that share
                    // the same loaded state; the activity gets the same value for its toolbar.
                    holder.headerBar.getBackground().mutate().setAlpha(alpha);
                    ((ToolbarAlpha) activity).notifyAlphaChange(alpha);
                }
            }

            // The cast holds because the constructor installs a LinearLayoutManager.
            LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            // With 20 items, the menu button hides when index 19 is fully visible and shows again
            // on any scroll that leaves it partly hidden. An empty list gives -1 on both sides, so
            // the button is hidden.
            if (layoutManager.findLastCompletelyVisibleItemPosition() == holder.recyclerViewAdapter.getItemCount()-1) {
                holder.fabMenu.hideMenuButton(true);
            } else {
                holder.fabMenu.showMenuButton(true);
            }
        }
    }
}
