package com.peldador.onpoint.Fragments.Roster;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Adapters.Roster.RosterRecyclerViewAdapterNFL;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.SwipeableRecyclerViewTouchListener;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.R;

import java.util.ArrayList;

public class RosterFragmentSubscriptionsNFL$ViewHolder {
    @InjectView(R.id.progressBar)
    ProgressBar progressBar;
    @InjectView(R.id.message)
    TextView message;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    int offset;
    RosterRecyclerViewAdapterNFL recyclerViewAdapter;
    LinearLayoutManager linearLayoutManager;
    RecyclerView.OnScrollListener scrollListener;
    final RosterFragmentSubscriptionsNFL fragment;

    public RosterFragmentSubscriptionsNFL$ViewHolder(RosterFragmentSubscriptionsNFL fragment, View view) {
        this.fragment = fragment;
        ButterKnife.inject(this, view);
        this.message.setText(MyApplication.getAppResources().getString(R.string.text_noSub));
        this.message.setVisibility(View.INVISIBLE);
        this.progressBar.setVisibility(View.INVISIBLE);
        this.offset = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, fragment.getActivity());
        if (!StyleHelper.isTabletOrientation()) {
            this.linearLayoutManager = new LinearLayoutManager(fragment.getActivity());
            this.recyclerViewAdapter = new RosterRecyclerViewAdapterNFL(fragment.getActivity(), this.offset, 1);
        } else {
            this.linearLayoutManager = new GridLayoutManager(fragment.getActivity(), 2);
            this.recyclerViewAdapter = new RosterRecyclerViewAdapterNFL(fragment.getActivity(), this.offset, 2);
        }

        this.recyclerView.setLayoutManager(this.linearLayoutManager);
        this.recyclerViewAdapter.setItemList(new ArrayList());
        this.recyclerView.setAdapter(this.recyclerViewAdapter);
        this.recyclerView.setAdapter(this.recyclerViewAdapter);
        this.scrollListener = new RosterFragmentSubscriptionsNFLViewHolderClosure(this, fragment);
        this.recyclerView.addOnScrollListener(this.scrollListener);
        SwipeableRecyclerViewTouchListener listener = new SwipeableRecyclerViewTouchListener(this.recyclerView,
                new RosterFragmentSubscriptionsNFL$ViewHolder$2(this, fragment));
        this.recyclerView.addOnItemTouchListener(listener);
    }
}
