package com.peldador.onpoint.Fragments.MLB;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.R;

public class ViewHolder {
    final ProjectionsMetricsFragment fragment;
    ProjectionsMetricsFragment.Adapter recyclerViewAdapter;

    @InjectView(R.id.recyclerView) RecyclerView recyclerView;
    @InjectView(R.id.swipeToRefreshLayout) OnPointSwipeToRefreshLayout swipeToRefreshLayout;
    @InjectView(R.id.msg) TextView message;

    public ViewHolder(final ProjectionsMetricsFragment fragment, View view){
        this.fragment = fragment;
        ButterKnife.inject(this, view);

        this.message.setText("No Projections Retreived");

        int progressBarPadding = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, fragment.getActivity())
                + StyleHelper.getDimensionSize(new int[]{R.dimen.header_tabs_height}, fragment.getActivity());
        swipeToRefreshLayout.setProgressViewOffset(false, progressBarPadding, progressBarPadding);
        swipeToRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fragment.Refresh();
            }
        });

        this.recyclerViewAdapter = new ProjectionsMetricsFragment.Adapter(fragment.getActivity(), progressBarPadding);

        this.recyclerView.setAdapter(recyclerViewAdapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //communicate with any toolbars
                if (fragment.getActivity() instanceof ToolbarAlpha) ((ToolbarAlpha) fragment.getActivity()).notifyScrollChange(dy);
                if (fragment.toolbarAlpha != null) fragment.toolbarAlpha.notifyScrollChange(dy);
            }
        });
    }
}
