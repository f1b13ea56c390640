/*
 * Shows the user's NFL player subscriptions in a list, where a swipe removes one and a snackbar
 * offers undo. onCreateView builds the ViewHolder, which wires the RecyclerView, adapter, scroll
 * listener and swipe listener, and then starts a GET of the subscription URL. The callback parses
 * the JSON array on the network thread into m_itemList and hands it to the adapter on the UI
 * thread. A swipe sends a DELETE with that player's subscriptions, and undo sends a POST of the
 * same data. The options menu filters m_itemList by position, reloads it, or opens SearchActivity,
 * whose OK result triggers another reload.
 */
package com.peldador.onpoint.Fragments.Roster;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.Pair;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Activities.SearchActivity;
import com.peldador.onpoint.Adapters.Roster.RosterRecyclerViewAdapterNFL;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.SwipeableRecyclerViewTouchListener;
import com.peldador.onpoint.CustomElements.SwipeableRecyclerViewTouchListener.SwipeListener;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Player.Player.CompareByPosition;
import com.peldador.onpoint.Data.Player.Player.CompareByStatus;
import com.peldador.onpoint.Data.Player.Player.Status;
import com.peldador.onpoint.Data.Standing.OnPointStanding;
import com.peldador.onpoint.Data.Subscription;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.JsonHelperException;
import com.peldador.onpoint.HelperClasses.JsonHelper.Server;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Logger.OnPointSnackbar;
import com.peldador.onpoint.Networking.OkHttpSingleton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * A fragment containing a simple view.
 */
public class RosterFragmentSubscriptionsNFL extends Fragment
{
    /**
     * Also the shared-preferences key that records whether the first-run instruction snackbars
     * were completed.
     */
    final public static String FRAGMENT_NAME = "RosterFragmentSubscriptionsNFL";
    /**
     * These snackbar texts are read from the application resources once, when the class is
     * initialized, so MyApplication must already provide its resources by then.
     */
    static final String UNSUB = MyApplication.getAppResources().getString(R.string.roster_fragment_undo_unsubscribe);
    static final String UNDO = MyApplication.getAppResources().getString(R.string.undo);
    private OkHttpSingleton m_okHttpSingleton;
    /**
     * Created in onCreateView; OkHttpRequest and the menu handlers dereference it, so they depend
     * on the view having been built.
     */
    ViewHolder m_viewHolder;
    /**
     * Full parsed list from the latest load; every menu filter is applied to this list, not to the
     * subset the adapter currently shows.
     */
    ArrayList<Player> m_itemList;

    /**
     * Fetched once in onCreate and stamped onto every player parsed afterwards.
     */
    private Pair<Integer, OnPointStanding.Season> m_currentSeason;

    /**
     * Sends the player's id and its full current subscription set to the subscription URL with
     * POST; undo uses it to restore what a swipe removed. The response is ignored, and network
     * failures and encoding errors only reach the log, so the list on screen is not rolled back
     * when the call fails.
     */
    static void OkHttpPost(final Player player)
    {
        try
        {
            OkHttpSingleton.getInstance().postJson
                    (
                            Server.getUserPlayerSubscriptionURL(Team.League.NFL),
                             Server.encodeSubscrptionsPlayer(Team.League.NFL, player.id, player.subscriptions).toString(),
                            new com.squareup.okhttp.Callback()
                            {
                                @Override
                                public void onFailure(Request request, IOException e)
                                {
                                    Logger.error(e.toString());
                                }

                                @Override
                                public void onResponse(Response response) {}
                            }
                    );
        }
        catch (JSONException|JsonHelperException e) {Logger.error(e.toString());}
    }

