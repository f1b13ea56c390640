/*
 * Shows a searchable list of MLB players fetched through RetrofitSingleton and lets the user pick
 * one. onCreate binds the views, chooses a one- or two-column layout, wires up the search view and
 * swipe refresh, then calls Refresh, whose success callback loads the roster into the Adapter.
 * Each change to the search text calls Adapter.filterList, which rebuilds filteredList, the list
 * that every bind and every tap reads from. A tap on a row either returns the player to the
 * caller, when the launching intent carried extras, or opens PlayerProfile for that player.
 */
package com.peldador.onpoint.Activities.MLB;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.miguelcatalan.materialsearchview.MaterialSearchView.OnQueryTextListener;
import com.miguelcatalan.materialsearchview.MaterialSearchView.SearchViewListener;
import com.peldador.onpoint.Activities.OnPointActivity;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.BundleBuilder;
import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Player_MLB.Roster;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Team_MLB;
import com.peldador.onpoint.R;
import com.pkmmte.view.CircularImageView;

import java.util.ArrayList;

public class SearchActivity extends OnPointActivity {
    /**
     * Passed to setResult as the result code when a player is picked; it is not used as a request
     * code in this class.
     */
    public static final int REQUEST_CODE = 255;
    /**
     * Extra key read once from the application's string resources when the class is loaded, so the
     * key is whatever that resource holds.
     */
    public static final String PLAYER = MyApplication.getAppResources().getString(R.string.player);
    public static final String PLAYER_NUMBER = "PLAYER_NUMBER";
    public static final String ACTIVITY_NAME = "SearchActivity_MLB";
    Adapter adapter;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.statusBar)
    ImageView statusBar;
    int offset;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    @InjectView(R.id.message)
    TextView message;
    @InjectView(R.id.swipeToRefreshLayout)
    OnPointSwipeToRefreshLayout swipeToRefreshLayout;
    @InjectView(R.id.search_view)
    MaterialSearchView searchView;

    /**
     * Any exit through this method reports RESULT_OK with an empty intent; the player-pick path
     * calls super.finish() directly so its own result is kept.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK, new Intent());
        super.finish();
    }

    /**
     * Starts the spinner and hides the message before the request. Each of the three callbacks
     * turns the spinner off, and both failure paths show the message.
     */
    final void Refresh() {
        swipeToRefreshLayout.setRefreshing(true);
        message.setVisibility(View.INVISIBLE);
        RetrofitSingleton.getInstance().getMLBPlayers(new RetrofitSingleton.OnPointCallback<Team_MLB.AllPlayers>() {
            @Override
            public void failure(RuntimeException e) {
                Logger.error(e.toString());
                swipeToRefreshLayout.setRefreshing(false);
                message.setVisibility(View.VISIBLE);
            }

            @Override
            public void noResponse() {
                swipeToRefreshLayout.setRefreshing(false);
                message.setVisibility(View.VISIBLE);
            }

            @Override
            public void success(Team_MLB.AllPlayers allPlayers) {
                swipeToRefreshLayout.setRefreshing(false);
                // Opens the search view after every successful load, including pull-to-refresh
                // loads.
                searchView.showSearch();
                // An empty roster leaves the message visible, so its "no matching players" text
                // doubles as the empty state.
                if (allPlayers.getPlayers().size() > 0)
                    message.setVisibility(View.INVISIBLE);
                else
                    message.setVisibility(View.VISIBLE);
                // Replaces both lists, so text already in the search box is not reapplied until
                // the query changes again.
                adapter.setItemList(allPlayers.getPlayers());
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        ButterKnife.inject(this);
        message.setText("No Matching Players\nPlese Swipe Down To Refresh");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        toolbar.setTitle("");
        // The toolbar is hidden but still installed as the support action bar, so the home and up
        // settings below apply to it.
        toolbar.setVisibility(View.INVISIBLE);
        searchView.setHint(getResources().getString(R.string.search));
        setSupportActionBar(toolbar);
        // On API level 19 exactly, the primary colour is darkened before it is drawn into
        // statusBar; every other level uses it unchanged.
        if (Build.VERSION.SDK_INT == 19) {
            statusBar.setImageDrawable(new ColorDrawable(StyleHelper.darkenColor(ContextCompat.getColor(this, R.color.primaryColor))));
        } else {
            statusBar.setImageDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.primaryColor)));
        }
        // A null action bar here is only logged.
        try {
            getSupportActionBar().setHomeButtonEnabled(true);
        } catch (NullPointerException e) {
            Logger.error(e.toString());
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        offset = 0;
        // The column count doubles as offsetNumber, so the adapter pads every item in the first
        // row. Because offset is 0, that padding is zero.
        if (StyleHelper.isTabletOrientation()) {
            layoutManager = new GridLayoutManager(this, 2);
            adapter = new Adapter(this, offset, 2);
        } else {
            layoutManager = new LinearLayoutManager(this);
            adapter = new Adapter(this, offset, 1);
        }
        // Any extras at all switch taps from opening a profile to returning the player;
        // PLAYER_NUMBER defaults to 0 when it is absent.
        if (getIntent().getExtras() != null) {
            adapter.setOnSearch(player -> {
                int number = getIntent().getExtras().getInt(PLAYER_NUMBER, 0);
                Gson gson = RetrofitSingleton.getInstance().getGsonInstance();
                Intent intent = new Intent();
                // The player is serialised to JSON with RetrofitSingleton's Gson under the PLAYER
                // key, and the number passes through unchanged.
                intent.putExtras(BundleBuilder.newBuilder()
                        .putString(PLAYER, gson.toJson(player))
                        .putInt(PLAYER_NUMBER, number)
                        .build());
                setResult(REQUEST_CODE, intent);
                // skip the overridden finish() so the selected player stays the result
                super.finish();
            });
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Submitting and every text change both filter. Submit returns true to mark the event
        // handled; change returns false.
        searchView.setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.filterList(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.filterList(newText);
                return false;
            }
        });
        searchView.setOnSearchViewListener(new SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {
                onBackPressed();
            }
        });
        // Pull-to-refresh reruns the same request; the direct call below performs the first load.
        swipeToRefreshLayout.setOnRefreshListener(this::Refresh);
        Refresh();
    }

    /**
     * Holds the full roster in itemList and the shown subset in filteredList, and every position
     * indexes filteredList. The first offsetNumber items receive offset pixels of top padding.
     */
    public static class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        final Context context;
        private final int offset;
        private final int offsetNumber;
        ArrayList<Roster> filteredList;
        OnSearch onSearch;
        private RetrofitSingleton retrofitSingleton;
        private ArrayList<Roster> itemList;

        public Adapter(@NonNull Context context, int offset, int offsetNumber) {
            this.onSearch = null;
            this.context = context;
            this.itemList = new ArrayList<>();
            this.filteredList = new ArrayList<>();
            this.offset = offset;
            this.offsetNumber = offsetNumber;
            this.retrofitSingleton = RetrofitSingleton.getInstance();
        }

        /**
         * Splits the lowercased query on single spaces and keeps a player only when every word
         * matches. A word is tried on the first name until one word has matched there, then on the
         * last name, so each name absorbs at most one word. For "sm jo" against John Smith, "sm"
         * misses the first name and hits the last (count 1), then "jo" hits the first name (count
         * 2, equal to size), so the player stays. Three or more words can never reach size, and a
         * query of only spaces splits into no words, so every player passes.
         */
        public void filterList(String filter) {
            filteredList = new ArrayList<>();
            if (filter.length() > 0) {
                String[] splits = filter.toLowerCase().split(" ");
                int size = splits.length;

                // assuming that every word should be in a player's name
                for (Roster roster : itemList) {
                    int count = 0;
                    boolean first = true;
                    boolean last = true;
                    for (String s : splits) {
                        if (first && roster.getFirstName().toLowerCase().contains(s)) {
                            count++;
                            first = false;
                        } else if (last && roster.getLastName().toLowerCase().contains(s)) {
                            count++;
                            last = false;
                        }
                    }
                    if (count == size)
                        filteredList.add(roster);
                }
            } else {
                // An empty query makes filteredList the same object as itemList rather than a
                // copy.
                filteredList = itemList;
            }
            // The whole list is refreshed because filteredList may be an entirely new object.
            notifyDataSetChanged();
        }

        public void setOnSearch(OnSearch onSearch) {
            this.onSearch = onSearch;
        }

        public ArrayList<Roster> getFilteredList() {
            return filteredList;
        }

        @Override
        public int getItemCount() {
            return filteredList.size();
        }

        public ArrayList<Roster> getItemList() {
            return itemList;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // Items in the first row, positions below offsetNumber, get the top padding. All
            // others are reset to zero because holders are reused across positions.
            if (position < offsetNumber) {
                holder.itemView.setPadding(0, offset, 0, 0);
            } else {
                holder.itemView.setPadding(0, 0, 0, 0);
            }
            Roster roster = filteredList.get(position);
            holder.name.setText(String.format("%s %s", roster.getFirstName(), roster.getLastName()));
            // A non-empty jersey number shows as "#" plus the value, e.g. "#27". The empty case is
            // cleared explicitly so a reused holder does not keep an old number.
            if (roster.getJerseyNumber().length() > 0)
                holder.number.setText(String.format("#%s", roster.getJerseyNumber()));
            else
                holder.number.setText("");
            holder.position.setText(roster.getFullPositionName());
            holder.status.setText(roster.getPlayerStatus().detail);
            // Only Active gets green; every other status gets red.
            switch (roster.getPlayerStatus().status) {
                case Active:
                    holder.status.setBackgroundColor(ContextCompat.getColor(context, R.color.activeGreen));
                    break;
                default:
                    holder.status.setBackgroundColor(ContextCompat.getColor(context, R.color.inactiveRed));
                    break;
            }
            // The holder itself is the Headshot target, and the load reaches profilePicture and
            // progressBar through it.
            retrofitSingleton.getMLBPlayerHeadshot(roster.getId(), holder);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.search_activity_2, parent, false);
            return new ViewHolder(view);
        }

        /**
         * The same list object becomes both the source and the shown list, so a fresh load drops
         * any earlier filter.
         */
        public void setItemList(ArrayList<Roster> itemList) {
            this.itemList = itemList;
            this.filteredList = itemList;
            this.notifyDataSetChanged();
        }

        public interface OnSearch {
              void OnSearchResult(Roster player);
        }

        /**
         * An inner, non-static class, so a tap can read the adapter's onSearch, filteredList and
         * context.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements OnPointRippleView.OnRippleCompleteListener, RetrofitSingleton.Headshot {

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

            public ViewHolder(View view) {
                super(view);
                ButterKnife.inject(this, view);
                // Row selection is handled when the ripple finishes, not on a plain click.
                rippleView.setOnRippleCompleteListener(this);
                progress.setOnClickListener(v -> {
                });
                subscribe.setOnClickListener(v -> {
                });
            }

            @Override
            public ProgressBar getProgressBar() {
                return progressBar;
            }

            @Override
            public ImageView getView() {
                return profilePicture;
            }

            @Override
            public void onComplete(OnPointRippleView rippleView) {
                // getLayoutPosition is used as the index into filteredList, so it picks the player
                // in the row as currently laid out.
                if (onSearch != null)
                    onSearch.OnSearchResult(filteredList.get(getLayoutPosition()));
                else {
                    Roster player = filteredList.get(getLayoutPosition());
                    // With no callback set, the tap opens PlayerProfile for the player's id with
                    // GO_TO_NOTIFICATION set to true.
                    Intent intent = new Intent(context, PlayerProfile.class);
                    intent.putExtras(BundleBuilder.newBuilder()
                            .putString(PlayerProfile.PLAYER_ID, player.getId())
                            .putBoolean(PlayerProfile.GO_TO_NOTIFICATION, true)
                            .build());
                    context.startActivity(intent);
                }
            }
        }
    }
}
