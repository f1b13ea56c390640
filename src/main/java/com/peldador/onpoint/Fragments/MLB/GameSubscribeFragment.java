/*
 * Shows the subscription types for the game named in the fragment's arguments and lets the user
 * toggle each one. onCreateView builds the ViewHolder, which binds the views, wires
 * swipe-to-refresh to Refresh and attaches the Adapter; it then calls Refresh. Refresh asks
 * RetrofitSingleton for the types of this device and game, and its callbacks stop the spinner,
 * show or hide the empty message and pass the ids and data to the adapter. A row click flips that
 * type's flag at once, sends an add or delete request, and restores the flag if the request fails
 * or gets no response.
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

/*
 *
 *  GameSubscribeFragment
 *
 *  A Fragment that allows modifying of the users subscriptions to a specific Game
 *
 */
public class GameSubscribeFragment extends Fragment {

    public static String FRAGMENT_NAME = GameSubscribeFragment.class.getSimpleName();
    /**
     * Read from app resources when the class is initialized, so MyApplication resources must be
     * reachable by then. It is the argument key under which the game id is passed in.
     */
    public static final String GAME_ID = MyApplication.getAppResources().getString(R.string.gameId);

    //Class that holds the views and sorts out finding Views
    public static class ViewHolder{

        @InjectView(R.id.swipe_refresh_layout)
        OnPointSwipeToRefreshLayout swipeToRefreshLayout;

        @InjectView(R.id.recycler_view)
        RecyclerView recyclerView;

        @InjectView(R.id.message)
        TextView message;

        Adapter recyclerViewAdapter;

        public ViewHolder(final GameSubscribeFragment gameSubscribeFragment, View view){

            ButterKnife.inject(this, view);
            message.setText( "No Subscriptions Retrieved\nSwipe Down To Refresh");

            // One offset serves as both the spinner's start position and the first row's top
            // padding, so content begins below the action bar. For example, a 56 px bar plus 8 px
            // padding gives 64.
            int dimension = (StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, gameSubscribeFragment.getActivity()) +  StyleHelper.getDimensionSize(new int[]{R.dimen.smallPadding}, gameSubscribeFragment.getActivity()));

            swipeToRefreshLayout.setProgressViewOffset(false, dimension, dimension);
            swipeToRefreshLayout.setOnRefreshListener(() -> gameSubscribeFragment.Refresh());

            recyclerViewAdapter = new Adapter(gameSubscribeFragment.getActivity(), dimension);
            recyclerView.setLayoutManager(new LinearLayoutManager(gameSubscribeFragment.getActivity()));
            recyclerView.setAdapter(recyclerViewAdapter);

