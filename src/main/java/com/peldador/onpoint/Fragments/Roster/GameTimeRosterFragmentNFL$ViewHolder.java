package com.peldador.onpoint.Fragments.Roster;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Adapters.Roster.GameTimeRosterRecyclerViewAdapterNFL;
import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.R;

import java.util.ArrayList;

public class GameTimeRosterFragmentNFL$ViewHolder {

    @InjectView(R.id.recycler_view)
    RecyclerView recyclerView;

    @InjectView(R.id.scroll_message)
    TextView message;

    @InjectView(R.id.progress_bar)
    ProgressBar progressBar;

    @InjectView(R.id.team_header)
    View teamHeader;

    @InjectView(R.id.home_team_check)
    ToggleButton homeTeamSort;

    @InjectView(R.id.away_team_check)
    ToggleButton awayTeamSort;

    @InjectView(R.id.started_check)
    CheckBox startedCheck;

    @InjectView(R.id.played_check)
    CheckBox playedCheck;

    @InjectView(R.id.footer)
    View footer;

    boolean homeTeam = true;
    int positionFilter = R.id.menu_fragment_header;
    String positionTitle = "";

    RecyclerView.OnScrollListener scrollListener;

    LinearLayoutManager linearLayoutManager;
    GameTimeRosterRecyclerViewAdapterNFL recyclerViewAdapter;

    int offset;

    public GameTimeRosterFragmentNFL$ViewHolder(View view, final Activity activity, Game game, final GameTimeRosterFragmentNFL GameTimeRosterFragmentNFL) {
        ButterKnife.inject(this, view);
        message.setVisibility(View.INVISIBLE);

        int blockHeight = StyleHelper.getAttributesSize(new int[]{ 2130772030 }, activity ) + StyleHelper.getDimensionSize(new int[]{ 2131427550 }, activity );
        teamHeader.setPadding(0, blockHeight, 0, 0 );
        progressBar.setVisibility(View.INVISIBLE);

        offset = StyleHelper.getAttributesSize(new int[]{2130772030}, activity) +
                StyleHelper.getDimensionSize(new int[]{2131427550, 2131427550}, activity);

        // Tablets show the roster in two columns, phones in one
        if( StyleHelper.isTabletOrientation() ){

            linearLayoutManager = new GridLayoutManager(activity, 2 );
            recyclerViewAdapter = new GameTimeRosterRecyclerViewAdapterNFL(activity, offset, 2 );

        } else {
            linearLayoutManager = new LinearLayoutManager(activity);
            recyclerViewAdapter = new GameTimeRosterRecyclerViewAdapterNFL(activity, offset, 1 );
        }

        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerViewAdapter.setItemList(new ArrayList<Player>(), "", false, false);

        recyclerView.setAdapter(recyclerViewAdapter);
        scrollListener = new GameTimeRosterFragmentNFLViewHolderClosure(this, activity);
        recyclerView.addOnScrollListener(scrollListener);

        homeTeamSort.setTextOn( game.homeTeam.name);
        homeTeamSort.setTextOff(game.homeTeam.name);
        homeTeamSort.setOnClickListener(new GameTimeRosterFragmentNFLViewHolderClosure2(this, GameTimeRosterFragmentNFL));
        awayTeamSort.setText(game.awayTeam.name);
        awayTeamSort.setTextOn(game.awayTeam.name);
        awayTeamSort.setTextOff(game.awayTeam.name);
        awayTeamSort.setOnClickListener(new GameTimeRosterFragmentNFLViewHolderClosure3(this, GameTimeRosterFragmentNFL));
        homeTeamSort.setChecked(true);

        startedCheck.setOnClickListener(new GameTimeRosterFragmentNFLViewHolderClosure4(this, GameTimeRosterFragmentNFL));

        playedCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if( playedCheck.isChecked() ){
                    startedCheck.setChecked( true );
                }

                GameTimeRosterFragmentNFL.OptionItemSelected( positionFilter, positionTitle, false );
            }
        });
    }

    public void Destroy(){
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView = null;
        scrollListener = null;
        progressBar = null;
        recyclerViewAdapter = null;
    }

}
