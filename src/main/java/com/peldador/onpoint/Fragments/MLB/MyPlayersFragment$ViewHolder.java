package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.CustomElements.SwipeableRecyclerViewTouchListener;
import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Logger.OnPointSnackbar;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;

public class MyPlayersFragment$ViewHolder {
        final MyPlayersFragment fragment;
        RecyclerView.LayoutManager layoutManager;
        MyPlayersFragment$Adapter recyclerViewAdapter;

        @InjectView(R.id.big_footer_textview)
        TextView message;
        @InjectView(R.id.my_team_listview)
        RecyclerView recyclerView;
        @InjectView(R.id.my_team_swipe_refresh)
        OnPointSwipeToRefreshLayout swipeToRefreshLayout;

        public MyPlayersFragment$ViewHolder(MyPlayersFragment fragment, View itemView) {
            this.fragment = fragment;

            ButterKnife.inject(this, itemView);

            message.setText("No Players Retreived\nPlease Swipe Down to Refresh");
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));

            // Set default props for swipe to refresh widget
            int padding = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, fragment.getActivity());
            swipeToRefreshLayout.setProgressViewOffset(false, padding, padding);
            swipeToRefreshLayout.setOnRefreshListener(() -> fragment.Refresh());

            int gridSpan = 1;
            if (StyleHelper.isTabletOrientation()) {
                gridSpan = 2;
                layoutManager = new GridLayoutManager(fragment.getActivity(), gridSpan);
                recyclerViewAdapter = new MyPlayersFragment$Adapter(fragment.getActivity(), padding, gridSpan);
            } else {
                layoutManager = new LinearLayoutManager(fragment.getActivity());
                recyclerViewAdapter = new MyPlayersFragment$Adapter(fragment.getActivity(), padding, gridSpan);
            }

            recyclerView.setAdapter(recyclerViewAdapter);
            recyclerView.addOnScrollListener(new MyPlayersFragmentViewHolderClosure(this, fragment));

            SwipeableRecyclerViewTouchListener swipeTouchListener =
                    new SwipeableRecyclerViewTouchListener(recyclerView,
                            new MyPlayersFragmentViewHolderClosure2(this, fragment));

            recyclerView.addOnItemTouchListener(swipeTouchListener);
        }

        final void swipeAway(int[] reverseSortedPositions) {
            for (int position : reverseSortedPositions) {
                final Subscriptions_MLB.Player player = (Subscriptions_MLB.Player) recyclerViewAdapter.getItemList().get(position);
                final int pos = position;
                final Subscriptions_MLB.SubscribedPlayers s = Subscriptions_MLB.SubscribedPlayers.buildFrom(DataControllerSigleton.getInstance().getDeviceId(), player);

                RetrofitSingleton.getInstance().deleteMLBPlayerSubscriptions(s, new RetrofitSingleton.OnPointCallback<Void>() {

                    @Override
                    public void noResponse() {
                        Logger.info("No Response from deleteMLBPlayer");
                    }

                    @Override
                    public void success(Void o) {
                        OnPointSnackbar.longShow(MyPlayersFragment.UNSUB, MyPlayersFragment.UNDO, (view) -> {
                            RetrofitSingleton.getInstance().addMLBPlayerSubscriptions(s, new RetrofitSingleton.OnPointCallback<Void>() {
                                @Override
                                public void success(Void o) {
                                    Logger.info("Success Adding Player");
                                }

                                @Override
                                public void failure(RuntimeException e) {
                                    Logger.error(e.toString());
                                }

                                @Override
                                public void noResponse() {
                                    Logger.info("No Response on Add Player");
                                }
                            });
                            recyclerViewAdapter.getItemList().add(pos, player);
                            recyclerViewAdapter.notifyDataSetChanged();

                            message.setVisibility(View.INVISIBLE);
                        }, fragment.getActivity());
                    }

                    @Override
                    public void failure(RuntimeException e) {
                        Logger.error(e.toString());
                    }
                });

                recyclerViewAdapter.getItemList().remove(position);
                recyclerViewAdapter.notifyDataSetChanged();
            }

            if (recyclerViewAdapter.getItemCount() <= 0) {
                message.setVisibility(View.VISIBLE);
            }
        }

    }
