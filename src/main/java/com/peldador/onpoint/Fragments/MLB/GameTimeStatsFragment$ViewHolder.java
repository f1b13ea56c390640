/*
 * Finds GameTimeStatsFragment's views and wires them together. Pull to refresh calls the
 * fragment's Refresh. The list gets a vertical LinearLayoutManager and a new
 * GameTimeStatsFragment$Adapter. Each scroll's dy is forwarded to the activity when it implements
 * ToolbarAlpha. The fragment must be attached when this is built, because getActivity supplies the
 * context and the style sizes.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.R;

/**
 * The views of GameTimeStatsFragment: the statistics list, its pull to refresh and the message shown when none came
 */
public class GameTimeStatsFragment$ViewHolder {
    final TextView message;
    final RecyclerView recyclerView;
    final OnPointSwipeToRefreshLayout swipeToRefreshLayout;
    final GameTimeStatsFragment$Adapter recyclerViewAdapter;

    public GameTimeStatsFragment$ViewHolder(final GameTimeStatsFragment fragment, View view) {
        message = (TextView) view.findViewById(R.id.message);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        swipeToRefreshLayout = (OnPointSwipeToRefreshLayout) view.findViewById(R.id.swipe_to_refresh_layout);
        message.setText("No Statistics Retrieved\nSwipe Down To Refresh");
        // Action bar height plus status bar height, for example 168 + 72 = 240. It sets both the
        // refresh spinner's start and end position and the adapter's header padding.
        int offset = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, fragment.getActivity())
                + StyleHelper.getDimensionSize(new int[]{R.dimen.status_bar_size}, fragment.getActivity());
        swipeToRefreshLayout.setProgressViewOffset(false, offset, offset);
        swipeToRefreshLayout.setOnRefreshListener(() -> fragment.Refresh());
        recyclerViewAdapter = new GameTimeStatsFragment$Adapter(fragment.getActivity(), offset);
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        recyclerView.setAdapter(recyclerViewAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Checked on every scroll, so a host activity without ToolbarAlpha is simply
                // skipped.
                if (fragment.getActivity() instanceof ToolbarAlpha) {
                    ((ToolbarAlpha) fragment.getActivity()).notifyScrollChange(dy);
                }
            }
        });
    }
}
