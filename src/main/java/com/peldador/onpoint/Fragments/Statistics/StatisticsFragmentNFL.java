/*
 * Shows a team's NFL season statistics in an expandable list, with a floating menu that charts the
 * statistics the user selects. On each view creation the fragment requests the team's seasonal
 * statistics and parses them into groups. It then requests the seasonal averages and copies each
 * matching average onto the team statistic before handing the list to the adapter. Team and season
 * are read once in onCreate, so onCreateView and the refresh item depend on it having run. The
 * nested ViewHolder owns the views and listeners, and the network callbacks post every view change
 * back to the UI thread through runOnUiThread.
 */
package com.peldador.onpoint.Fragments.Statistics;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.Interfaces.ShowToolTips;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.Data.Standing.OnPointStanding.Season;
import com.peldador.onpoint.Data.Statistics.ChartingData;
import com.peldador.onpoint.Data.Statistics.Statistic;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Data.Team.Team.League;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.Server;
import com.peldador.onpoint.HelperClasses.Parser.ParserHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Logger.OnPointSnackbar;
import com.peldador.onpoint.Networking.OkHttpSingleton;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import android.app.Activity;
import android.app.AlertDialog;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.InjectView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.peldador.onpoint.Activities.ChartingActivity;
import com.peldador.onpoint.Adapters.Statistics.StatisticRecyclerViewAdapter;
import com.peldador.onpoint.HelperClasses.StyleHelper;

/**
 * Implements ShowToolTips so that the ViewHolder can ask the fragment for its tip through the
 * interface.
 */
public class StatisticsFragmentNFL extends Fragment implements ShowToolTips {
  /**
   * Also serves as the SharedPreferences key that records whether the tip was acknowledged.
   */
  public static final String FRAGMENT_NAME = "StatisticsFragmentNFL";

  private OkHttpSingleton m_okHttpSingleton;

  /**
   * Created in onCreateView and null before then, which is why showToolTips checks it.
   */
  ViewHolder m_viewHolder;
  private Team m_currentTeam;
  /**
   * Read once in onCreate; both parts go into the request URLs and the chart title.
   */
  Pair<Integer, Season> m_currentSeason;
  /**
   * Team statistics as groups, each a header Statistic carrying the group title paired with that
   * group's statistics. Replaced on each main response, then given averages by zip.
   */
  ArrayList<Pair<Statistic, ArrayList<Statistic>>> m_mainData;
  /**
   * Average statistics in the same shape; retrieveValue removes entries from it as they are
   * matched.
   */
  ArrayList<Pair<Statistic, ArrayList<Statistic>>> m_subData;

  public StatisticsFragmentNFL() {
  }

  public static StatisticsFragmentNFL newInstance() {
    return new StatisticsFragmentNFL();
  }

  @Override
  public void ShowToolTips() {
    // The tip keeps showing only until its confirm button has been tapped once, because that tap
    // stores true under this key.
    if (!MyApplication.getSharedPreferences().getBoolean(StatisticsFragmentNFL.FRAGMENT_NAME, false)) {
      showToolTips();
    }
  }

  private void showToolTips() {
    // Nothing is shown before the view exists.
    if (m_viewHolder != null) {
      Resources resources = MyApplication.getAppResources();
      String confirmText = resources.getString(R.string.got_it);
      String message = resources.getString(R.string.statistics_info);
      OnPointSnackbar.infiniteShow(message, confirmText, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          SharedPreferences sharedPreferences = MyApplication.getSharedPreferences();
          SharedPreferences.Editor editor = sharedPreferences.edit();
          // commit writes synchronously, so the flag is stored before the next check reads it.
          editor.putBoolean(StatisticsFragmentNFL.FRAGMENT_NAME, true).commit();
        }
      }, getActivity());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, onCreateOptionsMenu is not called and the info and refresh items never appear.
    setHasOptionsMenu(true);

    DataControllerSigleton dataControllerSigleton = DataControllerSigleton.getInstance();
    m_currentTeam = dataControllerSigleton.getCurrentTeam();
    m_currentSeason = dataControllerSigleton.getCurrentSeason();

    m_mainData = new ArrayList<>();
    m_subData = new ArrayList<>();