            recyclerView.setLayoutManager(new LinearLayoutManager(gameSubscribeFragment.getActivity()));
        }

    }

    private ViewHolder viewHolder;

    public static GameSubscribeFragment newInstance() {
        return new GameSubscribeFragment();
    }

    public GameSubscribeFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.subscribe_fragment, container, false);

        // Refresh reads viewHolder directly rather than through getViewHolder, so the holder must
        // exist before this call.
        viewHolder = new ViewHolder(this, rootView);
        Refresh();

        return rootView;
    }

    //Helper method for getting the viewHolder, throws a NullValueException if it hasn't been created
    final ViewHolder getViewHolder() throws NullValueException {
        if (viewHolder != null){
            return viewHolder;
        } else {
            throw new NullValueException(getClass().getName());
        }
    }

    //method to refresh the data for the List
    final void Refresh(){
        //show the refresh indicator while loading
        viewHolder.swipeToRefreshLayout.setRefreshing(true);
        viewHolder.message.setVisibility(View.INVISIBLE);

        // When no game id is given, no request is sent. The spinner stops at once and the empty
        // message stays visible.
        if ((getArguments() == null) || !getArguments().containsKey(GAME_ID)) {

            viewHolder.swipeToRefreshLayout.setRefreshing(false);
            viewHolder.message.setVisibility(View.VISIBLE);

            return;
        }

        // The key is known to be present, so the "" default applies only when it maps to null.
        final String gameId = getArguments().getString(GAME_ID, "");

        //get the deviceId
        final String deviceId = DataControllerSigleton.getInstance().getDeviceId();

        RetrofitSingleton.getInstance().getMLBGameSubscriptionTypes(deviceId, gameId,
        new RetrofitSingleton.OnPointCallback<Subscriptions_MLB.Types>() {
            // On failure the adapter keeps whatever data it had, and only the spinner and message
            // change.
            @Override
            public void failure(RuntimeException e) {
                Logger.error(e.toString());
                try {
                    getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                    getViewHolder().message.setVisibility(View.VISIBLE);
                } catch (NullValueException e1) {
                    Logger.error(e1.toString());
                }
            }

            @Override
            public void noResponse() {
                Logger.info(String.format("No response for DeviceId: %s, GameId: %s", deviceId, gameId));

                try {
                    getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                    getViewHolder().message.setVisibility(View.VISIBLE);
                } catch (NullValueException e1) {
                    Logger.error(e1.toString());
                }
            }

            @Override
            public void success(Subscriptions_MLB.Types types) {
                try {
                    getViewHolder().swipeToRefreshLayout.setRefreshing(false);

                    // The message is shown only for an empty list.
                    if( types.getTypes().size() > 0 ) {
                        getViewHolder().message.setVisibility(View.INVISIBLE);
                    } else {
                        getViewHolder().message.setVisibility(View.VISIBLE);
                    }

                    // The ids are stored before setData triggers a redraw, so any row the user can
                    // then click already has the device and game id it needs for its request.
                    getViewHolder().recyclerViewAdapter.setDeviceId(deviceId);
                    getViewHolder().recyclerViewAdapter.setGameId(gameId);
                    getViewHolder().recyclerViewAdapter.setData(types);

                } catch (NullValueException e) {
                    Logger.error(e.toString());
                }
            }
            });

    }

    //Recycler View Adapter
    public static class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        //Class that sorts out LayoutViews and sets up the Views
        public static class ViewHolder extends RecyclerView.ViewHolder{
            public ViewHolder(View view) {
                super(view);
                ButterKnife.inject(this, view);
            }
        }

        //Class that implements ViewHolder, has callbacks and populates
        public class  RowViewHolder extends ViewHolder implements View.OnClickListener{

            @InjectView(R.id.subscribe_image_view)
            ImageView icon;

            @InjectView(R.id.title_text_view)
            TextView title;

            public RowViewHolder(View view) {
                super(view);
                view.setOnClickListener(this);
            }

            //A click callback, toggles the subscription for the row's type
            @Override
            public void onClick(View v)
            {
                // The layout position indexes straight into the adapter's types list, because each
                // row maps one-to-one to a type.
                final Subscriptions_MLB.Type type = types.getTypes().get(getLayoutPosition());
                // The flag is flipped and the row redrawn before the server answers. The callbacks
                // below undo the change if it is not confirmed.
                type.setSubscribed(!type.getSubscribed());

                notifyItemChanged(getLayoutPosition());

                // The request is built from the adapter's current ids and this type's id. Both ids
                // stay "" if no Refresh has succeeded yet.
                final Subscriptions_MLB.SubscribedGames subscribeObject = Subscriptions_MLB.SubscribedGames.buildFrom(deviceId, gameId, type.getId());
                if (type.getSubscribed()) {
                    RetrofitSingleton.getInstance().addMLBGamesSubscriptions(subscribeObject, new RetrofitSingleton.OnPointCallback<Void>() {
                        @Override
                        public void success(Void object) {
                            Logger.info(String.format("Subscribed to Game Id: %s, Type Id: %s", gameId, type.getId()));
                        }

                        @Override
                        public void failure(RuntimeException e) {
                            Logger.info(e.toString());
                            // A failed subscribe restores the unsubscribed state and redraws every
                            // row, since this row's position may have shifted.
                            type.setSubscribed(false);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void noResponse() {
                            Logger.info(String.format("Failure to Subscribe to Game Id: %s, Type Id: %s", gameId, type.getId()));
                            type.setSubscribed(false);
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    RetrofitSingleton.getInstance().deleteMLBGamesSubscriptions(subscribeObject, new RetrofitSingleton.OnPointCallback<Void>() {
                        @Override
                        public void success(Void object) {
                            Logger.info(String.format("Subscribed to Game Id: %s, Type Id: %s", gameId, type.getId()));
                        }

                        @Override
                        public void failure(RuntimeException e) {
                            Logger.info(e.toString());
                            // A failed delete restores the subscribed state, mirroring the
                            // subscribe branch.
                            type.setSubscribed(true);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void noResponse() {
                            Logger.info(String.format("Failure to Subscribe to Game Id: %s, Type Id: %s", gameId, type.getId()));
                            type.setSubscribed(true);
                            notifyDataSetChanged();
                        }
                    });
                }

            }
        }

        private LayoutInflater layoutInflater;
        private Context context;

        /**
         * Top padding applied only to the row at position 0.
         */
        private int offset;

        /**
         * Stays null until the first setData, so getItemCount reports 0 and no rows are bound
         * before data arrives.
         */
        Subscriptions_MLB.Types types;
        String deviceId;
        String gameId;

        public Adapter(Context context, int topOffset) {
            layoutInflater = LayoutInflater.from(context);
            this.context = context;

            // The ids start empty rather than null and are replaced on each successful Refresh.
            this.deviceId = "";
            this.gameId = "";

            offset = topOffset;
        }

        @Override
        public int getItemCount() {
            return (types != null)? types.getTypes().size() : 0;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            final View view = layoutInflater.inflate(R.layout.subscribe_row, parent, false);
            // Every row is a RowViewHolder, because the adapter has a single view type.
            ViewHolder viewHolder = new RowViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            if( holder instanceof RowViewHolder ) {
                final RowViewHolder rowViewHolder = (RowViewHolder) holder;
                // Padding is set in both branches because a recycled view that once held row 0
                // would otherwise keep the offset.
                if (position == 0) {
                    rowViewHolder.itemView.setPadding(0, offset, 0, 0);
                } else {
                    rowViewHolder.itemView.setPadding(0, 0, 0, 0);
                }

                final Subscriptions_MLB.Type type = types.getTypes().get(position);
                rowViewHolder.title.setText( type.getType() );

                // A filled star marks a subscribed type, and an outline star marks one that is
                // not.
                if (type.getSubscribed())
                {
                    rowViewHolder.icon.setImageResource(R.drawable.ic_star_basic_light);
                }
                else
                {
                    rowViewHolder.icon.setImageResource(R.drawable.ic_star_outline_light);
                }
            }
        }

        //Setup the data model for the View, all it has it a Types Object
        public void setData(Subscriptions_MLB.Types types)
        {
            // The whole list is replaced and fully redrawn. Toggled flags live in these same Type
            // objects until the next fetch replaces them.
            this.types = types;
            notifyDataSetChanged();
        }

        public void setDeviceId(String deviceId)
        {
            this.deviceId = deviceId;
        }

        public void setGameId(String gameId)
        {
            this.gameId = gameId;
        }
    }
}
