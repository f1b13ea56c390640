/*
 * Shows the MLB subscription types for one team, whose id is passed in the fragment arguments, as
 * a list the user can toggle. onCreateView builds the view holder, which binds the views, sets up
 * pull-to-refresh and creates the list adapter, and then calls Refresh. Refresh asks the server
 * for the types for this device and team and hands the result and both ids to the adapter. Tapping
 * a row flips that type's subscribed flag at once and sends an add or delete request. If that
 * request gets no response or fails, the flag is flipped back. The adapter's Types object is
 * shared state: row clicks and their callbacks change it in place.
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

import com.peldador.onpoint.R;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.NullValueException;
import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;

public class TeamSubscribeFragment extends Fragment {
    /**
     * Argument key for the team id. It is read from the string resources when the class is
     * initialised, so the application resources must be reachable by then.
     */
    public static final String TEAM_ID = MyApplication.getAppResources().getString(R.string.MLB_Team_Id_Key);
    private ViewHolder viewHolder;

    public static String FRAGMENT_NAME = "GameSubscribeFragment";

    public TeamSubscribeFragment() {
    }

    /**
     * Sets no arguments. The caller must add the team id under TEAM_ID before the view is created;
     * otherwise Refresh just shows the message.
     */
    public static TeamSubscribeFragment newInstance() {
        TeamSubscribeFragment fragment = new TeamSubscribeFragment();
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_subscribe, container, false);
        // The holder has to exist before Refresh runs, because Refresh reads viewHolder directly
        // instead of going through getViewHolder.
        viewHolder = new ViewHolder(this, view);
        Refresh();
        return view;
    }

    /**
     * Throws NullValueException only while viewHolder is unset. The network callbacks use this
     * method, so they log the problem rather than crash.
     */
    final ViewHolder getViewHolder() throws NullValueException{
        if(viewHolder == null){
            throw new NullValueException(getClass().getName());
        }
        return viewHolder;
    }

    /**
     * Turns the spinner on and hides the message, then either stops at once or starts an
     * asynchronous fetch. Every path ends with the spinner off: the early return does it here, and
     * each of the three callbacks does it when it runs.
     */
    final void Refresh(){
        viewHolder.swipeToRefreshLayout.setRefreshing(true);
        viewHolder.message.setVisibility(View.INVISIBLE);

        if(getArguments() == null
                || !getArguments().containsKey(TEAM_ID))
        {
            viewHolder.swipeToRefreshLayout.setRefreshing(false);
            viewHolder.message.setVisibility(View.VISIBLE);
            return;
        }
        // The key is known to be present, so the fallback to an empty string applies only when the
        // stored value is null or not a String.
        final String teamId = getArguments().getString(TEAM_ID, "");
        final String deviceId = DataControllerSigleton.getInstance().getDeviceId();

        RetrofitSingleton.getInstance().getMLBTeamSubscriptionTypes(deviceId, teamId, new RetrofitSingleton.OnPointCallback<Subscriptions_MLB.Types>() {
            @Override
            public void success(Subscriptions_MLB.Types types) {
                try {
                    getViewHolder().swipeToRefreshLayout.setRefreshing(false);

                    // An empty list still goes to the adapter. With zero types, the message shows
                    // over an empty list instead of the old rows.
                    if (types.getTypes().size() > 0) {
                        getViewHolder().message.setVisibility(View.INVISIBLE);
                    } else {
                        getViewHolder().message.setVisibility(View.VISIBLE);
                    }

                    // The ids are stored before setData so that later row clicks build their
                    // requests for this device and team. setData then redraws the whole list.
                    getViewHolder().recyclerViewAdapter.setDeviceId(deviceId);
                    getViewHolder().recyclerViewAdapter.setTeamId(teamId);
                    getViewHolder().recyclerViewAdapter.setData(types);
                }catch (NullValueException ex){
                    Logger.error(ex.toString());
                }
            }

            @Override
            public void noResponse() {
                // On no response or failure, the adapter keeps whatever data it had before, and
                // only the message is shown.
                Logger.info(String.format("No response for DeviceId: %s, TeamId: %s", deviceId, teamId));
                try {

                    getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                    getViewHolder().message.setVisibility(View.VISIBLE);
                }catch (NullValueException ex){
                    Logger.error(ex.toString());
                }
            }

            @Override
            public void failure(RuntimeException exc) {
                Logger.error(exc.toString());
                try {

                    getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                    getViewHolder().message.setVisibility(View.VISIBLE);
                } catch (NullValueException ex) {
                    Logger.error(ex.toString());
                }
            }
        });
    }

    /**
     * Shows one row per subscription type. The first row gets top padding equal to the offset so
     * it starts below the action bar.
     */
    public static class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        private Context context;
        /**
         * Stays null until the first successful fetch. getItemCount returns 0 until then, so no
         * row is bound without data.
         */
        Subscriptions_MLB.Types types;
        String deviceId;
        String teamId;
        private LayoutInflater layoutInflater;
        /**
         * Top padding in pixels for the first row. It is the same paddingSize used for the refresh
         * spinner.
         */
        private int offset;


        public Adapter(Context context, int paddingSize) {
            layoutInflater = LayoutInflater.from(context);
            this.context = context;
            offset = paddingSize;
            // Both ids stay empty strings until Refresh succeeds and sets them.
            teamId = "";
            deviceId = "";
        }

        @Override
        public int getItemCount() {
            return types != null ? types.getTypes().size() : 0;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // onCreateViewHolder always creates a RowViewHolder, so this branch is taken for every
            // row.
            if (holder instanceof RowViewHolder){
                RowViewHolder rowViewHolder = (RowViewHolder) holder;


                // Holders are recycled, so the padding is set on every bind. A holder that once
                // showed row 0 and is reused for row 5 would otherwise keep the offset. For
                // example, with offset 192, only position 0 gets 192 px on top and all other rows
                // get 0.
                if(position == 0){
                    rowViewHolder.itemView.setPadding(0, offset, 0 , 0);
                }
                else{
                    rowViewHolder.itemView.setPadding(0, 0, 0, 0);
                }

                Subscriptions_MLB.Type type = types.getTypes().get(position);
                rowViewHolder.title.setText(type.getType());
                // The icon follows the current local flag. It is a check mark when subscribed and
                // a plus sign when not, so a pending toggle already shows its new state.
                if (type.getSubscribed()) {
                    rowViewHolder.icon.setImageResource(R.drawable.ic_check_black_24dp);
                } else {
                    rowViewHolder.icon.setImageResource(R.drawable.ic_add_black_24dp);
                }
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            view = layoutInflater.inflate(R.layout.tile_mlb_team_subscribe, parent, false);

            return new RowViewHolder(this, view);
        }

        /**
         * Keeps the reference rather than a copy. Row clicks later change the flags inside this
         * same object.
         */
        public void setData(Subscriptions_MLB.Types types) {
            this.types = types;
            notifyDataSetChanged();
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        /**
         * ButterKnife.inject picks its injector by the runtime class. A RowViewHolder therefore
         * gets title and icon filled here, during the super constructor, before its own
         * constructor body runs.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            final Adapter adapter;

            public ViewHolder(Adapter adapter, View itemView) {
                super(itemView);
                this.adapter = adapter;

                ButterKnife.inject(this, itemView);
            }
        }

        public static class RowViewHolder
                extends ViewHolder
                implements View.OnClickListener
        {
            final Adapter adapter;

            @InjectView(R.id.title)
            TextView title;

            @InjectView(R.id.icon)
            ImageView icon;

            public RowViewHolder(Adapter adapter, View view) {
                super(adapter, view);
                this.adapter = adapter;
                // The whole row responds to taps, not only the icon.
                view.setOnClickListener(this);
            }

            /**
             * Changes the flag before the server answers. For example, an unsubscribed type
             * becomes subscribed and its row is redrawn with a check mark, then the add request is
             * sent. If that request gets no response or fails, the flag goes back to false and the
             * whole list is redrawn.
             */
            @Override
            public void onClick(View view) {
                // The same layout position is used to look up the type and to redraw its row, so
                // both refer to the row that was tapped.
                final Subscriptions_MLB.Type type = adapter.types.getTypes().get(getLayoutPosition());
                type.setSubscribed(!type.getSubscribed());
                adapter.notifyItemChanged(getLayoutPosition());

                // The request carries the adapter's device id and team id plus this type's id.
                // None of these depend on the new flag value.
                Subscriptions_MLB.SubscribedTeams subscribedTeam = Subscriptions_MLB.SubscribedTeams.buildFrom(adapter.deviceId, adapter.teamId, type.getId());

                // The flag as it is after the toggle decides the request: newly subscribed means
                // add, newly unsubscribed means delete.
                if(type.getSubscribed()) {

                    //Add Subscription on Server
                    RetrofitSingleton.getInstance().addMLBTeamSubscriptions(subscribedTeam, new RetrofitSingleton.OnPointCallback<Void>() {
                        @Override
                        public void success(Void aVoid) {
                            // On success the local state is already correct, so only a log entry
                            // is written.
                            Logger.info(String.format("Subscribed to Team Id: %s, Type Id: %s", adapter.teamId, type.getId()));

                        }

                        @Override
                        public void noResponse() {
                            Logger.info(String.format("Failure to Subscribe to Team Id: %s, Type Id: %s", adapter.teamId, type.getId()));
                            // Undoes the optimistic toggle so the list again matches the server.
                            type.setSubscribed(false);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void failure(RuntimeException exc) {
                            Logger.info(exc.toString());
                            type.setSubscribed(false);
                            adapter.notifyDataSetChanged();
                        }
                    });

                }else{
                    //Remove Subscription on Server
                    RetrofitSingleton.getInstance().deleteMLBTeamSubscriptions(subscribedTeam, new RetrofitSingleton.OnPointCallback<Void>() {
                        @Override
                        public void success(Void aVoid) {
                            // The local flag is already false, so success only logs.
                            Logger.info(String.format("Subscribed to Team Id: %s, Type Id: %s", adapter.teamId, type.getId()));
                        }

                        @Override
                        public void noResponse() {
                            Logger.info(String.format("Failure to Subscribe to Team Id: %s, Type Id: %s", adapter.teamId, type.getId()));
                            // Restores the subscribed flag because the delete did not reach the
                            // server.
                            type.setSubscribed(true);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void failure(RuntimeException exc) {
                            Logger.info(exc.toString());
                            type.setSubscribed(true);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }

            }
        }
    }

    /**
     * Holds the fragment's bound views and the list adapter, and links pull-to-refresh back to the
     * fragment's Refresh.
     */
    public static class ViewHolder {
        final TeamSubscribeFragment fragment;
        Adapter recyclerViewAdapter;

        @InjectView(R.id.message)
        TextView message;

        @InjectView(R.id.recycler_view)
        RecyclerView recyclerView;

        @InjectView(R.id.swipe_refresh_layout)
        OnPointSwipeToRefreshLayout swipeToRefreshLayout;

        public ViewHolder(TeamSubscribeFragment fragment, View view) {
            this.fragment = fragment;

            ButterKnife.inject(this, view);
            // Only the text is set here. Refresh and its callbacks decide when the message is
            // visible.
            message.setText("No Subscriptions Retrieved\nSwipe Down To Refresh");

            // Action bar height plus an extra dimension. For example, 168 + 24 gives 192 px. The
            // same value places the spinner and pads the first row, so both sit below the bar.
            int paddingSize = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, fragment.getActivity())
                    + StyleHelper.getDimensionSize(new int[]{R.dimen.on_point_swipe_refresh_additional_padding}, fragment.getActivity());

            // The start and end offsets are equal, so the spinner appears at that fixed distance
            // from the top.
            swipeToRefreshLayout.setProgressViewOffset(false, paddingSize, paddingSize);

            // A pull gesture runs the same Refresh that onCreateView triggers.
            swipeToRefreshLayout.setOnRefreshListener(() -> fragment.Refresh());

            // initialize recycler view
            recyclerViewAdapter = new Adapter(fragment.getActivity(), paddingSize);

            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            // The adapter has no types yet, so the list stays empty until a fetch succeeds.
            recyclerView.setAdapter(recyclerViewAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        }
    }
}