    /**
     * Same payload as OkHttpPost, sent with DELETE to drop those subscriptions on the server; its
     * outcome likewise only reaches the log.
     */
    static void OkHttpDelete(final Player player)
    {
        try
        {
            OkHttpSingleton.getInstance().deleteJson
                    (
                            Server.getUserPlayerSubscriptionURL(Team.League.NFL),
                            Server.encodeSubscrptionsPlayer(Team.League.NFL, player.id, player.subscriptions).toString(),
                            new com.squareup.okhttp.Callback()
                            {
                                @Override
                                public void onFailure(Request request, IOException e)
                                {
                                    Logger.error(e.toString());
                                }

                                @Override
                                public void onResponse(Response response) {}
                            }
                    );
        }
        catch (JSONException|JsonHelperException e) {Logger.error(e.toString());}
    }

    /**
     * View of the item
     */
static public class ViewHolder {
    @InjectView(R.id.progressBar)
    ProgressBar progressBar;
    @InjectView(R.id.message)
    TextView message;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Size read from the actionBarSize theme attribute through StyleHelper and passed to the
     * adapter along with the column count.
     */
    int offset;
    RosterRecyclerViewAdapterNFL recyclerViewAdapter;
    LinearLayoutManager linearLayoutManager;
    RecyclerView.OnScrollListener scrollListener;
    final RosterFragmentSubscriptionsNFL fragment;

    public ViewHolder(RosterFragmentSubscriptionsNFL fragment, View view) {
        this.fragment = fragment;
        // Injection has to come first, because every later line uses the injected fields, which
        // stay null until ButterKnife fills them.
        ButterKnife.inject(this, view);
        this.message.setText(MyApplication.getAppResources().getString(R.string.text_noSub));
        // Both views start hidden; OkHttpRequest shows the progress bar, and its callbacks decide
        // whether the empty message appears.
        this.message.setVisibility(View.INVISIBLE);
        this.progressBar.setVisibility(View.INVISIBLE);
        this.offset = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, fragment.getActivity());
        // Phones get a single-column list. Tablet orientation gets a two-column GridLayoutManager,
        // which is a subclass of LinearLayoutManager so the same field can hold it, and the
        // adapter is told the matching column count.
        if (!StyleHelper.isTabletOrientation()) {
            this.linearLayoutManager = new LinearLayoutManager(fragment.getActivity());
            this.recyclerViewAdapter = new RosterRecyclerViewAdapterNFL(fragment.getActivity(), this.offset, 1);
        } else {
            this.linearLayoutManager = new GridLayoutManager(fragment.getActivity(), 2);
            this.recyclerViewAdapter = new RosterRecyclerViewAdapterNFL(fragment.getActivity(), this.offset, 2);
        }

        this.recyclerView.setLayoutManager(this.linearLayoutManager);
        // Starts with an empty list so the view can render before the first response arrives.
        this.recyclerViewAdapter.setItemList(new ArrayList());
        this.recyclerView.setAdapter(this.recyclerViewAdapter);
        this.recyclerView.setAdapter(this.recyclerViewAdapter);
        // Scroll deltas go to the activity for its toolbar, and horizontal swipes on a row
        // unsubscribe that player.
        this.scrollListener = new SubscribedPlayersToolbarScrollListener(this, fragment);
        this.recyclerView.addOnScrollListener(this.scrollListener);
        SwipeableRecyclerViewTouchListener listener = new SwipeableRecyclerViewTouchListener(this.recyclerView,
                new UnsubscribeSwipeListener(this, fragment));
        this.recyclerView.addOnItemTouchListener(listener);
    }

    /**
     * Treats dismissals in both directions the same way: unsubscribe on the server, remove the
     * row, offer undo.
     */
    static class UnsubscribeSwipeListener implements SwipeListener {
        final RosterFragmentSubscriptionsNFL.ViewHolder holder;
        final RosterFragmentSubscriptionsNFL fragment;

        UnsubscribeSwipeListener(RosterFragmentSubscriptionsNFL.ViewHolder p1, RosterFragmentSubscriptionsNFL p2) {
            this.holder = p1;
            this.fragment = p2;
        }

        /**
         * Every row may be swiped away.
         */
        public boolean canSwipe(int position) {
            return true;
        }

