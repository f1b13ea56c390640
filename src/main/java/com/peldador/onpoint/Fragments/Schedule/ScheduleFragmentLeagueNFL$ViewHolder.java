package com.peldador.onpoint.Fragments.Schedule;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Adapters.Games.GamesRecyclerViewAdapterGridNFL;
import com.peldador.onpoint.Adapters.Games.GamesRecyclerViewAdapterNFL;
import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.HelperClasses.NumbersHelper;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ScheduleFragmentLeagueNFL$ViewHolder {
    GridLayoutManager gridLayoutManager;
    boolean gridLayout;
    @InjectView(R.id.schedule_recycler_view)
    RecyclerView recyclerView;
    GamesRecyclerViewAdapterNFL recyclerViewAdapter;
    GamesRecyclerViewAdapterGridNFL recyclerViewAdapterGrid;
    RecyclerView.OnScrollListener scrollListener;
    @InjectView(R.id.team_date_text)
    TextView dateView;
    @InjectView(R.id.progressBar)
    ProgressBar progressBar;
    Date dateShown;
    LinearLayoutManager linearLayoutManager;
    DatePickerDialog datePickerDialog;
    int offset = 0;
    SimpleDateFormat dateFormat;

    public ScheduleFragmentLeagueNFL$ViewHolder(View view, final Activity activity, boolean gridLayout) {
        ButterKnife.inject(this, view);

        progressBar.setVisibility(View.INVISIBLE);


        dateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
        dateShown = new Date();

        linearLayoutManager = new LinearLayoutManager(activity);
        gridLayoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(linearLayoutManager);
        int actionBarOffset = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, activity);
        int tabsOffset = StyleHelper.getDimensionSize(new int[]{R.dimen.tabs_height}, activity);
        offset = actionBarOffset + tabsOffset;

        if (StyleHelper.isTabletOrientation()) {
            linearLayoutManager = new GridLayoutManager(activity, 2);
            gridLayoutManager = new GridLayoutManager(activity, 4);
            recyclerViewAdapter = new GamesRecyclerViewAdapterNFL(activity, offset, 2);
            recyclerViewAdapterGrid = new GamesRecyclerViewAdapterGridNFL(activity, offset, 4);
        } else {
            linearLayoutManager = new LinearLayoutManager(activity);
            gridLayoutManager = new GridLayoutManager(activity, 2);
            recyclerViewAdapter = new GamesRecyclerViewAdapterNFL(activity, offset, 1);
            recyclerViewAdapterGrid = new GamesRecyclerViewAdapterGridNFL(activity, offset, 2);
        }

        recyclerViewAdapter.setGamesList(new ArrayList<GameNFL>());
        recyclerViewAdapterGrid.setGamesList(new ArrayList<GameNFL>());

        // Set the recyclerView layout manager to either grid or linear.
        if (gridLayout) {
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(recyclerViewAdapterGrid);
        } else {
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(recyclerViewAdapter);
        }


        scrollListener = new ScheduleFragmentLeagueNFLViewHolderClosure(this, activity, gridLayout);

        recyclerView.addOnScrollListener(scrollListener);


        dateView.setOnClickListener(new ScheduleFragmentLeagueNFLViewHolderClosure2(this, activity));


    }

    public void Destroy() {
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView = null;
        scrollListener = null;
        gridLayoutManager = null;
        linearLayoutManager = null;
        dateFormat = null;
        dateShown = null;
        dateView = null;
        progressBar = null;
        recyclerViewAdapter = null;
        recyclerViewAdapterGrid = null;

    }

    public void scrollToDate(Date date) {
        int position;
        Date dateWODay = NumbersHelper.reduceDate(date);
        Date dateFromList;
        // Find the first game on or after the date; falls through to the end of the list if none.
        for (position = 0; position < recyclerViewAdapter.getItemCount(); position++) {
            dateFromList = NumbersHelper.reduceDate(recyclerViewAdapter.getGamesList().get(position).date);
            if (dateFromList.after(dateWODay) || dateFromList.equals(dateWODay)) {
                break;
            }

        }
        dateShown = date;
        dateView.setText(dateFormat.format(dateShown));
        if (gridLayout)
            gridLayoutManager.scrollToPositionWithOffset(position, offset);
        else
            linearLayoutManager.scrollToPositionWithOffset(position, offset);


    }
}
