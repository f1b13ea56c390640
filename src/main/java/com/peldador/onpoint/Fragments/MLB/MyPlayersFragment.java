/*
 * Shows the MLB players this device follows in a pull-to-refresh list, and lets the user
 * unsubscribe by swiping a row away, with an undo option. Refresh asks the server for the device's
 * subscriptions and gives the result to the Adapter through the inner ViewHolder, which owns the
 * views, the layout manager and every listener. Swipes go through UnsubscribeSwipeListener to
 * ViewHolder.swipeAway, which sends the delete request and drops the row from the shared item
 * list. Pull gestures come back to Refresh through MyPlayersRefreshListener, and scroll deltas are
 * passed to a host activity that implements ToolbarAlpha.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.github.amlcurran.showcaseview.ShowcaseView.Builder;
import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.peldador.onpoint.Activities.MLB.PlayerProfile;
import com.peldador.onpoint.Activities.MLB.SearchActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.BundleBuilder;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.NullValueException;
import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.CustomElements.SwipeableRecyclerViewTouchListener;
import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Logger.OnPointSnackbar;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Player_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;
import com.peldador.onpoint.R;
import com.pkmmte.view.CircularImageView;

import java.util.ArrayList;

public class MyPlayersFragment extends Fragment
{
    /**
     * Both snackbar strings are read from application resources when the class is loaded, so the
     * application's resources must be available before this class is first used.
     */
    static final String UNSUB = MyApplication.getAppResources().getString(R.string.unsubscribed_from_player);
    static final String UNDO = MyApplication.getAppResources().getString(R.string.undo);
    /**
     * Set in onCreateView; it stays null until then, and getViewHolder throws while it is null.
     */
    private ViewHolder viewHolder;

    /**
     * Also used as the shared-preferences key that records the tooltip has been dismissed.
     */
    public static final String FRAGMENT_NAME = "MyPlayersFragment_MLB";

    /**
     * Starts the spinner and hides the empty-list message, then fetches the subscribed players for
     * this device id. This method reads viewHolder directly, so it must only run after
     * onCreateView has built it.
     */
    final void Refresh()
    {
        viewHolder.swipeToRefreshLayout.setRefreshing(true);
        viewHolder.message.setVisibility(View.INVISIBLE);

        final String deviceId = DataControllerSigleton.getInstance().getDeviceId();
        RetrofitSingleton.getInstance().getMLBPlayerSubscriptions(deviceId, new RetrofitSingleton.OnPointCallback<Subscriptions_MLB.SubscribedPlayers>()
        {
            @Override
            public void failure(RuntimeException e)
            {
                // Each callback goes through getViewHolder, so a reply that arrives while
                // viewHolder is null is only logged and changes no view.
                try
                {
                    Logger.error(e.toString());
                    getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                    // On a failed request the spinner stops and the "no players" message is shown,
                    // as for an empty result.
                    getViewHolder().message.setVisibility(View.VISIBLE);

                } catch (NullValueException e1)
                {
                    Logger.error(e1.toString());
                }
            }

            @Override
            public void noResponse()
            {
                try
                {
                    Logger.info(String.format("No Subscribed Players retreived for DeviceId: %s", deviceId));
                    getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                    getViewHolder().message.setVisibility(View.VISIBLE);
                } catch (NullValueException e1)
                {
                    Logger.error(e1.toString());
                }
            }

            @Override
            public void success(Subscriptions_MLB.SubscribedPlayers subscribedPlayers)
            {
                try
                {
                    getViewHolder().swipeToRefreshLayout.setRefreshing(false);

                    // The message is shown only when the list is empty: for example 0 players
                    // gives VISIBLE, and 3 players gives INVISIBLE.
                    if (subscribedPlayers.getPlayers().size() > 0)
                    {
                        getViewHolder().message.setVisibility(View.INVISIBLE);
                    } else
                    {
                        getViewHolder().message.setVisibility(View.VISIBLE);
                    }

                    // The adapter keeps this list object itself, so later removals in swipeAway
                    // change the same list that came from the response.
                    getViewHolder().recyclerViewAdapter.setItemList(subscribedPlayers.getPlayers());
                } catch (NullValueException e1)
                {
                    Logger.error(e1.toString());
                }


            }
        });
    }

    /**
     * Gives callbacks a checked way to reach the views. It throws NullValueException, naming this
     * class, instead of returning null.
     */
    final ViewHolder getViewHolder() throws NullValueException
    {
        if (viewHolder == null)
        {
            throw new NullValueException(getClass().getName());
        }

        return viewHolder;
    }

    public static MyPlayersFragment newInstance()
    {
        return new MyPlayersFragment();
    }

    /**
     * Does nothing when the fragment has no activity. Otherwise it highlights the given view with
     * a material showcase that explains player search.
     */
    public void ShowToolTips(View view)
    {
        if (getActivity() == null)
        {
            return;
        }

        try
        {
            new Builder(getActivity())
                    .withMaterialShowcase()
                    .setTarget(new ViewTarget(view))
                    .setContentTitle("Search For Players")
                    .setContentText("Search the League For Players to Follow")
                    .setStyle(R.style.OnpointShowcaseTheme)
                    .setShowcaseEventListener(new OnShowcaseEventListener()
                    {
                        @Override
                        public void onShowcaseViewDidHide(ShowcaseView showcaseView)
                        {

                        }

                        @Override
                        public void onShowcaseViewHide(ShowcaseView showcaseView)
                        {
                            // Stores true under FRAGMENT_NAME when the showcase hides. commit()
                            // writes at once, so a later check of the flag already sees it.
                            MyApplication.getSharedPreferences().edit().putBoolean(MyPlayersFragment.FRAGMENT_NAME, true).commit();
                        }

                        @Override
                        public void onShowcaseViewShow(ShowcaseView showcaseView)
                        {

                        }
                    })
                    .build()
                    .show();
        } catch (RuntimeException throwable)
        {
            // Any runtime error while building or showing the showcase is logged and dropped, so
            // the tooltip cannot crash the screen.
            Logger.error(throwable.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // 255 is the request code used when opening the search screen
        if (requestCode == SearchActivity.REQUEST_CODE)
        {
            // The list is fetched again in full, because the server holds the subscriptions.
            Refresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the search action that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_my_players_fragment, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Needed so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.my_players_fragment, container, false);
        // The holder must exist before Refresh runs, because Refresh uses viewHolder without a
        // null check.
        viewHolder = new ViewHolder(view);
        Refresh();

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result;

        switch (item.getItemId())
        {
            case R.id.action_search:

                Intent intent = new Intent(getActivity(), SearchActivity.class);
                // The search screen is started by the host activity with
                // SearchActivity.REQUEST_CODE, the code that onActivityResult checks before it
                // refreshes.
                getActivity().startActivityForResult(intent, SearchActivity.REQUEST_CODE);

                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * Inner, not static, so it can reach MyPlayersFragment.this and the fragment's viewHolder
     * field. It binds the layout's views and wires the adapter, layout manager, refresh, scroll
     * and swipe listeners.
     */
    class ViewHolder
    {
        @InjectView(R.id.list_of_teams_and_players)
        RecyclerView recyclerView;

        @InjectView(R.id.swipe_refresh_layout)
        OnPointSwipeToRefreshLayout swipeToRefreshLayout;

        @InjectView(R.id.message)
        TextView message;

        /**
         * Created once in the constructor. Refresh and swipeAway change only its item list, never
         * the adapter itself.
         */
        final Adapter recyclerViewAdapter;
        final int offset;
        final int offsetNumber;
        final MyPlayersFragment fragment;
        final Context context;
        RecyclerView.LayoutManager layoutManager;

        public ViewHolder(View view)
        {
            this.fragment = MyPlayersFragment.this;
            this.context = MyApplication.getAppContext();

            // Binds the fields marked @InjectView from the inflated view; every later use of
            // recyclerView, swipeToRefreshLayout or message depends on this call coming first.
            ButterKnife.inject(this, view);

            message.setText("No Players Retreived\nPlease Swipe Down to Refresh");

            // Half the my_player_height dimension. The adapter is given padding and gridSpan
            // instead, not these two values.
            offset = (int) context.getResources().getDimension(R.dimen.my_player_height) / 2;
            offsetNumber = 1;

            // Set default props for swipe to refresh widget
            int padding = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, fragment.getActivity());
            // The action bar height, in pixels, is used as both the start and end offset of the
            // spinner. This keeps the spinner clear of the toolbar.
            swipeToRefreshLayout.setProgressViewOffset(false, padding, padding);

            int gridSpan = 1;
            // Tablet orientation gives a two-column grid and a span of 2. Otherwise a
            // single-column list is used with a span of 1. The span is also passed to the adapter
            // as the number of leading rows that get top padding.
            if (StyleHelper.isTabletOrientation()) {
                gridSpan = 2;
                layoutManager = new GridLayoutManager(fragment.getActivity(), gridSpan);
                recyclerViewAdapter = new Adapter(fragment.getActivity(), padding, gridSpan);
            } else {
                layoutManager = new LinearLayoutManager(fragment.getActivity());
                recyclerViewAdapter = new Adapter(fragment.getActivity(), padding, gridSpan);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(recyclerViewAdapter);

            swipeToRefreshLayout.setColorScheme(R.color.custom_accent);
            swipeToRefreshLayout.setOnRefreshListener(MyPlayersRefreshListener.lambdaFactory(fragment));

            recyclerView.addOnScrollListener(new MyPlayersToolbarScrollListener(this, fragment));

            // This is the swipe listener on the list view
            SwipeableRecyclerViewTouchListener swipeTouchListener =
                    new SwipeableRecyclerViewTouchListener(recyclerView, new UnsubscribeSwipeListener(this, fragment));

            recyclerView.addOnItemTouchListener(swipeTouchListener);


            // Every data change, insert or removal stops the refresh spinner, so each update of
            // the list also ends a running pull-to-refresh.
            recyclerViewAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver()
            {
                @Override
                public void onChanged()
                {
                    viewHolder.swipeToRefreshLayout.setRefreshing(false);
                    super.onChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount)
                {
                    viewHolder.swipeToRefreshLayout.setRefreshing(false);
                    super.onItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount)
                {
                    viewHolder.swipeToRefreshLayout.setRefreshing(false);
                    super.onItemRangeRemoved(positionStart, itemCount);

                    if (positionStart == 0 && itemCount == 0)
                    {
                        message.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        /**
         * Unsubscribes each swiped position and removes it from the list. A position at or past
         * the current item count is skipped.
         */
        void swipeAway(int[] swipeRemovePositions)
        {
            for (int position : swipeRemovePositions)
            {
                if (recyclerViewAdapter.getItemCount() > position)
                {
                    final Subscriptions_MLB.Player player = recyclerViewAdapter.getItemList().get(position);
                    final int pos = position;
                    // The delete request is built from this device's id and the one swiped player,
                    // and the same object is sent again if the user picks undo.
                    final Subscriptions_MLB.SubscribedPlayers s = Subscriptions_MLB.SubscribedPlayers.buildFrom(DataControllerSigleton.getInstance().getDeviceId(), player);

                    RetrofitSingleton.getInstance().deleteMLBPlayerSubscriptions(s, new RetrofitSingleton.OnPointCallback<Void>() {

                        @Override
                        public void noResponse() {
                            Logger.info("No Response from deleteMLBPlayer");
                        }

                        @Override
                        public void success(Void o) {
                            // Only after the server confirms the delete does the snackbar offer
                            // undo. Undo sends an add request for the same subscription and puts
                            // the player back at its old index.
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
                                // The row comes back whatever the add request returns; the add
                                // callbacks only write to the log.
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

                    // The row is removed right after the delete request is sent, and its removal
                    // does not depend on the server's answer.
                    recyclerViewAdapter.getItemList().remove(position);
                    recyclerViewAdapter.notifyDataSetChanged();
                }
            }

            // After the loop, an empty list brings the "no players" message back.
            if (recyclerViewAdapter.getItemCount() <= 0) {
                message.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Static, and the list, inflater and context it holds are its own. Each row shows one
     * subscribed player, coloured by the player's team.
     */
    public static class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder>
    {
        final Context context;
        /**
         * Replaced as a whole by setItemList, and changed in place by swipeAway through
         * getItemList.
         */
        ArrayList<Subscriptions_MLB.Player> itemList;

        /**
         * Top padding in pixels for the first rows, set to the action bar height by the fragment.
         */
        private final int offset;
        /**
         * How many leading positions get that padding, equal to the grid span: 1 for a list, 2 for
         * a tablet grid.
         */
        private final int offsetNumber;

        private RetrofitSingleton retrofitSingleton;
        private LayoutInflater layoutInflater;

        public Adapter(@NonNull Context context, int offset, int offsetNumber)
        {
            this.context = context;
            this.itemList = new ArrayList<Subscriptions_MLB.Player>();
            this.offset = offset;
            this.offsetNumber = offsetNumber;
            this.retrofitSingleton = RetrofitSingleton.getInstance();
            this.layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount()
        {
            return itemList.size();
        }

        /**
         * Returns the live list, not a copy, so callers that change it must then call
         * notifyDataSetChanged.
         */
        public ArrayList<Subscriptions_MLB.Player> getItemList()
        {
            return itemList;
        }

        @Override
        public int getItemViewType(int position)
        {
            // Every row has the same type, so onCreateViewHolder needs only one layout.
            return 0;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position)
        {
            if (viewHolder instanceof RowViewHolder)
            {
                // With offsetNumber 2, positions 0 and 1 get top padding of offset and position 2
                // gets none. Padding is set both ways because recycled views keep whatever padding
                // they had before.
                if (position < offsetNumber)
                {
                    viewHolder.itemView.setPadding(0, offset, 0, 0);
                } else
                {
                    viewHolder.itemView.setPadding(0, 0, 0, 0);
                }

                RowViewHolder holder = (RowViewHolder) viewHolder;
                Subscriptions_MLB.Player item = itemList.get(position);

                Player_MLB.Roster player = item.getInfo();
                // The team found by the player's team id supplies the ripple colour and the border
                // colour of the profile picture.
                Team team = Team.getMLBTeam(item.getTeamId());

                holder.rippleView.setRippleColor(team.primaryColor);
                holder.name.setText(String.format("%s %s", player.getFirstName(), player.getLastName()));

                // A non-empty jersey number such as "27" is shown as "#27". An empty one clears
                // the field, so a recycled row never shows an old number.
                if (player.getJerseyNumber().length() > 0)
                {
                    holder.number.setText(String.format("#%s", player.getJerseyNumber()));
                } else
                {
                    holder.number.setText("");
                }

                holder.position.setText(player.getFullPositionName());
                holder.status.setText(player.getPlayerStatus().detail);

                // Only the Active status gets the green background; every other status gets red.
                switch (player.getPlayerStatus().status)
                {
                    case Active:
                        holder.status.setBackgroundColor(ContextCompat.getColor(context, R.color.activeGreen));
                        break;
                    default:
                        holder.status.setBackgroundColor(ContextCompat.getColor(context, R.color.inactiveRed));
                        break;
                }

                holder.profilePicture.setBorderColor(ContextCompat.getColor(context, team.primaryColor));

                // The holder is passed as the Headshot target, so the headshot request reaches its
                // progress bar and image through getProgressBar and getView.
                retrofitSingleton.getMLBPlayerHeadshot(player.getId(), holder);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
        {
            View view;

            // Every row uses the search_activity_2 layout, and every holder is a RowViewHolder, so
            // the instanceof check in onBindViewHolder holds for every holder made here.
            view = layoutInflater.inflate(R.layout.search_activity_2, viewGroup, false);
            RowViewHolder viewHolder = new RowViewHolder(view);

            return viewHolder;
        }

        /**
         * Keeps the given list object, not a copy, and redraws every row.
         */
        public void setItemList(ArrayList<Subscriptions_MLB.Player> itemList)
        {
            this.itemList = itemList;
            notifyDataSetChanged();
        }

        /**
         * Base holder for the adapter's generic type; it only binds annotated fields through
         * ButterKnife.
         */
        public class ViewHolder extends RecyclerView.ViewHolder
        {
            public ViewHolder(View view)
            {
                super(view);

                ButterKnife.inject(this, view);
            }
        }

        /**
         * Also acts as the Headshot target for the image download and as the listener that opens a
         * player's profile.
         */
        public class RowViewHolder extends ViewHolder implements OnPointRippleView.OnRippleCompleteListener, RetrofitSingleton.Headshot
        {
            @InjectView(R.id.rippleView)
            OnPointRippleView rippleView;

            @InjectView(R.id.name)
            public TextView name;

            @InjectView(R.id.number)
            public TextView number;

            @InjectView(R.id.status)
            public TextView status;

            @InjectView(R.id.position)
            public TextView position;

            @InjectView(R.id.progress)
            TextView progress;

            @InjectView(R.id.subscribe)
            public ImageView subscribe;

            @InjectView(R.id.progressBar)
            public ProgressBar progressBar;

            @InjectView(R.id.profilePicture)
            public CircularImageView profilePicture;

            public RowViewHolder(View view)
            {
                // The base constructor runs the ButterKnife binding, so the annotated fields are
                // set before the listeners below are attached.
                super(view);
                rippleView.setOnRippleCompleteListener(this);
                // Both of these buttons get click handlers with empty bodies.
                progress.setOnClickListener(v -> {
                });
                subscribe.setOnClickListener(v -> {
                });
            }

            @Override
            public ProgressBar getProgressBar()
            {
                return progressBar;
            }

            @Override
            public ImageView getView()
            {
                return profilePicture;
            }

            /**
             * Runs when the ripple animation ends, not at the tap itself. It looks up the player
             * by the holder's current layout position and opens PlayerProfile with that player's
             * id.
             */
            @Override
            public void onComplete(OnPointRippleView rippleRelativeLayout)
            {
                Player_MLB.Roster player = itemList.get(getLayoutPosition()).getInfo();

                Intent intent = new Intent(context, PlayerProfile.class);
                intent.putExtras(BundleBuilder.newBuilder().putString(PlayerProfile.PLAYER_ID, player.getId()).build());
                context.startActivity(intent);
            }
        }
    }

    /**
     * Bridges the swipe touch listener to the fragment's holder. Every position can be swiped, and
     * a swipe in either direction unsubscribes.
     */
    static class UnsubscribeSwipeListener implements SwipeableRecyclerViewTouchListener.SwipeListener {
        final MyPlayersFragment.ViewHolder holder;
        final MyPlayersFragment fragment;
        UnsubscribeSwipeListener(MyPlayersFragment.ViewHolder holder, MyPlayersFragment fragment) {
            this.holder = holder;
            this.fragment = fragment;
        }
        @Override
        public boolean canSwipe(int position) {
            return true;
        }
        @Override
        public void onDismissedBySwipeLeft(RecyclerView recyclerView, int[] swipeRemovePositions) {
            holder.swipeAway(swipeRemovePositions);
        }
        @Override
        public void onDismissedBySwipeRight(RecyclerView recyclerView, int[] swipeRemovePositions) {
            holder.swipeAway(swipeRemovePositions);
        }
    }

    /**
     * Passes each vertical scroll delta dy to the host activity, but only when that activity
     * implements ToolbarAlpha.
     */
    static class MyPlayersToolbarScrollListener extends RecyclerView.OnScrollListener {
        final MyPlayersFragment.ViewHolder holder;
        final MyPlayersFragment fragment;
        MyPlayersToolbarScrollListener(MyPlayersFragment.ViewHolder holder, MyPlayersFragment fragment) {
            this.holder = holder;
            this.fragment = fragment;
        }
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The activity is checked on every scroll, since the fragment may be detached, and
            // then getActivity() returns null, which fails the instanceof test.
            if (holder.fragment.getActivity() instanceof ToolbarAlpha) {
                ToolbarAlpha activity = (ToolbarAlpha) holder.fragment.getActivity();
                activity.notifyScrollChange(dy);
            }
        }
    }

    /**
     * Pull-to-refresh listener built through lambdaFactory. Both factory methods return a new
     * instance bound to the given fragment.
     */
    static final class MyPlayersRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
        private final MyPlayersFragment fragment;
        private MyPlayersRefreshListener(MyPlayersFragment fragment) {
            this.fragment = fragment;
        }
        private static SwipeRefreshLayout.OnRefreshListener getLambda(MyPlayersFragment fragment) {
            return new MyPlayersRefreshListener(fragment);
        }
        public static SwipeRefreshLayout.OnRefreshListener lambdaFactory(MyPlayersFragment fragment) {
            return getLambda(fragment);
        }
        @Override
        public void onRefresh() {
            // A pull gesture runs the same full fetch as the first load.
            fragment.Refresh();
        }
    }
}