        public void onDismissedBySwipeLeft(RecyclerView recyclerView, int[] reverseSortedPositions) {
            // Each removal shifts the later rows down by one, so positions must be handled from
            // highest to lowest for the rest to still name the right players; for example,
            // positions 4 and 2 remove the fifth row and then the third.
            for (int position : reverseSortedPositions) {
                final Player player = this.holder.recyclerViewAdapter.getItemList().get(position);
                // The DELETE is sent at once; undo does not cancel it but re-subscribes with a
                // POST of the same player object.
                RosterFragmentSubscriptionsNFL.OkHttpDelete(player);
                final int positionCopy = position;
                this.holder.recyclerViewAdapter.getItemList().remove(position);
                this.holder.recyclerViewAdapter.notifyDataSetChanged();
                // positionCopy is captured so undo puts the player back where it was; longShow is
                // called once for each dismissed row.
                OnPointSnackbar.longShow(RosterFragmentSubscriptionsNFL.UNSUB, RosterFragmentSubscriptionsNFL.UNDO,
                        new UndoSwipeLeftClickListener(this.holder, player, positionCopy), this.holder.fragment.getActivity());
            }
            // Once nothing is left, the no-subscriptions message is shown, and undo hides it
            // again.
            if(this.holder.recyclerViewAdapter.getItemCount() <= 0) {
                this.holder.message.setVisibility(View.VISIBLE);
            }

        }

