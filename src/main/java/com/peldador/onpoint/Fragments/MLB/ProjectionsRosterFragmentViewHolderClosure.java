package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.RecyclerView;

import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;

class ProjectionsRosterFragmentViewHolderClosure extends RecyclerView.OnScrollListener {
    final ProjectionsRosterFragment.ViewHolder viewHolder;
    final ProjectionsRosterFragment fragment;

    ProjectionsRosterFragmentViewHolderClosure(ProjectionsRosterFragment.ViewHolder holder, ProjectionsRosterFragment fragment) {
        this.viewHolder = holder;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        super.onScrolled(recyclerView, dx, dy);

        if (fragment.getActivity() != null && fragment.getActivity() instanceof ToolbarAlpha)
        {
            ((ToolbarAlpha) fragment.getActivity()).notifyScrollChange(dy);
        }

        if (fragment.toolbarAlpha != null)
        {
            fragment.toolbarAlpha.notifyScrollChange(dy);
        }
    }
}
