/*
 * Shows team and player statistics for the current NFL game as a list of categories. onCreateView
 * takes the game from the data controller and builds a ViewHolder, which injects the views, pads
 * the header, wires the wrapped adapter and loads the team crests. It then sends an HTTP request
 * through OkHttpSingleton. The callback runs parseJsonResponse off the UI thread and posts the
 * outcome back with runOnUiThread, where it swaps the progress bar for either the list data or the
 * message view. The refresh menu item repeats the same request into the same holder, and a
 * one-time tooltip is gated by a SharedPreferences flag.
 */
package com.peldador.onpoint.Fragments.Game;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.OnScrollListener;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Adapters.MatchUp.MatchUpRecyclerViewAdapterNFL;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.peldador.onpoint.Controller.CrestHelperSigleton;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.Interfaces.ShowToolTips;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.Triple;
import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.Data.MatchUp.MatchUp;
import com.peldador.onpoint.Data.MatchUp.MatchUpNFL;
import com.peldador.onpoint.Data.OnPointString;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Statistics.Statistic;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.JsonHelperException;
import com.peldador.onpoint.HelperClasses.JsonHelper.Server;
import com.peldador.onpoint.HelperClasses.Parser.ParserHelper;
import com.peldador.onpoint.HelperClasses.Parser.ParserHelper.InnerPair;
import com.peldador.onpoint.HelperClasses.Parser.ParserHelper.OuterTriple;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Logger.OnPointSnackbar;
import com.peldador.onpoint.Networking.OkHttpSingleton;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.picasso.Picasso;

import static com.peldador.onpoint.HelperClasses.JsonHelper.contains;

/**
 * Implements ShowToolTips so the hosting screen can ask it to show its one-time hint.
 */
public class GameTimeStatsFragmentNFL extends Fragment implements ShowToolTips {

   /**
    * Also used as the SharedPreferences key that records that the tooltip was dismissed.
    */
   public final static String FRAGMENT_NAME = "GameTimeStatsFragmentNFL";

   //-------------------------------------------------------------
   //Instance Fields
   //-------------------------------------------------------------
   private OkHttpSingleton m_okHttpSingleton;
   /**
    * Created in onCreateView and reused by the refresh action, so refresh relies on the view
    * having been created first.
    */
   private ViewHolder m_viewHolder;
   /**
    * Set in onCreateView; when the current game is not a GameNFL, an empty GameNFL is used in its
    * place.
    */
   private GameNFL m_currentGame;

   //-------------------------------------------------------------
   //ViewHolder
   //-------------------------------------------------------------
   protected static class ViewHolder {
      // Views are assigned by GameTimeStatsFragmentNFL$ViewHolder$$ViewInjector
      View header; ImageView homeTeamLogo; ImageView awayTeamLogo;
      /**
       * These six fields are filled by the generated injector, so their names must match the ones
       * it assigns.
       */
      RecyclerView recyclerView; TextView message; ProgressBar progressBar;

      /**
       * Kept so Destroy can remove the same listener instance from the RecyclerView.
       */
      OnScrollListener scrollListener;
      /**
       * The adapter the RecyclerView actually displays, produced by the item manager around
       * recyclerViewAdapter.
       */
      RecyclerView.Adapter wrapperAdapter;
      /**
       * The inner adapter that receives parsed data through setData; the wrapper forwards to it.
       */
      MatchUpRecyclerViewAdapterNFL recyclerViewAdapter;
      RecyclerViewExpandableItemManager itemManager;