        public void onDismissedBySwipeRight(RecyclerView recyclerView, int[] reverseSortedPositions) {
            for (int position : reverseSortedPositions) {
                final Player player = this.holder.recyclerViewAdapter.getItemList().get(position);
                RosterFragmentSubscriptionsNFL.OkHttpDelete(player);
                final int positionCopy = position;
                this.holder.recyclerViewAdapter.getItemList().remove(position);
                this.holder.recyclerViewAdapter.notifyDataSetChanged();
                // Same undo steps as UndoSwipeLeftClickListener, written inline for the
                // right-swipe case.
                OnPointSnackbar.longShow(RosterFragmentSubscriptionsNFL.UNSUB, RosterFragmentSubscriptionsNFL.UNDO, new View.OnClickListener() {
                    public void onClick(View view) {
                        RosterFragmentSubscriptionsNFL.OkHttpPost(player);
                        UnsubscribeSwipeListener.this.holder.recyclerViewAdapter.getItemList().add(positionCopy, player);
                        UnsubscribeSwipeListener.this.holder.recyclerViewAdapter.notifyDataSetChanged();
                        UnsubscribeSwipeListener.this.holder.message.setVisibility(View.INVISIBLE);
                    }
                }, this.holder.fragment.getActivity());
            }
            if(this.holder.recyclerViewAdapter.getItemList().size() <= 0) {
                this.holder.message.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Undo action for a left swipe: re-sends the player's subscriptions with POST and returns the
     * player to its old index.
     */
    static class UndoSwipeLeftClickListener implements android.view.View.OnClickListener {
      final RosterFragmentSubscriptionsNFL.ViewHolder holder;
      final Player player;
      final int position;

      UndoSwipeLeftClickListener (RosterFragmentSubscriptionsNFL.ViewHolder holder, Player player, int position) {
        super();
        this.holder = holder;
        this.player = player;
        this.position = position;
      }

      @Override
      public void onClick (View v)
      {
        RosterFragmentSubscriptionsNFL.OkHttpPost(player);
        // Re-inserted at the index it held when swiped; for example, a player removed from
        // position 3 returns to position 3 and the later rows shift down.
        holder.recyclerViewAdapter.getItemList().add(position, player);
        holder.recyclerViewAdapter.notifyDataSetChanged();
        // The list now holds at least this player, so the empty message is hidden.
        holder.message.setVisibility(View.INVISIBLE);
      }
    }

    /**
     * Forwards each vertical scroll delta to the hosting activity when it implements ToolbarAlpha;
     * any other activity ignores scrolling.
     */
    static class SubscribedPlayersToolbarScrollListener extends RecyclerView.OnScrollListener {
      final RosterFragmentSubscriptionsNFL.ViewHolder holder;
      final RosterFragmentSubscriptionsNFL fragment;

      SubscribedPlayersToolbarScrollListener (RosterFragmentSubscriptionsNFL.ViewHolder holder, RosterFragmentSubscriptionsNFL fragment) {
        super();
        this.holder = holder;
        this.fragment = fragment;
      }

      @Override
      public void onScrolled (RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // getActivity is null while the fragment is detached, so the check covers scroll events
        // that arrive late.
        if (fragment.getActivity() != null) {
          if (fragment.getActivity() instanceof ToolbarAlpha) {
            ((ToolbarAlpha) fragment.getActivity()).notifyScrollChange(dy);
          }
        }
      }
    };
}

    /**
     * Loads the subscribed players; callers pass the subscription URL as the tag. OkHttp callbacks
     * run off the UI thread, so every view change is posted with runOnUiThread, and each callback
     * first checks that the fragment still has an activity.
     */
    private void OkHttpRequest(String tag)
    {
        m_viewHolder.progressBar.setVisibility(View.VISIBLE);
        m_viewHolder.message.setVisibility(View.INVISIBLE);

        m_okHttpSingleton.getJsonWithTag
        (
                tag, getActivity(), new com.squareup.okhttp.Callback()
                {
                    @Override
                    public void onFailure(Request request, final IOException e)
                    {
                        if (getActivity() != null)
                        {
                            getActivity().runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    // A NoResponseException is only logged at info level, while
                                    // any other IOException is shown to the user as a timeout;
                                    // either way the spinner is hidden and the empty message
                                    // shown.
                                    if (e instanceof com.peldador.onpoint.Networking.OkHttpSingleton.NoResponseException)
                                        Logger.info("No roster retrieved");
                                    else
                                        Logger.shortToast(MyApplication.getAppResources().getString(R.string.all_http_timeout));

                                    m_viewHolder.message.setVisibility(View.VISIBLE);
                                    m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                    m_viewHolder.message.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                        // Logged even when the fragment is detached and no UI update takes place.
                        Logger.error(e.toString());
                    }

                    @Override
                    public void onResponse(Response response)  throws IOException
                    {
                        if (getActivity() != null)
                        {
                            try
                            {
                                // A response body can be read only once. Parsing happens here on
                                // the network thread, so the UI thread only swaps the list in.
                                JSONArray jsonArray = new JSONArray(response.body().string());
                                m_itemList = parseJsonResponse(jsonArray);

                                // Checked again because the activity can go away while the body is
                                // being read and parsed.
                                if (getActivity() != null)
                                {
                                    getActivity().runOnUiThread(new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            // The adapter receives the full list with no position
                                            // filter, so a reload replaces whatever filter the
                                            // menu had applied.
                                            m_viewHolder.recyclerViewAdapter.setItemList(m_itemList);
                                            m_viewHolder.progressBar.setVisibility(View.INVISIBLE);

                                            // An empty result shows the no-subscriptions message.
                                            if (m_itemList.size() > 0) m_viewHolder.message.setVisibility(View.INVISIBLE);
                                            else m_viewHolder.message.setVisibility(View.VISIBLE);
                                        }
                                    });
                                }
                            }
                            catch (JSONException e) {Logger.error(e.toString());}
                        }
                    }
                }

        );
    }

    public static RosterFragmentSubscriptionsNFL newInstance()
    {
        RosterFragmentSubscriptionsNFL fragment = new RosterFragmentSubscriptionsNFL();
        return fragment;
    }

