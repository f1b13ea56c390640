/*
 * Wires a splits screen's views once its layout is inflated. ButterKnife fills the view fields,
 * then the constructor sets the empty-state text, the spinner offset, the refresh action, the
 * adapter and the layout manager. A scroll listener forwards each vertical scroll delta to the
 * toolbar listeners. The fragment passed in is kept so pull-to-refresh and scrolling act on it.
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

public class PlayerSplitsFragment$ViewHolder {
    @InjectView(R.id.message)
    TextView message;
    @InjectView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Not injected; it is created in the constructor, so it is non-null only once construction
     * completes.
     */
    PlayerSplitsFragment$Adapter recyclerViewAdapter;
    @InjectView(R.id.swipe_to_refresh_layout)
    OnPointSwipeToRefreshLayout swipeToRefreshLayout;
    final PlayerSplitsFragment fragment;

    public PlayerSplitsFragment$ViewHolder(PlayerSplitsFragment fragment, View view) {
        this.fragment = fragment;
        // Must run before any view field is used below, because it assigns message, recyclerView
        // and swipeToRefreshLayout.
        ButterKnife.inject(this, view);
        message.setText("No Splits Available");
        // The offset is the action bar size plus the size_triple_word dimension, both read through
        // StyleHelper; for example, 56 and 48 pixels give 104. The same value sets the spinner
        // position and is passed as the adapter's second argument.
        int i = StyleHelper.getAttributesSize(new int[] { R.attr.actionBarSize }, fragment.getActivity()) + StyleHelper.getDimensionSize(new int[] { R.dimen.size_triple_word }, fragment.getActivity());
        swipeToRefreshLayout.setProgressViewOffset(false, i, i);
        swipeToRefreshLayout.setOnRefreshListener(() -> fragment.Refresh());
        recyclerViewAdapter = new PlayerSplitsFragment$Adapter(fragment.getActivity(), i);
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        recyclerView.setAdapter(recyclerViewAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        recyclerView.addOnScrollListener(new SplitsToolbarScrollListener(this, fragment));
    }

    static class SplitsToolbarScrollListener extends OnScrollListener {
        final PlayerSplitsFragment$ViewHolder holder;
        final PlayerSplitsFragment fragment;

        SplitsToolbarScrollListener(PlayerSplitsFragment$ViewHolder holder, PlayerSplitsFragment fragment) {
            this.holder = holder;
            this.fragment = fragment;
        }

        /**
         * dy is forwarded unchanged to the activity when it implements ToolbarAlpha and to the
         * fragment's toolbarAlpha when that is set, so one scroll can reach both listeners.
         */
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (holder.fragment.getActivity() != null && (holder.fragment.getActivity() instanceof ToolbarAlpha)) {
                ((ToolbarAlpha) holder.fragment.getActivity()).notifyScrollChange(dy);
            }
            if (holder.fragment.toolbarAlpha != null) {
                (holder.fragment.toolbarAlpha).notifyScrollChange(dy);
            }
        }
    }
}
