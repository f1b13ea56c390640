package com.peldador.onpoint.Fragments.MLB;

import android.support.v4.widget.SwipeRefreshLayout;

final class ProjectionsRosterFragmentViewHolderLambda1 implements SwipeRefreshLayout.OnRefreshListener {
    private final ProjectionsRosterFragment fragment;

    ProjectionsRosterFragmentViewHolderLambda1(ProjectionsRosterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.Refresh();
    }
}
