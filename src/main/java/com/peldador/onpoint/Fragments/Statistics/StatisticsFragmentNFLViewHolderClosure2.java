package com.peldador.onpoint.Fragments.Statistics;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.Pair;
import android.view.View;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Activities.ChartingActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Data.Standing.OnPointStanding.Season;
import com.peldador.onpoint.Data.Statistics.ChartingData;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper.Server;

class StatisticsFragmentNFLViewHolderClosure2 implements View.OnClickListener {
  final StatisticsFragmentNFL.ViewHolder viewHolder;
  final Team team;
  final Activity activity;

  StatisticsFragmentNFLViewHolderClosure2(StatisticsFragmentNFL.ViewHolder viewHolder, Team team, Activity activity) {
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
        viewHolder.recyclerViewAdapter.clearSelected();
        return;
      }
    }
    Pair<Integer, Season> season = DataControllerSigleton.getInstance().getCurrentSeason();
    toSend.title = String.format("%s %s-%s", team.id, Integer.toString(season.first), Server.convertSeasonToString(season.second).toUpperCase());
    toSend.statistics = viewHolder.recyclerViewAdapter.getSelectedStatistics();
    if (toSend.statistics.size() <= 0) {
      viewHolder.showHelpAlert();
      return;
    }

    DataControllerSigleton.getInstance().setCurrentChartingData(toSend);
    Intent intent = new Intent(activity, ChartingActivity.class);
    intent.putExtra("CHART_TYPE", title);
    activity.startActivity(intent);
  }
}
