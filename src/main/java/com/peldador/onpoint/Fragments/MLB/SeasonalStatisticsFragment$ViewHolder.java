/*
 * Binds the statistics screen's message text, list and pull-to-refresh layout from an inflated
 * view, then wires them together. The constructor computes one vertical offset, uses it for the
 * refresh spinner and passes it to the list adapter. It routes the refresh gesture to the fragment
 * and adds a scroll listener that relays scroll changes to the activity.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;
import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.HelperClasses.StyleHelper;

public class SeasonalStatisticsFragment$ViewHolder {
    final SeasonalStatisticsFragment fragment;
    @InjectView(R.id.message)
    TextView message;
    @InjectView(R.id.recycler_view)
    RecyclerView recyclerView;
    SeasonalStatisticsFragment$Adapter recyclerViewAdapter;
    @InjectView(R.id.swipeToRefreshLayout)
    OnPointSwipeToRefreshLayout swipeToRefreshLayout;

    public SeasonalStatisticsFragment$ViewHolder(SeasonalStatisticsFragment paramSeasonalStatisticsFragment, View paramView) {
        this.fragment = paramSeasonalStatisticsFragment;
        // This must run first: the injected fields stay null until it fills them from paramView,
        // and every later line uses them.
        ButterKnife.inject(this, paramView);
        this.message.setText("No Statistics Retrieved\nSwipe Down To Refresh");
        // Offset for the refresh indicator and list content so they sit below the toolbar area
        int i = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, paramSeasonalStatisticsFragment.getActivity()) + StyleHelper.getDimensionSize(new int[]{R.dimen.size_triple_word}, paramSeasonalStatisticsFragment.getActivity());
        // Giving the same offset as both start and end keeps the spinner below the toolbar in both
        // positions.
        this.swipeToRefreshLayout.setProgressViewOffset(false, i, i);
        // The pull-down gesture calls into the fragment, not into this holder.
        this.swipeToRefreshLayout.setOnRefreshListener(SeasonalStatisticsFragment$ViewHolder$$Lambda$1.lambdaFactory$(paramSeasonalStatisticsFragment));
        this.recyclerViewAdapter = new SeasonalStatisticsFragment$Adapter(paramSeasonalStatisticsFragment.getActivity(), i);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(paramSeasonalStatisticsFragment.getActivity()));
        this.recyclerView.setAdapter(this.recyclerViewAdapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(paramSeasonalStatisticsFragment.getActivity()));
        // The listener gets this holder and reaches the activity through its fragment on each
        // scroll.
        this.recyclerView.addOnScrollListener(new SeasonalStatisticsFragment$ViewHolder$1(this, paramSeasonalStatisticsFragment));
    }
}