      /**
       * ButterKnife.inject must run first, because every later step uses the injected views.
       */
      public ViewHolder(View fragmentRootView, Activity parentActivity, GameNFL currentGame) {
         ButterKnife.inject(this, fragmentRootView);

         // Push the header below the action bar plus the header height
         int[] attrs = new int[]{R.attr.actionBarSize};
         // The header's top padding is the action bar size plus the header dimension; for example,
         // 56 and 100 pixels give a padding of 156, and the adapter gets the same value.
         int sizeFromAttribute = StyleHelper.getAttributesSize(attrs, parentActivity);
         int heightToAdd = StyleHelper.getDimensionSize(new int[]{R.dimen.headerheight}, parentActivity);
         int totalHeightToAdd = sizeFromAttribute + heightToAdd;
         header.setPadding(0, totalHeightToAdd, 0, 0);

         // Hidden until OkHttpRequest starts a load.
         progressBar.setVisibility(View.INVISIBLE);

         recyclerView.setLayoutManager(new LinearLayoutManager(parentActivity));
         scrollListener = new StatsToolbarScrollListener(this, parentActivity);
         recyclerView.addOnScrollListener(scrollListener);

         // A null saved state means group expansion is not restored from earlier state.
         itemManager = new RecyclerViewExpandableItemManager(null);
         MatchUpRecyclerViewAdapterNFL RecyclerViewAdapter = new MatchUpRecyclerViewAdapterNFL(parentActivity, totalHeightToAdd, currentGame);
         recyclerViewAdapter = RecyclerViewAdapter;
         // Starts with an empty list so the adapter has data to report before the response
         // arrives.
         recyclerViewAdapter.setData(new ArrayList<>());
         wrapperAdapter = itemManager.createWrappedAdapter(recyclerViewAdapter);
         // The plain adapter is set first and then replaced by the wrapper a few lines later,
         // after the animator has been adjusted.
         recyclerView.setAdapter(recyclerViewAdapter);

         // Turning off change animations makes items redraw in place when notified of a change,
         // without the default cross-fade.
         RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
         if(animator instanceof SimpleItemAnimator)
         {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
         }

         recyclerView.setAdapter(wrapperAdapter);
         recyclerView.setItemAnimator(animator);
         recyclerView.setHasFixedSize(false);
         // Attached after the wrapped adapter is set, so the manager works on the adapter that is
         // on screen.
         itemManager.attachRecyclerView(recyclerView);
         // Each crest is loaded only when that team is known. Downloaded crests are loaded through
         // Picasso at 96 by 96 pixels; otherwise the bundled logo is tinted with the team's
         // primary colour.
         if (currentGame.homeTeam != null) {
            if (CrestHelperSigleton.getInstance().isCrestsOnDevice()) {
               Picasso.with(parentActivity).load(CrestHelperSigleton.getCrestUri(parentActivity, currentGame.homeTeam.id)).resize(96, 96).into(this.homeTeamLogo);
            } else {
                homeTeamLogo.setColorFilter(currentGame.homeTeam.getPrimaryColor());
                homeTeamLogo.setImageResource(currentGame.homeTeam.getLogo());
                // mutate gives this view its own drawable copy, so setting alpha to 80 of 255 does
                // not fade other uses of the same logo resource.
                homeTeamLogo.getDrawable().mutate().setAlpha(80);
            }
         }

         if (currentGame.awayTeam != null) {
            if (CrestHelperSigleton.getInstance().isCrestsOnDevice()) {
               Picasso.with(parentActivity).load(CrestHelperSigleton.getCrestUri(parentActivity, currentGame.awayTeam.id)).resize(96, 96).into(this.awayTeamLogo);
            } else {
                    awayTeamLogo.setColorFilter(currentGame.awayTeam.getPrimaryColor());
               awayTeamLogo.setImageResource(currentGame.awayTeam.getLogo());
               awayTeamLogo.getDrawable().mutate().setAlpha(80);
            }
         }
      }

      /**
       * The scroll listener is removed before recyclerView is nulled, because the listener can no
       * longer be reached once that reference is gone.
       */
      public void Destroy()
      {
         recyclerView.removeOnScrollListener(scrollListener);
         recyclerView = null;
         scrollListener = null;
         itemManager = null;
         wrapperAdapter = null;
         recyclerViewAdapter = null;
         awayTeamLogo = null;
         homeTeamLogo = null;
         header = null;
      }

      /**
       * Passes each vertical scroll delta to the activity when it implements ToolbarAlpha, so the
       * activity can adjust its toolbar; for other activities scrolling has no effect here.
       */
      static class StatsToolbarScrollListener extends RecyclerView.OnScrollListener {

         final Activity activity;
         final GameTimeStatsFragmentNFL.ViewHolder holder;

         StatsToolbarScrollListener(GameTimeStatsFragmentNFL.ViewHolder holder, Activity activity) {
            this.holder = holder;
            this.activity = activity;
         }

