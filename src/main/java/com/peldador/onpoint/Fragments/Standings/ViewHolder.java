package com.peldador.onpoint.Fragments.Standings;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.peldador.onpoint.Adapters.Standings.StandingsRecyclerViewAdapterNFL;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.OnPointSnackbar;
import com.peldador.onpoint.R;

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

    final StandingsFragmentNFL outer;
    final StandingsRecyclerViewAdapterNFL recyclerViewAdapter;



    @SuppressLint("ResourceAsColor")
    public ViewHolder(final StandingsFragmentNFL outer, View itemView) {
        this.outer = outer;
        ButterKnife.inject(this, itemView);

        this.itemView = itemView;



        final int ACTION_BAR_HEIGHT = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, outer.getActivity());
        final int STANDING_ROW_HEIGHT = StyleHelper.getDimensionSize(new int[]{R.dimen.standing_table_row_height}, outer.getActivity());
        header.setPadding(0, ACTION_BAR_HEIGHT, 0, 0);


        rank.setVisibility(View.VISIBLE);
        wins.setVisibility(View.VISIBLE);
        losses.setVisibility(View.VISIBLE);
        divisionRecord.setVisibility(View.VISIBLE);
        conferenceRecord.setVisibility(View.VISIBLE);
        winPct.setVisibility(View.VISIBLE);
        pointsDiff.setVisibility(View.VISIBLE);
        last5.setVisibility(View.VISIBLE);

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


        fabMenu.setVisibility(View.INVISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(outer.getActivity()));
        recyclerViewAdapter = new StandingsRecyclerViewAdapterNFL(outer.getActivity(), this, ACTION_BAR_HEIGHT + STANDING_ROW_HEIGHT);
        recyclerView.setAdapter(recyclerViewAdapter);




        recyclerView.addOnScrollListener(new StandingsFragmentNFLViewHolderClosure(this, outer));

        final View.OnClickListener headerButtonListener = new HeaderOnClickListener();
        final View.OnLongClickListener headerButtonLongClickListener = new HeaderOnLongAssClickListener();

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

        final View.OnClickListener menuListener = new MenuButtonOnClickListener();
        menuLeague.setOnClickListener(menuListener);
        menuConference.setOnClickListener(menuListener);
        menuDivision.setOnClickListener(menuListener);
        menuDivision.setColorNormal(ContextCompat.getColor(outer.getActivity(), R.color.colorPrimary));


        columnPicker.setOnClickListener(new StandingsFragmentNFLViewHolderClosure2(this, outer));
    }

    final void showToolTips() {

        Resources r = MyApplication.getAppResources();

        final String dismissText =  r.getString(R.string.backText);

        String firstTip = r.getString(2131230981);
        String secondTip = r.getString(2131230982);
        String thirdTip = r.getString(2131230983);
        r.getString(2131230984);

        OnPointSnackbar.infiniteShow(firstTip, dismissText,
                new StandingsFragmentNFLViewHolderClosure3(this, secondTip, dismissText, thirdTip), outer.getActivity());
    }
}
