/*
 * Builds the fragment's list screen in one constructor pass. It injects the list, refresh layout
 * and message views, then gives the list a vertical layout and an adapter. It connects
 * pull-to-refresh to the fragment's Refresh, and passes list scrolls to the activity's toolbar
 * when that activity implements ToolbarAlpha. The view passed in must contain the three injected
 * views, and the fragment must have an activity.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.HelperClasses.StyleHelper;

public class MyTeamsFragment$ViewHolder{
    @InjectView(R.id.recyclerView)RecyclerView recyclerView;
    @InjectView(R.id.swipeToRefreshLayout) OnPointSwipeToRefreshLayout swipeToRefreshLayout;
    @InjectView(R.id.message)TextView message;
    LayoutManager layoutManager;
    MyTeamsFragment$Adapter recyclerViewAdapter;
    /**
     * Kept for the refresh and scroll callbacks, which run after the constructor returns.
     */
    final MyTeamsFragment fragment;
    public MyTeamsFragment$ViewHolder(final MyTeamsFragment fragment, View view){
        this.fragment = fragment;
        // Must come before any use of the three view fields below, which stay null until
        // injection.
        ButterKnife.inject(this, view);
        message.setText("No Teams Retreived\nPlease Swipe Down to Refresh");
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        // The theme's action bar size is used twice: as the refresh spinner offset and as the
        // value passed to the adapter.
        int size = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize},fragment.getActivity());
        // With no scaling and equal start and end offsets, the spinner appears at the toolbar's
        // height.
        swipeToRefreshLayout.setProgressViewOffset(false, size, size);
        swipeToRefreshLayout.setOnRefreshListener(()->fragment.Refresh());
        layoutManager = new LinearLayoutManager(fragment.getActivity());
        recyclerViewAdapter = new MyTeamsFragment$Adapter(fragment.getActivity(),size);
        recyclerView.setAdapter(recyclerViewAdapter);
        // Pass vertical scroll changes on to the activity's toolbar
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This check is also false when getActivity returns null, so such scrolls are
                // ignored; dy is the vertical scroll since the last callback.
                if(fragment.getActivity() instanceof ToolbarAlpha){
                    ((ToolbarAlpha)fragment.getActivity()).notifyScrollChange(dy);
                }
            }
        });
    }
}
