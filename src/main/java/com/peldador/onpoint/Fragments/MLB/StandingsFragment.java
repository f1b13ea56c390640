package com.peldador.onpoint.Fragments.MLB;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.a.a.a.c_2;
import com.github.a.a.ab;
import com.github.a.a.k;
import com.github.a.a.w;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.Interfaces.ShowToolTips;
import com.peldador.onpoint.Data.Season;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Standings_MLB;

public class StandingsFragment extends Fragment implements ShowToolTips{
    public static final String FRAGMENT_NAME = "StandingsFragment_MLB";

    ViewHolder viewHolder;
    StandingsAdapter.Columns visibleColumns;
    StandingsAdapter.Columns boldedColumns;
    StandingsAdapter.AdapterLayout adapterLayout;
    
    public static StandingsFragment newInstance() {
        return new StandingsFragment();
    }

    final StandingsAdapter.Columns getStandardBoldedColumns(){
        StandingsAdapter.Columns standardBoldedColumns = new StandingsAdapter.Columns();
        standardBoldedColumns.winP = true;
        return standardBoldedColumns;
    }
    
    private StandingsAdapter.Columns getStandardVisibleColumns(){
        StandingsAdapter.Columns standardColumns = new StandingsAdapter.Columns();
        standardColumns.win = true;
        standardColumns.loss = true;
        standardColumns.winP = true;
        standardColumns.last10 = true;
        standardColumns.gamesBack = true;
        standardColumns.wildCardBack = true;
        standardColumns.eliminationNumber = true;
        return standardColumns;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        visibleColumns = getStandardVisibleColumns();
        boldedColumns = getStandardBoldedColumns();
        adapterLayout = StandingsAdapter.AdapterLayout.Division;
        // standings layout resource
        View rootView = inflater.inflate(2130968714, container, false);
        viewHolder = new ViewHolder(this, rootView);
        Refresh();
        
        return rootView;
    }
    
     final void Refresh() {
        final Season currentSeason = Season.getCurrentSeason();
        viewHolder.message.setVisibility(View.INVISIBLE);
        if (!viewHolder.swipeRefreshLayout.isRefreshing())
            viewHolder.swipeRefreshLayout.setRefreshing(true);
        
        RetrofitSingleton.getInstance().getMLBStandings(currentSeason, new RetrofitSingleton.OnPointCallback<Standings_MLB>() {
                    @Override
                    public void failure(RuntimeException status) {
                        viewHolder.swipeRefreshLayout.setRefreshing(false);
                        viewHolder.message.setVisibility(View.VISIBLE);
                        Logger.error(status.toString());
                    }
    
                    @Override
                    public void success(Standings_MLB standings) {
                        viewHolder.recyclerViewAdapter.setAdapterLayout(adapterLayout);
                        viewHolder.recyclerViewAdapter.setVisibleColumns(visibleColumns);
                        viewHolder.recyclerViewAdapter.setBoldedColumns(boldedColumns);
                        viewHolder.recyclerViewAdapter.setItemList(standings);
                        viewHolder.recyclerViewAdapter.refreshItems();
                        viewHolder.fabMenu.setVisibility(View.VISIBLE);
                        viewHolder.swipeRefreshLayout.setRefreshing(false);
                        viewHolder.message.setVisibility(View.INVISIBLE);
                        if (!MyApplication.getSharedPreferences().getBoolean(FRAGMENT_NAME, false))
                            ShowToolTips();
                    }
    
    
                    @Override
                    public void noResponse() {
                        viewHolder.swipeRefreshLayout.setRefreshing(false);
                        viewHolder.message.setVisibility(View.VISIBLE);
                        Logger.info(String.format("No Standings Retrieved for Season: %s", currentSeason.toString()));
                    }
                });
    }

    @Override
    public void ShowToolTips() {
        if(getActivity()!=null) {
            // 2131493090: showcase view style resource
            new ab(getActivity()).b()
                    .a(new c_2(viewHolder.columnPicker))
                    .a("Choose Columns")
                    .b("Customize the columns you'd like to see")
                    .a(2131493090)
                    .a(new k() {
                        @Override
                        public void onShowcaseViewHide(w showcaseView) {
                            new ab(getActivity()).b()
                                    .a(new c_2(viewHolder.win))
                                    .a("Sort By Category")
                                    .b("Pick the category you'd like to sort by")
                                    .a(2131493090)
                                    .a(new k() {
                                        @Override
                                        public void onShowcaseViewDidHide(w showcaseView) {

                                        }

                                        @Override
                                        public void onShowcaseViewShow(w showcaseView) {

                                        }

                                        @Override
                                        public void onShowcaseViewHide(w showcaseView) {
                                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                            int margin = Float.valueOf(getResources().getDisplayMetrics().density * 16.0F).intValue();
                                            params.setMargins(margin, margin, margin, margin);

                                            w showCaseView = new ab(getActivity()).b()
                                                    .a(new c_2(viewHolder.fabMenu.getMenuIconView()))
                                                    .a("Choose View")
                                                    .b("Pick how you'd like to see the standings")
                                                    .a(2131493090)
                                                    .a(new k() {
                                                        @Override
                                                        public void onShowcaseViewDidHide(w showcaseView) {

                                                        }

                                                        @Override
                                                        public void onShowcaseViewShow(w showcaseView) {

                                                        }

                                                        @Override
                                                        public void onShowcaseViewHide(w showcaseView) {
                                                            MyApplication.getSharedPreferences().edit().putBoolean(FRAGMENT_NAME, true).commit();
                                                        }
                                                    }).a();
                                            showCaseView.setButtonPosition(params);
                                            showCaseView.c();
                                        }
                                    }).a().c();
                        }

                        @Override
                        public void onShowcaseViewDidHide(w showcaseView) {
                        }

                        @Override
                        public void onShowcaseViewShow(w showcaseView) {

                        }
                    }).a().c();
        }
    }
}
