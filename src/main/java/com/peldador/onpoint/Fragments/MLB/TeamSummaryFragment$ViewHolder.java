package com.peldador.onpoint.Fragments.MLB;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.R;
import com.twitter.sdk.android.tweetui.TweetViewAdapter;

import java.util.ArrayList;

public class TeamSummaryFragment$ViewHolder {
    @InjectView(R.id.recycler_view)
    RecyclerView recyclerView;
    @InjectView(R.id.scrollRight)
    ImageButton scrollRight;
    @InjectView(R.id.scrollLeft)
    ImageButton scrollLeft;
    @InjectView(R.id.team_logo)
    ImageView teamLogo;
    @InjectView(R.id.team_market)
    TextView teamMarket;
    @InjectView(R.id.team_name)
    TextView teamName;
    @InjectView(R.id.header)
    View header;
    @InjectView(R.id.space)
    View space;
    @InjectView(R.id.tweet_list)
    ListView tweetList;
    @InjectView(R.id.message)
    TextView message;
    @InjectView(R.id.swipe_to_refresh_layout)
    OnPointSwipeToRefreshLayout swipeToRefreshLayout;
    LinearLayoutManager layoutManager;
    TeamSummaryFragment$HorizontalAdapter recyclerViewAdapter;
    TweetViewAdapter tweetAdapter;
    final TeamSummaryFragment fragment;

    public TeamSummaryFragment$ViewHolder(TeamSummaryFragment f, View view, Team team) {
        fragment = f;
        ButterKnife.inject(this, view);
        message.setText("No Tweets To Show\nPlease Swipe Down to Refresh");
        message.setVisibility(View.VISIBLE);
        scrollLeft.setVisibility(View.INVISIBLE);
        view.setPadding(0, StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, fragment.getActivity()) + StyleHelper.getDimensionSize(new int[]{R.dimen.getBabyHead}, fragment.getActivity()), 0, 0);
        swipeToRefreshLayout.setOnRefreshListener(() -> fragment.Refresh(team));
        swipeToRefreshLayout.setColorSchemeResources(R.color.red, R.color.runClock);
        layoutManager = new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    scrollLeft.setVisibility(View.INVISIBLE);
                } else {
                    scrollLeft.setVisibility(View.VISIBLE);
                }

                if (layoutManager.findLastVisibleItemPosition() == recyclerViewAdapter.getItemList().size() - 1) {
                    scrollRight.setVisibility(View.INVISIBLE);
                } else {
                    scrollRight.setVisibility(View.VISIBLE);
                }
            }
        });

        //set button onclick listeners
        scrollLeft.setOnClickListener(v -> layoutManager.smoothScrollToPosition(recyclerView, null, 0));
        scrollRight.setOnClickListener(v -> {
            if(recyclerViewAdapter.getItemList().size() > 0){
                layoutManager.smoothScrollToPosition(recyclerView, null, recyclerViewAdapter.getItemList().size() - 1);
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        recyclerViewAdapter = new TeamSummaryFragment$HorizontalAdapter(fragment.getActivity());
        recyclerViewAdapter.setItemList(new ArrayList<>());
        recyclerView.setAdapter(recyclerViewAdapter);
        teamLogo.setImageResource(team.logo);
        teamMarket.setText(team.market);
        teamMarket.setTextColor(ContextCompat.getColor(fragment.getActivity(), team.secondaryColor));
        teamName.setText(team.name);
        teamName.setTextColor(ContextCompat.getColor(fragment.getActivity(), team.secondaryColor));
        header.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), team.secondaryColor));
        space.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), team.primaryColor));
        tweetAdapter= new TweetViewAdapter<>(fragment.getActivity());
        tweetList.setAdapter(tweetAdapter);
    }
}