    m_okHttpSingleton = OkHttpSingleton.getInstance();
  }

  @Override
  public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.statistics_menu, menu);
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    boolean isSelected = true;
    int selectedItemId = item.getItemId();
    // Returns true for the two items handled here; any other item goes to the superclass, and its
    // answer is returned.
    switch (selectedItemId) {
      case R.id.item_info: {
        m_viewHolder.showHelpAlert();
        break;
      }
      case R.id.item_refresh: {
        try {
          // The throw never runs; it lets the catch name IOException, which Java rejects for a
          // checked exception that nothing in the try can throw. Errors are only logged.
          if (false) throw new IOException();
          // Refresh repeats the request onCreateView makes and replaces the shown list once both
          // responses arrive.
          String urlString = Server.getSeasonalStatistics(League.NFL, m_currentSeason.first, m_currentSeason.second, m_currentTeam.id);
          OkHttpRequestMain(urlString);
        } catch (IOException | JsonHelper.JsonHelperException e) {
          Logger.error(e.toString());
        }
        break;
      }
      default:
        isSelected = super.onOptionsItemSelected(item);
        break;
    }

    return isSelected;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.statistics_recyclerview, container, false);
    // The holder must exist before the request starts, because OkHttpRequestMain shows its
    // progress bar at once and the callbacks update its views.
    m_viewHolder = new ViewHolder(rootView, getActivity(), m_currentTeam, this);

    try {
      if (false) throw new IOException();
      // The request starts on every view creation, so coming back to the fragment reloads the
      // statistics.
      String urlString = Server.getSeasonalStatistics(League.NFL, m_currentSeason.first, m_currentSeason.second, m_currentTeam.id);
      OkHttpRequestMain(urlString);
    } catch (IOException | JsonHelper.JsonHelperException e) {
      Logger.error(e.toString());
    }

    return rootView;
  }

  /**
   * First of two chained requests. The team statistics are parsed into m_mainData, and only then
   * is the average request started from the UI thread. The list is filled by that second step, or
   * here only if the average URL cannot be built.
   */
  private void OkHttpRequestMain(final String urlString) {
    m_viewHolder.progressBar.setVisibility(View.VISIBLE);
    m_okHttpSingleton.getJsonWithTag(urlString, getActivity(), new com.squareup.okhttp.Callback() {
      @Override
      public void onFailure(Request request, final IOException e) {
        // The callback can arrive after the fragment has been detached, when getActivity is null;
        // then the error is only logged and no view is touched.
        if (getActivity() != null) {
          getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
              // A NoResponseException is only logged; any other failure also shows a toast. In
              // both cases the message view replaces the spinner.
              if (e instanceof OkHttpSingleton.NoResponseException) {
                Logger.info("No stats retrieved");
              } else {
                String string = MyApplication.getAppResources().getString(R.string.network_request_fail);
                Logger.shortToast(string);
              }
              m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
              m_viewHolder.message.setVisibility(View.VISIBLE);
            }
          });
        }

        Logger.error(e.toString());
      }

      @Override
      public void onResponse(Response response) throws IOException {
        // Parsing runs here on the callback thread; only view work is posted to the UI thread.
        if (getActivity() != null) {
          try {
            // A body that is not a JSON object ends in the JSONException branch, which shows the
            // message view.
            JSONObject jsonObject = new JSONObject(response.body().string());

            m_mainData = parseJsonResponse(jsonObject, false);
            // Checked again because the activity can go away while the body is read and parsed.
            if (getActivity() != null) {
              getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  try {
                    if (false) throw new IOException();
                    String urlString = Server.getSeasonalStatisticsAverage(League.NFL, m_currentSeason.first, m_currentSeason.second);
                    OkHttpRequestSub(urlString);
                  } catch (IOException | JsonHelper.JsonHelperException e) {
                    // If the average URL cannot be built, the team statistics are shown without
                    // averages.
                    m_viewHolder.recyclerViewAdapter.setData(m_mainData);
                    m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                    m_viewHolder.message.setVisibility(View.INVISIBLE);

                    Logger.error(e.toString());
                  }
                }
              });
            }
          } catch (JSONException e) {
            Logger.error(e.toString());
            if (getActivity() != null) {
              getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                  m_viewHolder.message.setVisibility(View.VISIBLE);
                }
              });
            }
          }
        }
      }
    });
  }

  /**
   * Fetches the average statistics and merges them into m_mainData. On network failure or
   * unparsable JSON it still shows m_mainData, just without averages from this response.
   */
  final void OkHttpRequestSub(String urlString) {
    m_okHttpSingleton.getJson(urlString, new com.squareup.okhttp.Callback() {
      @Override
      public void onFailure(Request request, final IOException e) {
        if (getActivity() != null) {
          getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
              if (e instanceof OkHttpSingleton.NoResponseException) {
                Logger.info("No stats retrieved");
              } else {
                String string = MyApplication.getAppResources().getString(R.string.network_request_fail);
                Logger.shortToast(string);
              }

              m_viewHolder.recyclerViewAdapter.setData(m_mainData);
              m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
              m_viewHolder.message.setVisibility(View.INVISIBLE);
            }
          });
        }

        Logger.error(e.toString());
      }

      @Override
      public void onResponse(Response response) throws IOException {
        if (getActivity() != null) {
          try {
            JSONObject jsonObject = new JSONObject(response.body().string());

            // Average responses are parsed with isAverage set, so their groups are read from the
            // top level of the object.
            m_subData = parseJsonResponse(jsonObject, true);
            // parseJsonResponse never returns null, so this holds once the main response has been
            // parsed; if it is null, nothing is posted.
            if (m_mainData != null) {
              m_mainData = zip(m_mainData, m_subData);

              if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                    m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                    m_viewHolder.recyclerViewAdapter.setData(m_mainData);
                    m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                    m_viewHolder.message.setVisibility(View.INVISIBLE);
                  }
                });
              }
            }
          } catch (JSONException e) {
            Logger.error(e.toString());
            if (getActivity() != null) {
              getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  m_viewHolder.recyclerViewAdapter.setData(m_mainData);
                  m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                  m_viewHolder.message.setVisibility(View.INVISIBLE);
                }
              });
            }
          }
        }
      }
    });
  }

  // function to add the corresponding stat for the average
  final ArrayList<Pair<Statistic, ArrayList<Statistic>>> zip(ArrayList<Pair<Statistic, ArrayList<Statistic>>> original, ArrayList<Pair<Statistic, ArrayList<Statistic>>> average) {
    // For each team statistic, stores the average whose sid matches, or 0 when none does. For
    // example, a team stat with sid "A-B" takes the value of the average stat with sid "A-B", and
    // that average entry is removed. The original list is changed in place and returned.
    for (Pair<Statistic, ArrayList<Statistic>> pair : original) {
      for (Statistic stat : pair.second) {
        stat.average = retrieveValue(stat.sid, average);
      }
    }

    return original;
  }

  /**
   * Linear search over every group of pairList. Returning right after remove ends the iteration,
   * so the removal cannot trip the loop with a ConcurrentModificationException. Because matches
   * are removed, two team stats with the same sid use two separate average entries; if only one
   * exists, the second gets 0.
   */
  private double retrieveValue(String sid, ArrayList<Pair<Statistic, ArrayList<Statistic>>> pairList) {
    for (Pair<Statistic, ArrayList<Statistic>> pair : pairList) {
      for (Statistic stat : pair.second) {
        if (sid.equals(stat.sid)) {
          Double retVal = stat.value;
          pair.second.remove(stat);
          return retVal;
        }
      }
      for (Statistic stat : pair.second) {
        if (sid.equals(stat.sid)) {
          return stat.value;
        }
      }
    }
    // 0 is also the result when pairList is empty.
    return 0;
  }

  /**
   * Walks the fixed structure in ParserHelper.nflStatsStructureOT rather than the JSON, so the
   * output order follows that structure and keys outside it are ignored. Team responses keep their
   * groups under "statistics", while average responses have them at the top level. Null or empty
   * input, or a team response without "statistics", gives an empty list.
   */
  static ArrayList<Pair<Statistic, ArrayList<Statistic>>> parseJsonResponse(JSONObject input, boolean isAverage) throws JSONException {
    ArrayList<Pair<Statistic, ArrayList<Statistic>>> outerList = new ArrayList<>();

    if (input != null && input.length() > 0) {
      JSONObject jsonObject = input;
      if (!isAverage) {
        if (!JsonHelper.contains(input, "statistics")) {
          return outerList;
        }

        jsonObject = jsonObject.getJSONObject("statistics");
      }

      for (ParserHelper.OuterTriple ot : ParserHelper.nflStatsStructureOT) {
        if (JsonHelper.contains(jsonObject, ot.key)) {
          Statistic inner = new Statistic();
          inner.title = ot.name;
          JSONObject ip = jsonObject.getJSONObject(ot.key);
          ArrayList<Statistic> statList = new ArrayList<>();
          for (ParserHelper.InnerPair pair : ot.innerPairList) {
            if (JsonHelper.contains(ip, pair.key)) {
              Statistic stat = new Statistic();
              stat.title = pair.name;
              // The same JSON value is read twice: stat keeps the text and value the number;
              // getDouble throws JSONException for a non-numeric value, which fails the whole
              // parse.
              stat.stat = ip.getString(pair.key);
              stat.value = ip.getDouble(pair.key);
              // sid joins the group key and the item key with a hyphen, for example group "a" and
              // item "b" give "a-b"; retrieveValue matches team and average statistics on it.
              stat.sid = String.format("%s-%s", ot.key, pair.key);
              statList.add(stat);
            }
          }

          // A group present in the JSON is added even when none of its items are, giving an empty
          // list.
          outerList.add(new Pair<>(inner, statList));
        }
      }
    }

    return outerList;
  }

