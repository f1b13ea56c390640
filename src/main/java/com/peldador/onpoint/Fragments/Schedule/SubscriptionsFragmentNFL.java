/*
 * Shows the user's NFL game subscriptions in a RecyclerView, as either a list or a grid; the
 * choice is kept in DataControllerSigleton. onCreate sets up an empty m_itemsList, and
 * onCreateView builds the ViewHolder over it and starts OkHttpRequest. The request callbacks parse
 * the JSON reply with parseUserSubscriptions on the UI thread and hand the result to both adapters
 * through Reset. Swiping a row away removes it locally and sends a DELETE, and the snackbar's Undo
 * puts it back and sends a POST of the same subscriptions. The options menu refreshes the list,
 * toggles between list and grid, or filters by a chosen team.
 */
package com.peldador.onpoint.Fragments.Schedule;

import com.peldador.onpoint.Adapters.Games.GamesRecyclerViewAdapterGridNFL;
import com.peldador.onpoint.Adapters.Games.GamesRecyclerViewAdapterNFL;
import com.peldador.onpoint.CustomElements.SwipeableRecyclerViewTouchListener;
import com.peldador.onpoint.CustomElements.SwipeableRecyclerViewTouchListener.SwipeListener;
import com.peldador.onpoint.HelperClasses.NumbersHelper;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import java.util.Date;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.Data.Subscription;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Data.Team.Team.League;
import com.peldador.onpoint.Dialogs.TeamChooserDialog;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.Server;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Logger.OnPointSnackbar;
import com.peldador.onpoint.Networking.OkHttpSingleton;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class SubscriptionsFragmentNFL extends Fragment
{
    /**
     * Also used as the shared preferences key that records whether the swipe hint has been
     * acknowledged, so the hint shows until the user clicks through both snackbars.
     */
    public final static String FRAGMENT_NAME = "SubscriptionFragmentNFL";

    @Nullable
    private Pair<Integer, GameNFL> m_lastRemoved = null;
    /**
     * Backs both adapters. Each fetch replaces it with a new list rather than editing it, so Reset
     * must follow for the adapters to see the new instance.
     */
    ArrayList<GameNFL> m_itemsList;
    // true if layout is grid, false if layout is list
    boolean m_layoutGrid;
    /**
     * Created in onCreateView. OkHttpRequest and Reset dereference it, so they can only run after
     * the view exists.
     */
    ViewHolder m_viewHolder;

    /*
    ======================================================================================
        Butterknife
    ======================================================================================
    */

static class ViewHolder
{
  /**
   * Back reference the nested listeners use to reach m_itemsList, m_layoutGrid and the networking
   * methods.
   */
  final SubscriptionsFragmentNFL fragment;
  /**
   * Declared as LinearLayoutManager but holds a two-span GridLayoutManager on tablets, which works
   * because GridLayoutManager extends LinearLayoutManager.
   */
  final LinearLayoutManager linearLayoutManager;
  @InjectView(R.id.message)
  TextView message;
  /**
   * Action bar size read from the theme attribute. It is passed to both adapters and used as the
   * scroll offset, so the target row lands below the toolbar.
   */
  int offset;
  @InjectView(R.id.progressBar)
  ProgressBar progressBar;
  @InjectView(R.id.recyclerView_6)
  RecyclerView recyclerView;
  final GridLayoutManager gridLayoutManager;
  /**
   * Both adapters live as long as the holder. Switching layout only swaps which one is attached,
   * so their lists must be kept in step.
   */
  final GamesRecyclerViewAdapterNFL recyclerViewAdapter;
  final GamesRecyclerViewAdapterGridNFL recyclerViewAdapterGrid;
  
  /**
   * Must run after onCreate, because it reads m_itemsList and m_layoutGrid from the fragment. The
   * injected views are only usable after ButterKnife.inject, which is why that call comes first.
   */
  public ViewHolder(SubscriptionsFragmentNFL subscriptionsFragment, View view)
  {
    fragment = subscriptionsFragment;
    ButterKnife.inject(this, view);
    // Starts hidden; OkHttpRequest shows it while a fetch is in flight.
    progressBar.setVisibility(View.INVISIBLE);
    offset = StyleHelper.getAttributesSize(new int[] { R.attr.actionBarSize }, subscriptionsFragment.getActivity());
    // Tablets get twice as many columns in both list and grid mode
    if (StyleHelper.isTabletOrientation())
    {
      linearLayoutManager = new GridLayoutManager(subscriptionsFragment.getActivity(), 2);
      gridLayoutManager = new GridLayoutManager(subscriptionsFragment.getActivity(), 4);
      // The last argument matches the layout manager's column count: 2 here and 4 for the grid.
      recyclerViewAdapter = new GamesRecyclerViewAdapterNFL(subscriptionsFragment.getActivity(), offset, 2);
      recyclerViewAdapterGrid = new GamesRecyclerViewAdapterGridNFL(subscriptionsFragment.getActivity(), offset, 4);
    }
    else
    {
      linearLayoutManager = new LinearLayoutManager(subscriptionsFragment.getActivity());
      gridLayoutManager = new GridLayoutManager(subscriptionsFragment.getActivity(), 2);
      recyclerViewAdapter = new GamesRecyclerViewAdapterNFL(subscriptionsFragment.getActivity(), offset, 1);
      recyclerViewAdapterGrid = new GamesRecyclerViewAdapterGridNFL(subscriptionsFragment.getActivity(), offset, 2);
    }
    // Both adapters get the empty list from onCreate, since the first fetch starts only after this
    // constructor returns.
    recyclerViewAdapter.setGamesList(subscriptionsFragment.m_itemsList);
    recyclerViewAdapterGrid.setGamesList(subscriptionsFragment.m_itemsList);
    // Attaches the manager and adapter pair that matches the saved preference;
    // onOptionsItemSelected swaps them later.
    if (subscriptionsFragment.m_layoutGrid)
    {
      recyclerView.setLayoutManager(gridLayoutManager);
      recyclerView.setAdapter(recyclerViewAdapterGrid);
    }
    else
    {
      recyclerView.setLayoutManager(linearLayoutManager);
      recyclerView.setAdapter(recyclerViewAdapter);
    }
    recyclerView.addOnScrollListener(new SubscribedGamesToolbarScrollListener(this, subscriptionsFragment));
    // The touch listener reports the positions of swiped-away rows to UnsubscribeSwipeListener.
    SwipeableRecyclerViewTouchListener listener = new SwipeableRecyclerViewTouchListener(recyclerView, new UnsubscribeSwipeListener(this, subscriptionsFragment));
    recyclerView.addOnItemTouchListener(listener);
  }
  
  /**
   * Scrolls so the first game dated on or after the given day sits just under the toolbar, using
   * whichever layout manager is active.
   */
  public void scrollToDate(Date date)
  {
    // The target date and every game date both go through reduceDate so they are compared the same
    // way. The loop takes the first match in list order. Example: with games on Monday, Wednesday
    // and Friday and Thursday requested, it stops at index 2 (Friday). If no game qualifies, i
    // ends equal to the list size.
    date = NumbersHelper.reduceDate(date);
    int i;
    // Find the first game on or after the given day
    for (i = 0; i < fragment.m_itemsList.size(); i++)
    {
      Date gameDate = NumbersHelper.reduceDate(fragment.m_itemsList.get(i).date);
      if ((gameDate.after(date)) || (gameDate.equals(date))) {
        break;
      }
    }
    if (fragment.m_layoutGrid) {
      gridLayoutManager.scrollToPositionWithOffset(i, offset);
    } else {
      linearLayoutManager.scrollToPositionWithOffset(i, offset);
    }
  }

  /**
   * canSwipe is always true, and left and right swipes are handled identically. Each dismissed row
   * is unsubscribed on the server and dropped from the list, with an Undo snackbar to restore it.
   */
  static class UnsubscribeSwipeListener
    implements SwipeListener
  {
    final SubscriptionsFragmentNFL.ViewHolder holder;
    final SubscriptionsFragmentNFL fragment;

    UnsubscribeSwipeListener(SubscriptionsFragmentNFL.ViewHolder holder, SubscriptionsFragmentNFL fragment)
    {
      this.holder = holder;
      this.fragment = fragment;
    }

    public boolean canSwipe(int position)
    {
      return true;
    }

    public void onDismissedBySwipeLeft(RecyclerView recyclerView, int[] positions)
    {
      int count = positions.length;
      for (int i = 0; i < count; i = i + 1)
      {
        int position = positions[i];
        // The game is fetched before removal so it can be sent to OkHttpDelete and kept, with its
        // old position, by the undo listener.
        final GameNFL game = holder.recyclerViewAdapter.getGamesList().get(position);
        holder.fragment.OkHttpDelete(game);
        holder.recyclerViewAdapter.getGamesList().remove(position);
        // The removal goes through the list adapter's list, but both adapters are notified so
        // whichever one is attached redraws.
        holder.recyclerViewAdapter.notifyDataSetChanged();
        holder.recyclerViewAdapterGrid.notifyDataSetChanged();
        // One snackbar is shown for each dismissed position.
        OnPointSnackbar.longShow("Unsubscribed from Game", "Undo",
            new UndoSwipeLeftClickListener(holder, game, position), holder.fragment.getActivity());
      }
      // Once nothing is left, the empty-state message is shown; undo hides it again.
      if (holder.recyclerViewAdapter.getGamesList().size() <= 0) {
        holder.message.setVisibility(View.VISIBLE);
      }
    }

    /**
     * Same steps as the left swipe; only the undo listener class differs.
     */
    public void onDismissedBySwipeRight(RecyclerView recyclerView, int[] positions)
    {
      int count = positions.length;
      for (int i = 0; i < count; i = i + 1)
      {
        int position = positions[i];
        final GameNFL game = holder.recyclerViewAdapter.getGamesList().get(position);
        holder.fragment.OkHttpDelete(game);
        holder.recyclerViewAdapter.getGamesList().remove(position);
        holder.recyclerViewAdapter.notifyDataSetChanged();
        holder.recyclerViewAdapterGrid.notifyDataSetChanged();
        OnPointSnackbar.longShow("Unsubscribed from Game", "Undo",
            new UndoSwipeRightClickListener(holder, game, position), holder.fragment.getActivity());
      }
      if (holder.recyclerViewAdapter.getGamesList().size() <= 0) {
        holder.message.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Restores a swiped-away game. It posts the game's subscriptions again, reinserts the game at
   * the index it had when removed, refreshes both adapters and hides the empty message.
   */
  static class UndoSwipeLeftClickListener implements View.OnClickListener {
    final SubscriptionsFragmentNFL.ViewHolder holder;
    final GameNFL gameNFL;
    final int position;

    UndoSwipeLeftClickListener(SubscriptionsFragmentNFL.ViewHolder holder, GameNFL gameNFL, int position) {
      super();
      this.holder = holder;
      this.gameNFL = gameNFL;
      this.position = position;

    }

    public void onClick(View v) {
      this.holder.fragment.OkHttpPost(this.gameNFL);
      // Reinsertion uses the saved index, so the game returns to its old place if the list has not
      // changed since.
      this.holder.recyclerViewAdapter.getGamesList().add(this.position, this.gameNFL);
      this.holder.recyclerViewAdapter.notifyDataSetChanged();
      this.holder.recyclerViewAdapterGrid.notifyDataSetChanged();
      this.holder.message.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Identical to UndoSwipeLeftClickListener, paired with right swipes.
   */
  static class UndoSwipeRightClickListener implements View.OnClickListener {
    final SubscriptionsFragmentNFL.ViewHolder holder;
    final GameNFL gameNFL;
    final int position;

    UndoSwipeRightClickListener(SubscriptionsFragmentNFL.ViewHolder holder, GameNFL gameNFL, int position) {
      super();
      this.holder = holder;
      this.gameNFL = gameNFL;
      this.position = position;

    }

    public void onClick(View v) {
      this.holder.fragment.OkHttpPost(this.gameNFL);
      this.holder.recyclerViewAdapter.getGamesList().add(this.position, this.gameNFL);
      this.holder.recyclerViewAdapter.notifyDataSetChanged();
      this.holder.recyclerViewAdapterGrid.notifyDataSetChanged();
      this.holder.message.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Forwards each vertical scroll delta to the hosting activity when that activity implements
   * ToolbarAlpha; otherwise scrolling has no toolbar effect.
   */
  static class SubscribedGamesToolbarScrollListener extends RecyclerView.OnScrollListener {
    final SubscriptionsFragmentNFL.ViewHolder holder;
    final SubscriptionsFragmentNFL fragment;

    SubscribedGamesToolbarScrollListener(SubscriptionsFragmentNFL.ViewHolder holder, SubscriptionsFragmentNFL fragment) {
      this.holder = holder;
      this.fragment = fragment;
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      FragmentActivity activity = this.holder.fragment.getActivity();
      // The activity can be null while the fragment is detached, hence the check before the cast.
      if(activity != null && activity instanceof ToolbarAlpha) {
        ToolbarAlpha fragment = (ToolbarAlpha)activity;
        fragment.notifyScrollChange(dy);
      }

    }
  }
}

    /**
     * Takes no arguments; the fragment sets up all of its state in onCreate.
     */
    public static SubscriptionsFragmentNFL newInstance() {
        SubscriptionsFragmentNFL subscriptionsFragmentCollege = new SubscriptionsFragmentNFL();
        return subscriptionsFragmentCollege;
    }

    /**
     * Android recreates fragments through this public no-argument constructor, so it must stay.
     */
    public SubscriptionsFragmentNFL() {
        // Required empty public constructor
    }

    /*
    ======================================================================================
       Networking
    ======================================================================================
    */

    private void OkHttpRequest(String url)
    {
        // Shows the progress bar, then fetches the subscription JSON asynchronously. Unless the
        // fragment is no longer attached to an activity, every outcome ends on the UI thread:
        // m_itemsList is replaced with the parsed or an empty list, Reset is called, and the
        // progress bar is hidden.
        m_viewHolder.progressBar.setVisibility(View.VISIBLE);
        OkHttpSingleton.getInstance().getJson(url, new Callback()
        {
            @Override public void onFailure(Request request, final IOException e)
            {
                // getActivity() returns null after detach. In that case no UI work is queued, but
                // the error is still logged below.
                if(getActivity() != null)
                {
                    getActivity().runOnUiThread(new Runnable()
                    {
                        public void run()
                        {
                            // NoResponseException is logged only as info and treated as having no
                            // subscriptions; any other failure also shows a toast.
                            if (e instanceof OkHttpSingleton.NoResponseException)
                            {
                                Logger.info("No subscriptions retrieved");
                            }
                            else
                            {
                                Logger.shortToast(MyApplication.getAppResources().
                                        getString(R.string.Error_OkHttpFailRetrieve));
                            }
                            m_itemsList = new ArrayList<>();
                            Reset();
                            m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                        }
                    });
                }
                Logger.error(e.toString());
            }
            @Override public void onResponse(final Response response)throws IOException
            {
                if(getActivity() != null)
                {
                    try
                    {
                        // The body is read and turned into a JSONArray inside the callback, before
                        // posting. Only the subscription parsing and the view updates are posted
                        // to the UI thread.
                        final JSONArray array = new JSONArray(response.body().string());

                        // Checked again because the activity may have gone away while the body was
                        // being read.
                        if (getActivity() != null)
                        {
                            getActivity().runOnUiThread(new Runnable()
                            {
                                public void run()
                                {
                                    try
                                    {
                                        m_itemsList = parseUserSubscriptions(array);
                                        Reset();
                                        m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                    }
                                    catch (JSONException | ParseException e)
                                    {
                                        // A failure in any single entry discards the whole result
                                        // and shows the empty state, without a toast.
                                        Logger.error(e.toString());
                                        m_itemsList = new ArrayList<>();
                                        Reset();
                                        m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                    }
                                }
                            });
                        }
                    }
                    catch (JSONException e)
                    {
                        // The body was not a JSON array. The error is logged, a toast is shown,
                        // and the list falls back to empty, as on a network failure.
                        Logger.error(e.toString());
                        final FragmentActivity activity = getActivity();
                        if (activity != null)
                        {
                            activity.runOnUiThread(new Runnable()
                            {
                                public void run()
                                {
                                    Logger.shortToast(MyApplication.getAppResources().
                                            getString(R.string.Error_OkHttpFailRetrieve));
                                    m_itemsList = new ArrayList<>();
                                    Reset();
                                    m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Re-subscribes the game by posting its encoded NFL subscriptions. The response is ignored and
     * failures are only logged, so the local list is never rolled back.
     */
    final void OkHttpPost(GameNFL itemSubscription)
    {
        try
        {
            OkHttpSingleton.getInstance().postJson(Server.getUserSubscptionsURL(League.NFL),
                    Server.encodeSubscrptions(League.NFL, itemSubscription.subscriptions).toString(), new Callback()
                    {
                        @Override public void onFailure(Request request, IOException e)
                        {
                            Logger.error(e.toString());
                        }
                        @Override public void onResponse(Response response)
                        {

                        }
                    });
        }
        catch (JSONException | JsonHelper.JsonHelperException e)
        {
            // If encoding fails, no request is sent and the error is only logged.
            Logger.error(e.toString());
        }
    }

    /**
     * Counterpart of OkHttpPost: sends the same encoded subscriptions as a DELETE, and likewise
     * only logs failures.
     */
    final void OkHttpDelete(GameNFL itemSubscription)
    {
        try
        {
            OkHttpSingleton.getInstance().deleteJson(Server.getUserSubscptionsURL(League.NFL),
                    Server.encodeSubscrptions(League.NFL, itemSubscription.subscriptions).toString(),
                    new Callback()
                    {
                        @Override
                        public void onFailure(Request request, IOException e)
                        {
                            Logger.error(e.toString());
                        }
                        @Override public void onResponse(Response response)
                        {

                        }
                    });
        }
        catch (JSONException | JsonHelper.JsonHelperException e)
        {
            Logger.error(e.toString());
        }
    }

    /*
    ======================================================================================
       Helpers
    ======================================================================================
    */

    final void Reset()
    {
        // Points both adapters at the current m_itemsList and shows the empty message exactly when
        // the list has no games. Callers run it on the UI thread after replacing the list.
        m_viewHolder.recyclerViewAdapter.setGamesList(m_itemsList);
        m_viewHolder.recyclerViewAdapterGrid.setGamesList(m_itemsList);
        if(m_itemsList.size() > 0)
            m_viewHolder.message.setVisibility(View.INVISIBLE);
        else
            m_viewHolder.message.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one GameNFL per distinct gameid from the array of subscription entries, attaching one
     * Subscription per entry. A null or empty array gives an empty list, and the result is sorted
     * with GameNFL.Sort before it is returned.
     */
    final ArrayList<GameNFL> parseUserSubscriptions(JSONArray array) throws ParseException, JSONException
    {
        ArrayList<GameNFL> list = new ArrayList<>();
        if(array != null && array.length() > 0)
        {
            for (int i = 0; i < array.length(); i++)
            {
                JSONObject jsonObject = array.getJSONObject(i);
                boolean continueProcessing = true;
                // Entries lacking gameid or subscribetypeid are skipped silently rather than
                // failing the parse.
                if(!JsonHelper.contains(jsonObject, "gameid"))
                    continueProcessing = false;
                if(!JsonHelper.contains(jsonObject, "subscribetypeid"))
                    continueProcessing = false;
                if(continueProcessing)
                {
                    String gameidSid = jsonObject.getString("gameid");
                    String subscriptionTypeSid = jsonObject.getString("subscribetypeid");
                    // A game object is made for every entry, even when its gameid is already in
                    // the list; in that case it is dropped below.
                    GameNFL gameNFL = Server.getGameFromId(gameidSid);
                    if(JsonHelper.contains(jsonObject, "scheduled"))
                    {
                        // A scheduled entry sets the date and marks the game NotStarted. A bad
                        // date string throws ParseException and aborts the whole parse.
                        gameNFL.date = JsonHelper.getDateFormat().parse(jsonObject.getString("scheduled"));
                        gameNFL.status = Game.GameStatus.NotStarted;
                    }
                    gameNFL.sid = gameidSid;

                    Subscription newSubscription = new Subscription();
                    newSubscription.id = subscriptionTypeSid;

                    boolean shouldFind = true;
                    // Linear search for an earlier entry with the same gameid. Example: entries
                    // (g1, a), (g2, b), (g1, c) yield two games, with g1 carrying subscriptions a
                    // and c and g2 carrying b.
                    for(GameNFL gameNFL_ : list)
                    {
                        if(gameNFL_.sid.equals(gameidSid))
                        {
                            // if we find that it already exists
                            // only add a new subscription
                            newSubscription.game = gameNFL_;
                            gameNFL_.subscriptions.add(newSubscription);
                            shouldFind = false;
                            break;
                        }
                    }
                    if(shouldFind)
                    {
                        // never existed
                        newSubscription.game = gameNFL;
                        gameNFL.subscriptions.add(newSubscription);
                        // The league is set only for newly added games, and only on the home team.
                        gameNFL.homeTeam.league = League.NFL;
                        list.add(gameNFL);
                    }
                }
            }
        }
        // Sorting runs even for an empty list, so callers always get a sorted result.
        Collections.sort(list, new GameNFL.Sort());
        return list;
    }

    /*
    ======================================================================================
        Override
    ======================================================================================
    */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // m_itemsList is created here because the ViewHolder built in onCreateView reads it.
        super.onCreate(savedInstanceState);
        m_itemsList = new ArrayList<>();
        // Restores the last chosen list or grid layout.
        m_layoutGrid  = DataControllerSigleton.getInstance().isLayoutGrid();
        setHasOptionsMenu(true);
    }

    /**
     * Inflates three menu resources into the same menu, in this order.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_subscriptions_nfl, menu);
        inflater.inflate(R.menu.menu_logo, menu);
        inflater.inflate(R.menu.menu_tablet_big_logo, menu);

    }

    /**
     * Builds the ViewHolder, starts the first fetch, and on first use shows a two-step swipe hint.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.list_template, container, false);
        m_viewHolder = new ViewHolder(this, view);
        try
        {
            // A failure to build the URL is only logged; the list stays empty and the progress bar
            // stays hidden.
            OkHttpRequest(Server.getUserSubscptionsURL(League.NFL));
        }
        catch (JsonHelper.JsonHelperException e)
        {
            Logger.error(e.toString());
        }
        // The flag is written only when the second snackbar's button is clicked. If either
        // snackbar goes unanswered, the hint shows again the next time the view is created.
        if(!MyApplication.getSharedPreferences().getBoolean(FRAGMENT_NAME, false))
        {
            final Resources resources = MyApplication.getAppResources();
            final String firstTime = resources.getString(R.string.Button_FirstTimeUser);
            final String instruction = resources.getString(R.string.InstructionsTitle);
            final String str = resources.getString(R.string.Hint_SwipeHorizontally);
            OnPointSnackbar.infiniteShow(instruction, firstTime, new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    OnPointSnackbar.infiniteShow(str, firstTime, new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // commit() writes synchronously, so the flag is stored before the
                            // click returns.
                            MyApplication.getSharedPreferences().edit().putBoolean(FRAGMENT_NAME, true).commit();
                        }
                    }, getActivity());
                }
            }, getActivity());
        }

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // Refetches from the server; m_itemsList is replaced when the reply arrives.
            case R.id.action_refresh:
                try
                {
                    OkHttpRequest(Server.getUserSubscptionsURL(League.NFL));
                }
                catch (JsonHelper.JsonHelperException e)
                {
                    Logger.error(e.toString());
                }
                break;
            case R.id.action_list_grid_display:
            {
                // m_layoutGrid still holds the old mode here, so true means switching from grid to
                // list. Only the newly attached adapter is given the list and notified.
                if(m_layoutGrid)
                {
                    m_viewHolder.recyclerView.setLayoutManager(m_viewHolder.linearLayoutManager);
                    m_viewHolder.recyclerViewAdapter.setGamesList(m_itemsList);
                    m_viewHolder.recyclerView.setAdapter(m_viewHolder.recyclerViewAdapter);
                    m_viewHolder.recyclerViewAdapter.notifyDataSetChanged();
                }
                else
                {
                    m_viewHolder.recyclerView.setLayoutManager(m_viewHolder.gridLayoutManager);
                    m_viewHolder.recyclerViewAdapterGrid.setGamesList(m_itemsList);
                    m_viewHolder.recyclerView.setAdapter(m_viewHolder.recyclerViewAdapterGrid);
                    m_viewHolder.recyclerViewAdapterGrid.notifyDataSetChanged();
                }
                // Flipped after the swap and saved, so onCreate restores it next time.
                m_layoutGrid = !m_layoutGrid;
                DataControllerSigleton.getInstance().isLayoutGrid(m_layoutGrid);
                FragmentActivity activity =  getActivity();
                if(activity != null && activity instanceof ToolbarAlpha)
                {
                    ToolbarAlpha fragment = (ToolbarAlpha)(activity);
                    fragment.notifyAlphaChange(255);
                }
            }
            break;
            case R.id.action_team_filter:
            {
                // Offers all NFL teams. Picking one passes m_itemsList and the team id to both
                // adapters, leaving m_itemsList itself unchanged.
                TeamChooserDialog dialog = new TeamChooserDialog();
                dialog.setItemList(new ArrayList<Team>(Team.allNFLTeams.values()));
                dialog.setDialogListener(new TeamChooserDialog.DialogListener()
                {
                    @Override
                    public void onTeamPicked(Team team)
                    {
                        m_viewHolder.recyclerViewAdapterGrid.setGamesList(m_itemsList, team.id);
                        m_viewHolder.recyclerViewAdapter.setGamesList(m_itemsList, team.id);
                    }
                });
                dialog.show(getActivity().getSupportFragmentManager(), "Dialog");
            }
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
