/*
 * Shows the subscription types for one MLB player and lets the user switch each one on or off. The
 * fragment reads the player id and position from its arguments, asks RetrofitSingleton for the
 * types tied to this device, and hands the result to a RecyclerView adapter. Pulling down on the
 * swipe layout repeats the request. The fragment, its ViewHolder and the Adapter share the device
 * and player ids and the loaded types object. Tapping a row flips its flag at once, sends an add
 * or delete request, and flips the flag back if that request fails or gets no response.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.NullValueException;
import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;
import com.peldador.onpoint.R;

public class PlayerSubscribeFragment extends Fragment {
    // Constants
    public static final String PLAYER_ID = MyApplication.getAppResources().getString(R.string.mlb_player_id);
    public static final String POSITION = MyApplication.getAppResources().getString(R.string.mlb_position);

    public static String FRAGMENT_NAME = PlayerSubscribeFragment.class.getSimpleName();

    /**
     * Built in onCreateView, and Refresh reads it without a null check, so it has to exist before
     * any refresh runs.
     */
    private ViewHolder viewHolder;

    // Creator
    public static PlayerSubscribeFragment newInstance() {
        // Sets no arguments, so the caller must add PLAYER_ID and POSITION through setArguments;
        // otherwise Refresh only shows the empty message.
        return new PlayerSubscribeFragment();
    }

    // Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_generic_content, container, false);

        viewHolder = new ViewHolder(this, rootView);

        // Loads on every view creation, so coming back to the fragment fetches the types again
        // instead of reusing old data.
        Refresh();

        return rootView;
    }

    // Helpers
    final ViewHolder getViewHolder() throws NullValueException {
        // Callbacks arrive later, so they fetch the holder through here and catch the exception to
        // log it instead of touching a holder that is not there.
        if(viewHolder == null) {
            throw new NullValueException(getClass().getName());
        }

        return this.viewHolder;
    }

    /**
     * Starts a load: the spinner turns on and the empty message stays hidden until a callback or
     * the missing-argument branch decides which to show.
     */
    final void Refresh() {
        viewHolder.swipeToRefreshLayout.setRefreshing(true);
        viewHolder.message.setVisibility(View.INVISIBLE);


        // Both keys must be present; a key stored with a null value gets an empty string instead
        // of skipping the request.
        if(getArguments() != null && getArguments().containsKey(PLAYER_ID) && getArguments().containsKey(POSITION)) {
            final String playerId =  getArguments().getString(PLAYER_ID, "");
            final String position = getArguments().getString(POSITION, "");
            // Kept as final locals so the callback can log them and hand them to the adapter once
            // the response arrives.
            final String deviceId = DataControllerSigleton.getInstance().getDeviceId();

            RetrofitSingleton.getInstance().getMLBPlayerSubscriptionTypes(deviceId,
                    playerId, position, new RetrofitSingleton.OnPointCallback<Subscriptions_MLB.Types>() {
                        @Override
                        public void failure(RuntimeException e) {
                            // Failure and no response both end in the same state: spinner off and
                            // the empty message visible, with the list left as it was.
                            Logger.error(e.toString());
                            try {
                                final ViewHolder holder = getViewHolder();
                                holder.swipeToRefreshLayout.setRefreshing(false);
                                holder.message.setVisibility(View.VISIBLE);
                            } catch (NullValueException nve) {
                                Logger.error(nve.toString());
                            }

                        }

                        @Override
                        public void noResponse() {
                            Logger.info(String.format("No response for DeviceId: %s, PlayerId: %s", deviceId, playerId));
                            try {
                                final ViewHolder holder = getViewHolder();
                                holder.swipeToRefreshLayout.setRefreshing(false);
                                holder.message.setVisibility(View.VISIBLE);
                            } catch (NullValueException nve) {
                                Logger.error(nve.toString());
                            }

                        }

                        @Override
                        public void success(Subscriptions_MLB.Types types) {
                            try {
                                final ViewHolder holder = getViewHolder();
                                holder.swipeToRefreshLayout.setRefreshing(false);

                                // An empty list shows the message, so the user sees the
                                // swipe-to-refresh hint instead of a blank screen; any non-empty
                                // list hides it.
                                if(types.getTypes().size() > 0) {
                                    holder.message.setVisibility(View.INVISIBLE);
                                }
                                else {
                                    holder.message.setVisibility(View.VISIBLE);
                                }

                                // The ids are set before setData, so any row tapped after the
                                // redraw builds its subscription with this player and device.
                                holder.recyclerViewAdapter.setDeviceId(deviceId);
                                holder.recyclerViewAdapter.setPlayerId(playerId);
                                holder.recyclerViewAdapter.setData(types);
                            } catch (NullValueException nve) {
                                Logger.error(nve.toString());
                            }
                        }
            });
        }
        else {
            // Without both arguments nothing is requested, and the load ends at once with the
            // empty message shown.
            viewHolder.swipeToRefreshLayout.setRefreshing(false);
            viewHolder.message.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the fragment's bound views and list adapter; it is built once per onCreateView and
     * keeps the fragment for the refresh listener.
     */
    public static class ViewHolder {
        // Views
        @InjectView(R.id.swipetorefresh_layout) OnPointSwipeToRefreshLayout swipeToRefreshLayout;
        @InjectView(R.id.recyclerview) RecyclerView recyclerView;
        @InjectView(R.id.message) TextView message;

        // Adapters
        Adapter recyclerViewAdapter;

        // Fragment
        final PlayerSubscribeFragment fragment;

        // Constructor
        public ViewHolder(PlayerSubscribeFragment fragment, View view) {
            this.fragment = fragment;

            // Binding has to run first, because each of the following lines uses an injected view.
            ButterKnife.inject(this, view);

            message.setText("No Subscriptions Retrieved\nSwipe Down To Refresh");

            // The size read for the actionBarSize attribute is used twice: to start the refresh
            // spinner below the bar and to pad the first row so it is not covered.
            int offset = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, fragment.getActivity());
            swipeToRefreshLayout.setProgressViewOffset(false, offset, offset);
            // A pull-down reruns Refresh, which turns the spinner on again by itself.
            swipeToRefreshLayout.setOnRefreshListener(() -> refreshFragment(fragment));

            recyclerViewAdapter = new Adapter(fragment.getActivity(), offset);
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            recyclerView.setAdapter(recyclerViewAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        }

        // Listener Event Observers
        static void refreshFragment(PlayerSubscribeFragment fragment) {
            fragment.Refresh();
        }
    }

    /**
     * Lists one row per subscription type from the last setData call; the ids stored here are what
     * a tapped row sends with its request.
     */
    public static class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        //Binding
        Subscriptions_MLB.Types types;

        // Context
        private Context context;
        private LayoutInflater layoutInflater;

        // Other
        private int offset;

        // Subscription Target
        String playerId;
        String deviceId;

        // Constructor
        public Adapter(final Context context, final int offset) {
            layoutInflater = LayoutInflater.from(context);
            this.context = context;
            this.offset = offset;
            // Ids start empty, but rows exist only after setData, and the success path in Refresh
            // sets both ids before calling it.
            this.playerId = "";
            this.deviceId = "";
        }

        @Override
        public int getItemCount() {
            // Zero rows until data arrives, so binding never reads a null types object.
            return types != null ? types.getTypes().size() : 0;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // onCreateViewHolder always returns a RowViewHolder, so every holder bound by this
            // adapter passes this check.
            if(holder instanceof RowViewHolder) {
                RowViewHolder viewHolder = (RowViewHolder)holder;

                // Only the first row is pushed below the action bar
                if (position == 0) {
                    viewHolder.itemView.setPadding(0, offset, 0, 0);
                } else {
                    // A recycled view may once have been the first row, so the padding is reset
                    // here; otherwise a scrolled row could keep the extra top gap.
                    viewHolder.itemView.setPadding(0, 0, 0, 0);
                }

                Subscriptions_MLB.Type type = types.getTypes().get(position);

                viewHolder.title.setText(type.getType());

                // The icon mirrors the subscribed flag, which onClick flips before any network
                // reply arrives.
                if(type.getSubscribed()) {
                    viewHolder.icon.setImageResource(R.drawable.ic_subscribe_on_24dp);
                }
                else {
                    viewHolder.icon.setImageResource(R.drawable.ic_subscribe_off_24dp);
                }
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = layoutInflater.inflate(R.layout.row_player_subscribe, parent, false);
            return new RowViewHolder(this, view);
        }

        // Setters
        public void setData(Subscriptions_MLB.Types types) {
            this.types = types;
            // Redraws the whole list, since the new types object may differ in size and content
            // from the old one.
            notifyDataSetChanged();
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setPlayerId(String playerId) {
            this.playerId = playerId;
        }

        /**
         * Base holder: ButterKnife.inject looks up the injector by the runtime class, so for a
         * RowViewHolder this call also fills title and icon.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            // Adapter
            final Adapter adapter;

            // Constructor
            public ViewHolder(Adapter adapter, View view) {
                super(view);

                this.adapter = adapter;

                ButterKnife.inject(this, view);
            }
        }

        public static class RowViewHolder extends ViewHolder implements View.OnClickListener{
            // Adapter
            final Adapter adapter;

            // Views
            @InjectView(R.id.title) TextView title;
            @InjectView(R.id.icon) ImageView icon;

            // Constructor
            public RowViewHolder(Adapter adapter, View view) {
                super(adapter, view);

                this.adapter = adapter;

                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The position is read at click time, so the row's current place in the list picks
                // which type is toggled.
                final Subscriptions_MLB.Type type = adapter.types.getTypes().get(getLayoutPosition());
                // The flag flips before the request: an unsubscribed row, for example, turns
                // subscribed and redraws with the on icon at once.
                type.setSubscribed(!type.getSubscribed());
                adapter.notifyItemChanged(getLayoutPosition());

                Subscriptions_MLB.SubscribedPlayers subscription = Subscriptions_MLB.SubscribedPlayers.buildFrom(adapter.deviceId,
                        adapter.playerId, type.getId());

                // The new flag picks the call: true adds the subscription, false deletes it.
                if(type.getSubscribed()) {
                    RetrofitSingleton.getInstance().addMLBPlayerSubscriptions(subscription,
                            new RetrofitSingleton.OnPointCallback<Void>() {
                                @Override
                                public void failure(RuntimeException e) {
                                    Logger.info(e.toString());
                                    // A failed add undoes the toggle: the flag goes back to false
                                    // and the list redraws with the off icon.
                                    type.setSubscribed(false);
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void noResponse() {
                                    Logger.info(String.format("Failure to Subscribe to Player Id: %s, Type Id: %s", adapter.playerId, type.getId()));
                                    type.setSubscribed(false);
                                    adapter.notifyDataSetChanged();
                                }

                                // Success leaves the toggled flag as it is and only writes a log
                                // line.
                                @Override
                                public void success(Void aVoid) {
                                    Logger.info(String.format("Subscribed to Player Id: %s, Type Id: %s", adapter.playerId, type.getId()));
                                }
                            });
                }
                else {
                    RetrofitSingleton.getInstance().deleteMLBPlayerSubscriptions(subscription,
                            new RetrofitSingleton.OnPointCallback<Void>() {
                                @Override
                                public void failure(RuntimeException e) {
                                    Logger.info(e.toString());
                                    // A failed delete sets the flag back to true, so the row shows
                                    // as subscribed again.
                                    type.setSubscribed(true);
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void noResponse() {
                                    Logger.info(String.format("Failure to Subscribe to Player Id: %s, Type Id: %s", adapter.playerId, type.getId()));
                                    type.setSubscribed(true);
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void success(Void aVoid) {
                                    Logger.info(String.format("Subscribed to Player Id: %s, Type Id: %s", adapter.playerId, type.getId()));
                                }
                            });
                }
            }
        }
    }
}
