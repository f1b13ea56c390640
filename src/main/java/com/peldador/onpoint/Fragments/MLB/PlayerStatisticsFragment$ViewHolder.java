/*
 * Sets up a player statistics screen. After ButterKnife fills the view fields, the constructor
 * shows the empty-state text, places the refresh spinner and routes pull-to-refresh to the
 * fragment's Refresh. It also attaches a seasonal statistics adapter and a list layout. The scroll
 * listener then forwards every vertical scroll delta to the toolbar listeners of the activity and
 * the fragment.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.OnScrollListener;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.R;

public class PlayerStatisticsFragment$ViewHolder {
    @InjectView(R.id.message)
    TextView message;
    @InjectView(R.id.recycler_view)

    /**
     * The {@link RecyclerView} that lists the statistics
     */
    RecyclerView recyclerView;
    /** The {@link RecyclerView.Adapter} */
    SeasonalStatisticsFragment.Adapter recyclerViewAdapter;

    /** The {@link SwipeRefreshLayout} that detects swipe gestures
     * and delegates to its listeners */

    @InjectView(R.id.swipe_to_refresh_layout)
    OnPointSwipeToRefreshLayout swipeToRefreshLayout;
    /**
     * Kept so that the refresh lambda and the scroll listener reach the fragment that owns this
     * holder.
     */
    final PlayerStatisticsFragment fragment;
    public PlayerStatisticsFragment$ViewHolder(final PlayerStatisticsFragment fragment,View view) {
        this.fragment=fragment;
        /**BUTTER_KNIFE*/
        ButterKnife.inject(this,view);

        message.setText("No Statistics Available");

        // Sum of the action bar height and the size_triple_word dimension from StyleHelper; for
        // example, 56 plus 48 pixels gives 104. That value becomes both the spinner's start and
        // end offset and the adapter's second argument.
        int progressViewStart= StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize},fragment.getActivity())
                +StyleHelper.getDimensionSize(new int[]{R.dimen.size_triple_word},fragment.getActivity());

        swipeToRefreshLayout.setProgressViewOffset
                (false,progressViewStart,progressViewStart);

        /** Set up the SwipeToRefresh functionality */
        swipeToRefreshLayout.setOnRefreshListener(
                () -> fragment.Refresh());


        // The adapter type comes from SeasonalStatisticsFragment, so this holder reuses that
        // screen's list binding; PlayerStatisticsFragment fills it later through setData.
        recyclerViewAdapter=new SeasonalStatisticsFragment.Adapter(fragment.getActivity(),progressViewStart);

        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));

        recyclerView.setAdapter(recyclerViewAdapter);
        /** Use the {@link LinearLayoutManager} to get a list style layout */
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));

        /**This listener passes scroll changes on to the toolbar*/
        recyclerView.addOnScrollListener(new StatisticsToolbarScrollListener(this, fragment));
    }

    static class StatisticsToolbarScrollListener extends OnScrollListener {
        final PlayerStatisticsFragment$ViewHolder holder;
        final PlayerStatisticsFragment fragment;

        StatisticsToolbarScrollListener(PlayerStatisticsFragment$ViewHolder holder, PlayerStatisticsFragment fragment) {
            this.holder = holder;
            this.fragment = fragment;
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // An activity that does not implement ToolbarAlpha is skipped, and the fragment's own
            // toolbarAlpha is checked separately, so a single scroll can notify both listeners.
            if (holder.fragment.getActivity() != null && (holder.fragment.getActivity() instanceof ToolbarAlpha)) {
                ((ToolbarAlpha) holder.fragment.getActivity()).notifyScrollChange(dy);
            }

            if (holder.fragment.toolbarAlpha != null) {
                (holder.fragment.toolbarAlpha).notifyScrollChange(dy);
            }

        }
    }
}
