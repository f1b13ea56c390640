package com.peldador.onpoint.Fragments.MLB;

import android.support.v4.widget.SwipeRefreshLayout;

final class ProjectionsMetricsFragmentViewHolderLambda1 implements SwipeRefreshLayout.OnRefreshListener {
    private final ProjectionsMetricsFragment fragment;

    ProjectionsMetricsFragmentViewHolderLambda1(ProjectionsMetricsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.Refresh();
    }
}