/**
 * Holds the bound views, the expandable-list adapter and the click and scroll listeners;
 * onCreateView builds it from the inflated root.
 */
public static class ViewHolder {
    @NonNull
    final ShowToolTips toolTips;
    @NonNull
    final Activity activity;

    @InjectView(R.id.statistics_loading_message)
    TextView message;
    @InjectView(R.id.circle_progress_bar_statistic)
    ProgressBar progressBar;
    @InjectView(R.id.statistic_recycler_view)
    RecyclerView recyclerView;
    @InjectView(R.id.floating_action_menu)
    FloatingActionMenu graphMenu;
    @InjectView(R.id.floating_action_horizontal_bar)
    FloatingActionButton graphHorizontalBar;
    @InjectView(R.id.floating_action_vertical_bar)
    FloatingActionButton graphVerticalBar;
    @InjectView(R.id.floating_action_radar)
    FloatingActionButton graphRadar;
    @InjectView(R.id.floating_action_pie)
    FloatingActionButton graphPie;
    @InjectView(R.id.floating_action_clear)
    FloatingActionButton graphClearSelected;

    StatisticRecyclerViewAdapter recyclerViewAdapter;
    RecyclerView.OnScrollListener scrollListener;
    View.OnClickListener graphingButtonListener;


    public ViewHolder(View v, @NonNull Activity activity, Team currentTeam, @NonNull ShowToolTips toolTips) {
        // Must come first, because every later line uses the bound fields.
        ButterKnife.inject(this, v);
        this.activity = activity;
        this.toolTips = toolTips;

        final int[] expandableGroup = new int[]{R.attr.height};
        final int[] attribute_height = new int[]{R.dimen.activity_height};
        final int group_height_size = StyleHelper.getAttributesSize(expandableGroup, activity);
        final int default_height_size = StyleHelper.getDimensionSize(attribute_height, activity);
        // The sum of the size read from the height attribute and the activity_height dimension is
        // handed to the adapter.
        final int minHeight = group_height_size + default_height_size;

        progressBar.setVisibility(View.INVISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // The manager wraps the adapter to add expand and collapse and is attached only after the
        // wrapped adapter is set.
        RecyclerViewExpandableItemManager expMgr = new RecyclerViewExpandableItemManager(null);

        recyclerViewAdapter = new StatisticRecyclerViewAdapter(activity, minHeight);
        // Starts empty so the list has valid data before any response arrives.
        recyclerViewAdapter.setData(new ArrayList<>());

        RecyclerView.Adapter adapter = expMgr.createWrappedAdapter(recyclerViewAdapter);
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();

        // Turning off change animations stops items from flashing when they are updated.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(animator);
        recyclerView.setHasFixedSize(false);
        // Forwards each scroll delta to the activity; Destroy removes it again.
        scrollListener = new StatisticsToolbarScrollListener(this, activity);
        recyclerView.addOnScrollListener(scrollListener);
        expMgr.attachRecyclerView(recyclerView);

        // Left visible, so the spinner shows until the first request settles.
        progressBar.setVisibility(View.VISIBLE);
        graphMenu.setVisibility(View.VISIBLE);
        // One listener serves all five buttons and tells them apart by the clicked view's id.
        graphingButtonListener = new ChartStatisticsClickListener(this, currentTeam, activity);

        graphHorizontalBar.setOnClickListener(graphingButtonListener);
        graphRadar.setOnClickListener(graphingButtonListener);
        graphPie.setOnClickListener(graphingButtonListener);
        graphVerticalBar.setOnClickListener(graphingButtonListener);
        graphClearSelected.setOnClickListener(graphingButtonListener);
    }

    /**
     * The scroll listener is removed before recyclerView is nulled, because removing it needs the
     * view; the holder must not be used afterwards.
     */
    public void Destroy() {
        message = null;
        recyclerView.removeOnScrollListener(scrollListener);
        scrollListener = null;
        recyclerView = null;
        progressBar = null;
        graphMenu = null;
        graphHorizontalBar = null;
        graphVerticalBar = null;
        graphRadar = null;
        graphPie = null;
        graphClearSelected = null;
        recyclerViewAdapter = null;
        graphingButtonListener = null;
    }

    public void showHelpAlert() {
        // Also runs the tip check, so until the tip is acknowledged the snackbar appears along
        // with the dialog.
        toolTips.ShowToolTips();
        new AlertDialog.Builder(activity)
                .setTitle("Help")
                .setMessage("Touch any statistic to select it, then pick a chart to see a visual representation.")
                .setPositiveButton("OK", new DismissHelpClickListener(this))
                .show();
    }

    /**
     * Builds ChartingData from the adapter's selection and opens ChartingActivity with the chart
     * type picked by the clicked button.
     */
    static class ChartStatisticsClickListener implements View.OnClickListener {
      final StatisticsFragmentNFL.ViewHolder viewHolder;
      final Team team;
      final Activity activity;

      ChartStatisticsClickListener(StatisticsFragmentNFL.ViewHolder viewHolder, Team team, Activity activity) {
        this.viewHolder = viewHolder;
        this.team = team;
        this.activity = activity;
      }

      @Override
      public void onClick(View view) {
        // close the floating action menu
        viewHolder.graphMenu.close(true);

        ChartingData toSend = new ChartingData();
        toSend.team = team;
        int viewId = view.getId();
        String title = "";
        // An id that matches no case leaves title empty and goes on to the charting steps.
        switch (viewId) {
          case R.id.graph_horizontal_bar: {
            title = "HORIZONTAL_BAR_CHART";
            break;
          }
          case R.id.graph_vertical_bar: {
            title = "VERTICAL_BAR_CHART";
            break;
          }
          case R.id.graph_radar: {
            title = "RADAR_CHART";
            break;
          }
          case R.id.graph_pie: {
            title = "PIE_CHART";
            break;
          }
          case R.id.graph_clear_selected: {
            // Clearing returns before the season or the selection is read.
            viewHolder.recyclerViewAdapter.clearSelected();
            return;
          }
        }
        Pair<Integer, Season> season = DataControllerSigleton.getInstance().getCurrentSeason();
        // Joins team id, season number and upper-cased season string; for example id T, number N
        // and string "s" give "T N-S".
        toSend.title = String.format("%s %s-%s", team.id, Integer.toString(season.first), Server.convertSeasonToString(season.second).toUpperCase());
        toSend.statistics = viewHolder.recyclerViewAdapter.getSelectedStatistics();
        // With nothing selected, the help dialog is shown instead of an empty chart.
        if (toSend.statistics.size() <= 0) {
          viewHolder.showHelpAlert();
          return;
        }

        // The chart data goes through the singleton; the Intent carries only the chart type.
        DataControllerSigleton.getInstance().setCurrentChartingData(toSend);
        Intent intent = new Intent(activity, ChartingActivity.class);
        intent.putExtra("CHART_TYPE", title);
        activity.startActivity(intent);
      }
    }

    /**
     * Closes the help dialog when OK is tapped.
     */
    static class DismissHelpClickListener implements DialogInterface.OnClickListener {
      final StatisticsFragmentNFL.ViewHolder viewHolder;

      DismissHelpClickListener(StatisticsFragmentNFL.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
      }

      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
      }
    }

    /**
     * Passes each vertical scroll delta to the host activity when it implements ToolbarAlpha;
     * other activities get nothing.
     */
    static class StatisticsToolbarScrollListener extends RecyclerView.OnScrollListener {
      final StatisticsFragmentNFL.ViewHolder viewHolder;
      final Activity activity;

      StatisticsToolbarScrollListener(StatisticsFragmentNFL.ViewHolder viewHolder, Activity activity) {
        this.viewHolder = viewHolder;
        this.activity = activity;
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (activity != null && activity instanceof ToolbarAlpha) {
          ToolbarAlpha toolbarAlpha = (ToolbarAlpha)activity;
          toolbarAlpha.notifyScrollChange(dy);
        }
      }
    }
}
}
