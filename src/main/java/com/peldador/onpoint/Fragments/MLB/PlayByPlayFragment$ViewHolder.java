package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.R;

public class PlayByPlayFragment$ViewHolder {
    @InjectView(R.id.swipeRefresh)
    OnPointSwipeToRefreshLayout swipeToRefreshLayout;
    @InjectView(R.id.textView)
    TextView message;
    @InjectView(R.id.recycler)
    RecyclerView recyclerView;

    PlayByPlayFragment.Adapter recyclerViewAdapter;
    final PlayByPlayFragment fragment;
    int offset;

    public PlayByPlayFragment$ViewHolder(final PlayByPlayFragment fragment, View view){
        this.fragment = fragment;
        ButterKnife.inject(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        // Space taken by the action bar plus the filters header above the list
        offset = StyleHelper.getAttributesSize(new int[] {R.attr.actionBarSize},fragment.getActivity())+ StyleHelper.getDimensionSize(new int[]{R.dimen.height_filters_header}, fragment.getActivity());
        swipeToRefreshLayout.setProgressViewOffset(false, offset, offset);
        swipeToRefreshLayout.setOnRefreshListener(() -> {
            fragment.Refresh();
        });
        message.setText("No Plays Retreived"+"\n"+"Swipe Down to Refresh");
        recyclerViewAdapter = new PlayByPlayFragment.Adapter(fragment.getActivity(), offset);
        recyclerView.setAdapter(recyclerViewAdapter);
    }

}