         @Override
         public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (this.activity != null) {
               if (this.activity instanceof ToolbarAlpha) {
                  ((ToolbarAlpha) this.activity).notifyScrollChange(dy);
               }
            }
         }
      }
   }

   //-------------------------------------------------------------
   //Static Methods
   //-------------------------------------------------------------
   public static GameTimeStatsFragmentNFL newInstance() {
      // Takes no arguments; the game comes from DataControllerSigleton when the view is created.
      GameTimeStatsFragmentNFL fragment = new GameTimeStatsFragmentNFL();
      return fragment;
   }

   //-------------------------------------------------------------
   //Parsing
   //-------------------------------------------------------------
   static ArrayList<Pair<OnPointString, ArrayList<MatchUp>>> parseJsonResponse(JSONObject jsonObject) throws JSONException {
      ArrayList<Pair<OnPointString, ArrayList<MatchUp>>> matchUpList = new ArrayList<>();
      if (jsonObject != null && jsonObject.length() > 0 && contains(jsonObject, "home_team") && contains(jsonObject, "away_team")) {
         // Teams default to a blank Team when no "id" is present, and parsed players are tagged
         // with that team.
         Team homeTeam = new Team();
         Team awayTeam = new Team();

         JSONObject homeTeamObject = jsonObject.getJSONObject("home_team");
         JSONObject awayTeamObject = jsonObject.getJSONObject("away_team");
         if (contains(homeTeamObject, "id")) {
            homeTeam = Team.getNFLTeam(homeTeamObject.getString("id"));
         }

         if (contains(awayTeamObject, "id")) {
            awayTeam = Team.getNFLTeam(awayTeamObject.getString("id"));
         }

         // Categories follow the order of ParserHelper.nflStatsStructureOT, not the order of keys
         // in the JSON, and a category is skipped unless both teams have it.
         if (contains(homeTeamObject, "statistics") && contains(awayTeamObject, "statistics")) {
            JSONObject homeTeamStatisticObject = homeTeamObject.getJSONObject("statistics");
            JSONObject awayTeamStatisticObject = awayTeamObject.getJSONObject("statistics");
            for (OuterTriple outerTriple : ParserHelper.nflStatsStructureOT) {
               if (contains(homeTeamStatisticObject, outerTriple.key) && contains(awayTeamStatisticObject, outerTriple.key)) {

                  ArrayList<MatchUp> innerMatchUpList = new ArrayList<>();
                  JSONObject homeStatisticObject = homeTeamStatisticObject.getJSONObject(outerTriple.key);
                  JSONObject awayStatisticObject = awayTeamStatisticObject.getJSONObject(outerTriple.key);
                  if (contains(homeStatisticObject, "team") && contains(awayStatisticObject, "team")) {
                     JSONObject homeTeamObject1 = homeStatisticObject.getJSONObject("team");
                     JSONObject awayTeamObject1 = awayStatisticObject.getJSONObject("team");

                     // Empty defaults make the player loops below run zero times when a side has
                     // no "players" array.
                     JSONArray homePlayerArray = new JSONArray();
                     JSONArray awayPlayerArray = new JSONArray();
                     if (contains(homeStatisticObject, "players")) {
                        homePlayerArray = homeStatisticObject.getJSONArray("players");
                     }
                     if (contains(awayStatisticObject, "players")) {
                        awayPlayerArray = awayStatisticObject.getJSONArray("players");
                     }

                     for (InnerPair innerPair : outerTriple.innerPairList) {
                        // A stat is included only when both team objects have its key; one-sided
                        // stats are dropped.
                        if (contains(homeTeamObject1, innerPair.key) && contains(awayTeamObject1, innerPair.key)) {
                           MatchUpNFL matchUp = new MatchUpNFL();
                           matchUp.statName = innerPair.name;

                           // getString keeps the display text and getDouble the numeric value. A
                           // value that cannot be read as a number throws JSONException, which
                           // ends the whole parse in onResponse's catch block.
                           matchUp.homeTeamStat = homeTeamObject1.getString(innerPair.key);
                           matchUp.awayTeamStat = awayTeamObject1.getString(innerPair.key);
                           matchUp.homeTeamValue = homeTeamObject1.getDouble(innerPair.key);
                           matchUp.awayTeamValue = awayTeamObject1.getDouble(innerPair.key);

                           // Players are parsed again for every stat, so one player appears as
                           // separate Player objects in different matchups.
                           for (int i = 0; i < homePlayerArray.length(); i++) {
                              JSONObject positionObject = homePlayerArray.getJSONObject(i);
                              if (contains(positionObject, innerPair.key)) {
                                 Player player = parsePlayer(positionObject, homeTeam);
                                 player.value = positionObject.getDouble(innerPair.key);
                                 // Players whose value is zero are left out of the matchup's
                                 // player list.
                                 if (player.value != 0) {
                                    matchUp.homePlayerStats.add(player);
                                 }
                              }
                           }

                           for (int i = 0; i < awayPlayerArray.length(); i++) {
                              JSONObject positionObject = awayPlayerArray.getJSONObject(i);
                              if (contains(positionObject, innerPair.key)) {
                                 Player player = parsePlayer(positionObject, awayTeam);
                                 player.value = positionObject.getDouble(innerPair.key);
                                 if (player.value != 0) {
                                    matchUp.awayPlayerStats.add(player);
                                 }
                              }
                           }

                           innerMatchUpList.add(matchUp);
                        }
                     }
                  }

                  // Added whenever both teams have the category key, even if "team" was missing
                  // and the inner list stayed empty.
                  matchUpList.add(new Pair<>(new OnPointString(outerTriple.name), innerMatchUpList));
               }
            }
         }
      }

      return matchUpList;
   }

   /**
    * Walks a Triple array of key, display name and stat pairs, given the two teams' statistics
    * objects directly, and keeps only the categories that parseSubStructure does not return as
    * null.
    */
   @NonNull
   private ArrayList<Pair<OnPointString, ArrayList<MatchUp>>> parseStructure(JSONObject homeTeamObject, JSONObject awayTeamObject, Triple<String, String, Pair<String, String>[]>[] structure, Team homeTeam, Team awayTeam) throws JSONException {
      ArrayList<Pair<OnPointString, ArrayList<MatchUp>>> stringArrayPairList = new ArrayList<>();

      for (Triple<String, String, Pair<String, String>[]> subStructure : structure) {
         Pair<OnPointString, ArrayList<MatchUp>> stringArrayPair = parseSubStructure(homeTeamObject, awayTeamObject, subStructure.first, subStructure.second, subStructure.third, homeTeam, awayTeam);
         if (stringArrayPair != null) {
            stringArrayPairList.add(stringArrayPair);
         }
      }

      return stringArrayPairList;
   }

   @Nullable
   private Pair<OnPointString, ArrayList<MatchUp>> parseSubStructure(JSONObject homeTeamObject, JSONObject awayTeamObject, String key, String name, Pair<String, String>[] substructure, Team homeTeam, Team awayTeam) throws JSONException {
      Pair<OnPointString, ArrayList<MatchUp>> stringArrayPair = null;
      ArrayList<MatchUp> matchUpList = new ArrayList<>();

      if (contains(homeTeamObject, key) && contains(awayTeamObject, key)) {
         JSONObject homeTeamObject1 = homeTeamObject.getJSONObject(key);
         JSONObject awayTeamObject1 = awayTeamObject.getJSONObject(key);
         if (contains(homeTeamObject1, "team") && contains(awayTeamObject1, "team")) {
            JSONObject homeTeamJSONObject2 = homeTeamObject1.getJSONObject("team");
            JSONObject awayTeamJSONObject2 = awayTeamObject1.getJSONObject("team");

            JSONArray homeTeamArray = new JSONArray();
            JSONArray awayTeamArray = new JSONArray();

            if (contains(homeTeamObject1, "players")) {
               homeTeamArray = homeTeamObject1.getJSONArray("players");
            }

            if (contains(awayTeamObject1, "players")) {
               awayTeamArray = awayTeamObject1.getJSONArray("players");
            }

            matchUpList = parseMatchUps(homeTeamJSONObject2, awayTeamJSONObject2, homeTeamArray, awayTeamArray, homeTeam, awayTeam, substructure);
         }
         stringArrayPair = new Pair<>(new OnPointString(name), matchUpList);
      }

      return stringArrayPair;
   }

   @NonNull
   private ArrayList<MatchUp> parseMatchUps(JSONObject homeTeamObject, JSONObject awayTeamObject, JSONArray homePlayerArray, JSONArray awayPlayerArray, Team homeTeam, Team awayTeam, Pair<String, String>[] structure) throws JSONException {
      ArrayList<MatchUp> matchUpList = new ArrayList<>();

      for (Pair<String, String> stringStringPair : structure) {
         MatchUpNFL matchUp = parseMatchUp(homeTeamObject, awayTeamObject, homePlayerArray, awayPlayerArray, homeTeam, awayTeam, stringStringPair.first, stringStringPair.second);
         if (matchUp != null) {
            matchUpList.add(matchUp);
         }
      }

      return matchUpList;
   }

   @Nullable
   private MatchUpNFL parseMatchUp(JSONObject homeTeamObject, JSONObject awayTeamObject, JSONArray homePlayerArray, JSONArray awayPlayerArray, Team homeTeam, Team awayTeam, String key, String name) throws JSONException {
      MatchUpNFL matchUp = null;
      if (contains(homeTeamObject, key) && contains(awayTeamObject, key)) {
         matchUp = new MatchUpNFL();
         matchUp.statName = name;

         matchUp.homeTeamStat = homeTeamObject.getString(key);
         matchUp.awayTeamStat = awayTeamObject.getString(key);
         matchUp.homeTeamValue = homeTeamObject.getDouble(key);
         matchUp.awayTeamValue = awayTeamObject.getDouble(key);

         for (int i = 0; i < homePlayerArray.length(); i++) {
            JSONObject positionObject = homePlayerArray.getJSONObject(i);
            if (contains(positionObject, key)) {
               Player player = parsePlayer(positionObject, homeTeam);
               player.value = positionObject.getDouble(key);
               if (player.value != 0) {
                  matchUp.homePlayerStats.add(player);
               }
            }
         }

         for (int i = 0; i < awayPlayerArray.length(); i++) {
            JSONObject positionObject = awayPlayerArray.getJSONObject(i);
            if (contains(positionObject, key)) {
               Player player = parsePlayer(positionObject, awayTeam);
               player.value = positionObject.getDouble(key);
               if (player.value != 0) {
                  matchUp.awayPlayerStats.add(player);
               }
            }
         }
      }

      return matchUp;
   }

   @NonNull
   private ArrayList<Statistic> parseStatistics(JSONObject statisticObject, Pair<String, String>[] structure) throws JSONException {
      ArrayList<Statistic> statistics = new ArrayList<>();

      for (Pair<String, String> stringStringPair : structure) {
         Statistic statistic = parseStatistic(statisticObject, stringStringPair.first, stringStringPair.second);
         if (statistic != null) {
            statistics.add(statistic);
         }
      }

      return statistics;
   }

   @Nullable
   private Statistic parseStatistic(JSONObject statisticObject, String key, String name) throws JSONException {
      Statistic statistic = null;
      if (contains(statisticObject, key)) {
         statistic = new Statistic();
         statistic.title = name;
         statistic.stat = statisticObject.getString(key);
         statistic.value = statisticObject.getDouble(key);
      }
      return statistic;
   }

   /**
    * Fields whose keys are absent keep the defaults of the Player class.
    */
   private static Player parsePlayer(JSONObject playerObject, Team team) throws JSONException {
      Player player = new Player();
      player.team = team;
      if (contains(playerObject, "id")) {
         player.id = playerObject.getString("id");
      }

      if (contains(playerObject, "name")) {
         player.firstName = playerObject.getString("name");
      }

      if (contains(playerObject, "jersey")) {
         player.number = playerObject.getString("jersey");
      }

      if (contains(playerObject, "position")) {
         // The readable position comes from JsonHelper.convertNFLPosition, while the raw code is
         // kept as the abbreviation.
         player.position = JsonHelper.convertNFLPosition(playerObject.getString("position"));
         player.positionAbbr = playerObject.getString("position");
      }

      // The "(Team)" row is relabelled with the team's name, an empty number and the position
      // "Team Penalties".
      if (player.firstName.equals("(Team)")) {
         player.firstName = team.name;
         player.number = "";
         player.position = "Team Penalties";
      }

      return player;
   }

   //-------------------------------------------------------------
   //Networking
   //-------------------------------------------------------------
   private void OkHttpRequest(String url, final ViewHolder holder) throws IOException {
      // Shown before the call; each callback path hides it again, unless the fragment has lost its
      // activity by then.
      holder.progressBar.setVisibility(View.VISIBLE);
      m_okHttpSingleton.getJsonWithTag(url, this.getActivity(), new Callback() {
         @Override
         public void onFailure(Request request, final IOException e) {
            // Callbacks arrive off the UI thread, so view changes are posted through
            // runOnUiThread, and only while the fragment is still attached.
            if (GameTimeStatsFragmentNFL.this.getActivity() != null) {
               GameTimeStatsFragmentNFL.this.getActivity().runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                     // A NoResponseException is only logged at info level; other failures also
                     // show a toast.
                     if (e instanceof OkHttpSingleton.NoResponseException) {
                        Logger.info("No stats retrieved");
                     } else {
                        Logger.shortToast(MyApplication.getAppResources().getString(R.string.error_retrieving_data));
                     }

                     holder.progressBar.setVisibility(View.INVISIBLE);
                  }
               });
            }

            // Logged whether or not the fragment is still attached.
            Logger.error(e.toString());
         }

         @Override
         public void onResponse(Response response) throws IOException {
            if (GameTimeStatsFragmentNFL.this.getActivity() != null) {
               try {
                  // Reading the body and parsing it both happen on the callback thread, before
                  // anything touches the views.
                  JSONObject jsonObject = new JSONObject(response.body().string());
                  final ArrayList<Pair<OnPointString, ArrayList<MatchUp>>> matchUps = parseJsonResponse(jsonObject);
                  // Checked again because the activity may have gone away while parsing.
                  if (GameTimeStatsFragmentNFL.this.getActivity() != null) {
                     GameTimeStatsFragmentNFL.this.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                           // With an empty result, setData is not called, so a refresh that
                           // returns nothing leaves the earlier data visible under the message.
                           if (matchUps.size() > 0) {
                              holder.recyclerViewAdapter.setData(matchUps);
                              holder.message.setVisibility(View.INVISIBLE);
                           } else {
                              holder.message.setVisibility(View.VISIBLE);
                           }
                           holder.progressBar.setVisibility(View.INVISIBLE);
                        }
                     });
                  }
               } catch (final JSONException e) {
                  if (GameTimeStatsFragmentNFL.this.getActivity() != null) {
                     GameTimeStatsFragmentNFL.this.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                           holder.progressBar.setVisibility(View.INVISIBLE);
                           holder.message.setVisibility(View.VISIBLE);
                           Logger.error(e.toString());
                        }
                     });
                  }
               }
            }
         }
      });
   }

   //-------------------------------------------------------------
   //Interface Implementations
   //-------------------------------------------------------------
   @Override
   public void ShowToolTips() {
      // Shown until the flag is true. The snackbar stays up until OK is tapped, which stores the
      // flag with commit so the hint is not shown again.
      if (!MyApplication.getSharedPreferences().getBoolean(FRAGMENT_NAME, false)) {
         Resources res = MyApplication.getAppResources();
         String action = res.getString(R.string.word_ok);
         String text = res.getString(R.string.tooltip_nfl_game_stats);
         OnPointSnackbar.infiniteShow(text, action, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               SharedPreferences.Editor editor = MyApplication.getSharedPreferences().edit();
               editor.putBoolean(FRAGMENT_NAME, true).commit();
            }
         }, getActivity());
      }
   }

   //-------------------------------------------------------------
   //Lifecycle Callbacks
   //-------------------------------------------------------------
   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Obtained here so it exists before onCreateView sends the first request.
      m_okHttpSingleton = OkHttpSingleton.getInstance();
      // Needed for onOptionsItemSelected to receive the refresh item.
      setHasOptionsMenu(true);
   }

   @Nullable
   @Override
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.generic_recyclerview, container, false);
      DataControllerSigleton dataControllerSigleton = DataControllerSigleton.getInstance();
      Game game = dataControllerSigleton.getCurrentGame();
      // Any game that is not an NFL game is replaced by an empty GameNFL, so later code always has
      // a GameNFL object.
      if (game instanceof GameNFL) {
         m_currentGame = (GameNFL) game;
      } else {
         m_currentGame = new GameNFL();
      }

      m_viewHolder = new ViewHolder(view, this.getActivity(), m_currentGame);

      try {
         // The URL is built from year, season, week and both team ids. Failures to build it or
         // send the request are only logged, and the view is still returned.
         String url = Server.getGameStats(Team.League.NFL, m_currentGame.year, m_currentGame.season, m_currentGame.week, m_currentGame.homeTeam.id, m_currentGame.awayTeam.id);
         OkHttpRequest(url, m_viewHolder);
      } catch (IOException | JsonHelperException e) {
         Logger.error(e.toString());
      }

      return view;
   }

   //-------------------------------------------------------------
   //Menu
   //-------------------------------------------------------------
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Refresh reuses m_viewHolder, so it only works after onCreateView has run; it returns true
      // to consume the item. Other items go to the superclass.
      switch (item.getItemId()) {
         case R.id.refresh:
            try {
               String url = Server.getGameStats(Team.League.NFL, m_currentGame.year, m_currentGame.season, m_currentGame.week, m_currentGame.homeTeam.id, m_currentGame.awayTeam.id);
               OkHttpRequest(url, m_viewHolder);
            } catch (IOException | JsonHelperException e) {
               Logger.error(e.toString());
            }
            return true;
         default:
            return super.onOptionsItemSelected(item);
      }
   }
}