    /**
     * Builds one Player per distinct id from the subscription array. Elements lacking playerinfo
     * or statistictypeid are skipped, and playerinfo is a JSON string that is parsed into its own
     * object. Null or empty input gives an empty list.
     */
    final ArrayList<Player> parseJsonResponse (JSONArray rosterJsonArray) throws JSONException
    {
        ArrayList<Player> rosterList = new ArrayList<>();

        if (rosterJsonArray != null && rosterJsonArray.length() > 0)
        {
            JSONObject playerinfoJsonObj;
            Player player;
            int statisticType;
            boolean found;

            for (int i = 0; i < rosterJsonArray.length(); i++)
            {
                playerinfoJsonObj = rosterJsonArray.getJSONObject(i);

                // Both keys are required; the two nested ifs act as one combined condition.
                if (JsonHelper.contains(playerinfoJsonObj, "playerinfo"))
                if (JsonHelper.contains(playerinfoJsonObj, "statistictypeid"))
                {
                    JSONObject playerJsonObj = new JSONObject(playerinfoJsonObj.getString("playerinfo"));

                    player = new Player();
                    player.season = m_currentSeason;

                    new Subscription();

                    player.team.league = Team.League.NFL;
                    // Read before the player fields so it can be attached whether this player is
                    // new or a repeat.
                    statisticType = playerinfoJsonObj.getInt("statistictypeid");

                    if (JsonHelper.contains(playerJsonObj, "id"))
                    {
                        player.id = playerJsonObj.getString("id");
                    }

                    if (JsonHelper.contains(playerJsonObj, "position"))
                    {
                        // positionAbbr keeps the raw server string, while position holds the
                        // converted value.
                        player.position = JsonHelper.convertNFLPosition(playerJsonObj.getString("position"));
                        player.positionAbbr = playerJsonObj.getString("position");
                    }

                    if (JsonHelper.contains(playerJsonObj, "status"))
                    {
                        // The converter returns both the display name and the Status value that
                        // CompareByStatus sorts on.
                        Pair<String, Status> statusNameTypePair = JsonHelper.convertNFLPlayerStatus(playerJsonObj.getString("status"));
                        player.statusName = statusNameTypePair.first;
                        player.status = statusNameTypePair.second;
                    }

                    if (JsonHelper.contains(playerJsonObj, "jersey_number"))
                    {
                        player.number = playerJsonObj.getString("jersey_number");
                    }

                    if (JsonHelper.contains(playerJsonObj, "name_first"))
                    {
                        player.firstName = playerJsonObj.getString("name_first");
                    }

                    if (JsonHelper.contains(playerJsonObj, "name_last"))
                    {
                        player.lastName = playerJsonObj.getString("name_last");
                    }

                    found = true;

                    // A player already in the list only gets the extra statistic type added
                    for (Player currentPlayer : rosterList) if (currentPlayer.id.equals(player.id))
                    {
                        found = false;

                        currentPlayer.subscriptions.add(statisticType);
                        break;
                    }

                    if (found)
                    {
                        player.subscriptions.add(statisticType);
                        rosterList.add(player);
                    }
                }
            }
        }

        // Collections.sort is stable, so sorting by position and then by status orders the list by
        // status, with position order kept among players of equal status.
        Collections.sort(rosterList, new CompareByPosition());
        Collections.sort(rosterList, new CompareByStatus());
        return rosterList;
    }

    /**
     * Reloads the subscriptions after a successful return from the search activity.
     */
    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from SearchActivity triggers a reload; a cancelled search
        // leaves the list as it was.
        if (requestCode == SearchActivity.REQUEST_CODE)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                try {OkHttpRequest(Server.getUserPlayerSubscriptionURL(Team.League.NFL));}
                catch (JsonHelperException e) {Logger.error(e.toString());}
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Starts empty so the menu filters have a list before the first load finishes.
        m_itemList =  new ArrayList<>();
        m_okHttpSingleton = OkHttpSingleton.getInstance();
        m_currentSeason = DataControllerSigleton.getInstance().getCurrentSeason();

        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu (Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);

        // All three menus are inflated into the same Menu, so their items appear together.
        inflater.inflate(R.menu.research_fragment_menu_position, menu);
        inflater.inflate(R.menu.research_fragment_menu_action, menu);
        inflater.inflate(R.menu.research_fragment_menu, menu);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_roster_recyclerview, container, false);

        m_viewHolder = new ViewHolder(this, rootView);

        // The list is fetched from the server again every time the view is created.
        try {OkHttpRequest(Server.getUserPlayerSubscriptionURL(Team.League.NFL));}
        catch (JsonHelperException e) {Logger.error(e.toString());}

