/*
 * Loads and shows MLB standings for the current season. onCreateView resets the column and layout
 * settings to defaults, inflates the view, wraps it in a view holder and calls Refresh. Refresh
 * requests the standings through RetrofitSingleton. A successful result is pushed into the
 * holder's adapter with those settings, and a failure or empty response shows the holder's message
 * view instead. While the preference stored under FRAGMENT_NAME is not set, each successful load
 * starts a chain of three showcase tooltips. Hiding the last tooltip sets that flag.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.github.amlcurran.showcaseview.ShowcaseView.Builder;
import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.Interfaces.ShowToolTips;
import com.peldador.onpoint.Data.Season;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Standings_MLB;
import com.peldador.onpoint.R;

public class StandingsFragment extends Fragment implements ShowToolTips{
    /**
     * Also used as the shared-preferences key that records whether the tooltip tour has been
     * finished.
     */
    public static final String FRAGMENT_NAME = "StandingsFragment_MLB";

    /**
     * Assigned in onCreateView. Refresh and ShowToolTips both read it, so neither may run before
     * the view has been created.
     */
    StandingsFragment$ViewHolder viewHolder;
    /**
     * These three settings are handed to the adapter on every successful load, and onCreateView
     * resets them to defaults each time the view is built.
     */
    StandingsFragment$StandingsAdapter$Columns visibleColumns;
    StandingsFragment$StandingsAdapter$Columns boldedColumns;
    StandingsFragment$StandingsAdapter$AdapterLayout adapterLayout;
    
    public static StandingsFragment newInstance() {
        return new StandingsFragment();
    }

    /**
     * Sets only the win-percentage flag to bold. Every other flag keeps whatever value a new
     * Columns object starts with.
     */
    final StandingsFragment$StandingsAdapter$Columns getStandardBoldedColumns(){
        StandingsFragment$StandingsAdapter$Columns standardBoldedColumns = new StandingsFragment$StandingsAdapter$Columns();
        standardBoldedColumns.winP = true;
        return standardBoldedColumns;
    }
    
    /**
     * Enables seven columns: wins, losses, win percentage, last 10, games back, wild-card back and
     * elimination number.
     */
    private StandingsFragment$StandingsAdapter$Columns getStandardVisibleColumns(){
        StandingsFragment$StandingsAdapter$Columns standardColumns = new StandingsFragment$StandingsAdapter$Columns();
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
        // Division is the default grouping used for the first load.
        adapterLayout = StandingsFragment$StandingsAdapter$AdapterLayout.Division;
        // standings layout resource
        View rootView = inflater.inflate(R.layout.standings_fragment, container, false);
        // The holder is built before Refresh because Refresh and its callbacks use the holder's
        // views.
        viewHolder = new StandingsFragment$ViewHolder(this, rootView);
        Refresh();
        
        return rootView;
    }
    
     /**
      * Starts the fetch and returns at once. Exactly one of the three callback methods later
      * updates the view.
      */
     final void Refresh() {
        final Season currentSeason = Season.getCurrentSeason();
        viewHolder.message.setVisibility(View.INVISIBLE);
        // The call is skipped when the swipe layout is already showing its spinner.
        if (!viewHolder.swipeRefreshLayout.isRefreshing())
            viewHolder.swipeRefreshLayout.setRefreshing(true);
        
        // currentSeason is final so that the noResponse callback can put it in its log line.
        RetrofitSingleton.getInstance().getMLBStandings(currentSeason, new RetrofitSingleton.OnPointCallback<Standings_MLB>() {
                    @Override
                    public void failure(RuntimeException status) {
                        // On failure the spinner stops, the message view appears and the exception
                        // text is logged as an error. The adapter keeps whatever it showed before.
                        viewHolder.swipeRefreshLayout.setRefreshing(false);
                        viewHolder.message.setVisibility(View.VISIBLE);
                        Logger.error(status.toString());
                    }
    
                    @Override
                    public void success(Standings_MLB standings) {
                        // Layout, visible columns and bold columns are set before the item list
                        // and the refresh, so the redraw uses the current settings.
                        viewHolder.recyclerViewAdapter.setAdapterLayout(adapterLayout);
                        viewHolder.recyclerViewAdapter.setVisibleColumns(visibleColumns);
                        viewHolder.recyclerViewAdapter.setBoldedColumns(boldedColumns);
                        viewHolder.recyclerViewAdapter.setItemList(standings);
                        viewHolder.recyclerViewAdapter.refreshItems();
                        // The view-picker menu is revealed only after data has arrived.
                        viewHolder.fabMenu.setVisibility(View.VISIBLE);
                        viewHolder.swipeRefreshLayout.setRefreshing(false);
                        viewHolder.message.setVisibility(View.INVISIBLE);
                        // The default of false means a fresh install sees the tour. The tour also
                        // repeats on each successful load until its last step is dismissed.
                        if (!MyApplication.getSharedPreferences().getBoolean(FRAGMENT_NAME, false))
                            ShowToolTips();
                    }
    
    
                    @Override
                    public void noResponse() {
                        // Handled like a failure, but logged at info level with the season instead
                        // of an exception.
                        viewHolder.swipeRefreshLayout.setRefreshing(false);
                        viewHolder.message.setVisibility(View.VISIBLE);
                        Logger.info(String.format("No Standings Retrieved for Season: %s", currentSeason.toString()));
                    }
                });
    }

    @Override
    public void ShowToolTips() {
        // getActivity returns null once the fragment is detached, for example if the response
        // arrives after the user has left. The nested handlers call getActivity again without this
        // check.
        if(getActivity()!=null) {
            // R.style.OnpointShowcaseTheme: showcase view style resource
            new Builder(getActivity()).withMaterialShowcase()
                    .setTarget(new ViewTarget(viewHolder.columnPicker))
                    .setContentTitle("Choose Columns")
                    .setContentText("Customize the columns you'd like to see")
                    .setStyle(R.style.OnpointShowcaseTheme)
                    .setShowcaseEventListener(new OnShowcaseEventListener() {
                        // The second step starts only after the first tooltip, on the column
                        // picker, is hidden.
                        @Override
                        public void onShowcaseViewHide(ShowcaseView showcaseView) {
                            new Builder(getActivity()).withMaterialShowcase()
                                    .setTarget(new ViewTarget(viewHolder.win))
                                    .setContentTitle("Sort By Category")
                                    .setContentText("Pick the category you'd like to sort by")
                                    .setStyle(R.style.OnpointShowcaseTheme)
                                    .setShowcaseEventListener(new OnShowcaseEventListener() {
                                        @Override
                                        public void onShowcaseViewDidHide(ShowcaseView showcaseView) {

                                        }

                                        @Override
                                        public void onShowcaseViewShow(ShowcaseView showcaseView) {

                                        }

                                        @Override
                                        public void onShowcaseViewHide(ShowcaseView showcaseView) {
                                            // Places the showcase button at the bottom left so it
                                            // sits clear of the menu icon being highlighted.
                                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                            // Converts 16dp to pixels and truncates the result.
                                            // For example, a density of 2.0 gives 32 and a density
                                            // of 1.33 gives 21.28, which becomes 21.
                                            int margin = Float.valueOf(getResources().getDisplayMetrics().density * 16.0F).intValue();
                                            params.setMargins(margin, margin, margin, margin);

                                            // This view is built first and shown separately,
                                            // because its button position has to be set between
                                            // build and show.
                                            ShowcaseView showCaseView = new Builder(getActivity()).withMaterialShowcase()
                                                    .setTarget(new ViewTarget(viewHolder.fabMenu.getMenuIconView()))
                                                    .setContentTitle("Choose View")
                                                    .setContentText("Pick how you'd like to see the standings")
                                                    .setStyle(R.style.OnpointShowcaseTheme)
                                                    .setShowcaseEventListener(new OnShowcaseEventListener() {
                                                        @Override
                                                        public void onShowcaseViewDidHide(ShowcaseView showcaseView) {

                                                        }

                                                        @Override
                                                        public void onShowcaseViewShow(ShowcaseView showcaseView) {

                                                        }

                                                        @Override
                                                        public void onShowcaseViewHide(ShowcaseView showcaseView) {
                                                            // The flag is written only when this third tooltip
                                                            // hides. If the user leaves partway through, the
                                                            // flag stays false and the whole tour runs again
                                                            // after the next successful load. commit writes
                                                            // synchronously on the calling thread.
                                                            MyApplication.getSharedPreferences().edit().putBoolean(FRAGMENT_NAME, true).commit();
                                                        }
                                                    }).build();
                                            showCaseView.setButtonPosition(params);
                                            showCaseView.show();
                                        }
                                    }).build().show();
                        }

                        // Left empty because the chain advances from onShowcaseViewHide.
                        @Override
                        public void onShowcaseViewDidHide(ShowcaseView showcaseView) {
                        }

                        @Override
                        public void onShowcaseViewShow(ShowcaseView showcaseView) {

                        }
                    }).build().show();
        }
    }
}