        // First-run walkthrough: four snackbars, each shown by the previous one's action. The flag
        // is written only when the last action is tapped, so leaving the chain early shows the
        // walkthrough again the next time the view is created.
        if (!MyApplication.getSharedPreferences().getBoolean(FRAGMENT_NAME, false))
        {
            final Resources res = MyApplication.getAppResources();

            final String gotIt = res.getString(R.string.code_gotit);
            final String sure = res.getString(R.string.code_sure);
            final String inst1 = res.getString(R.string.roster_fragment_nfl_inst1);
            final String inst2 = res.getString(R.string.roster_fragment_nfl_inst2);
            final String inst3 = res.getString(R.string.roster_fragment_nfl_inst2);
            final String inst4 = res.getString(R.string.roster_fragment_inst4);

            OnPointSnackbar.infiniteShow
            (
                    inst1, gotIt, new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    OnPointSnackbar.infiniteShow
                    (
                            inst2, gotIt, new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            OnPointSnackbar.infiniteShow
                            (
                                    inst3, gotIt, new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    OnPointSnackbar.infiniteShow
                                    (
                                            inst4, sure, new View.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(View v)
                                        {
                                            if (getActivity() != null)
                                            {
                                                // commit writes the flag synchronously before the
                                                // search screen opens.
                                                MyApplication.getSharedPreferences().edit().putBoolean(FRAGMENT_NAME, true).commit();
                                                Intent intent = new Intent(getActivity(), SearchActivity.class);
                                                getActivity().startActivityForResult(intent, SearchActivity.REQUEST_CODE);
                                            }
                                        }
                                    }, getActivity());
                                }
                            }, getActivity());
                        }
                    }, getActivity());
                }
            }, getActivity());
        }

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem menuItem)
    {
        // Position items filter the full m_itemList through string arrays from resources, the
        // roster item reloads, and other items are matched against the position titles before the
        // default handling.
        switch (menuItem.getItemId())
        {
            // Restores the full, unfiltered list.
            case R.id.menu_item_research_position_order : m_viewHolder.recyclerViewAdapter.setItemList(m_itemList); return true;

            case R.id.menu_item_research_position_qb    : m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, getResources().getStringArray(R.array.position_qb)); return true;
            case R.id.menu_item_research_position_rb    : m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, getResources().getStringArray(R.array.position_rb)); return true;
            case R.id.menu_item_research_position_wr    : m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, getResources().getStringArray(R.array.position_wr)); return true;
            case R.id.menu_item_research_position_te    : m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, getResources().getStringArray(R.array.position_te)); return true;
            case R.id.menu_item_research_position_ok    : m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, getResources().getStringArray(R.array.position_ok)); return true;
            case R.id.menu_item_research_position_dst   : m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, getResources().getStringArray(R.array.position_dst)); return true;

            // Fetches again from the server, which replaces m_itemList.
            case R.id.menu_item_roster         : try {OkHttpRequest(Server.getUserPlayerSubscriptionURL(Team.League.NFL));}
                                                 catch (JsonHelperException e){Logger.error(e.toString());}
                                                 return true;

            case R.id.menu_item_search         : Intent intent = new Intent(getActivity(), SearchActivity.class);
                                                 getActivity().startActivityForResult(intent, SearchActivity.REQUEST_CODE);
            // An item whose title equals one of the strings in R.array.position filters the list
            // down to that single position.
            default : String[] positions = getResources().getStringArray(R.array.position);

                      for (String position : positions)
                      {
                          if (menuItem.getTitle().equals(position))
                          {
                              m_viewHolder.recyclerViewAdapter.setItemList(m_itemList, position);
                              return true;
                          }
                      }

                      // Items not handled above pass 255 to the activity's notifyAlphaChange
                      // before the default handling.
                      FragmentActivity activity = getActivity();
                      if (activity != null)
                      {
                          if (activity instanceof ToolbarAlpha)
                          {
                              ((ToolbarAlpha)activity).notifyAlphaChange(255);
                          }
                      }

                      return super.onOptionsItemSelected(menuItem);
        }
    }

}
