package com.peldador.onpoint.Activities;

import android.support.v4.util.Pair;

import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Dialogs.TeamChooserDialog;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.JsonHelperException;
import com.peldador.onpoint.Logger.Logger;

import java.io.IOException;

class ChartingActivityClosure2 implements TeamChooserDialog.DialogListener
{
    final ChartingActivity activity;

    ChartingActivityClosure2(ChartingActivity chartingActivity)
    {
        activity = chartingActivity;
    }

    public void onTeamPicked(Team team)
    {
        Pair season;
        try
        {
            season = DataControllerSigleton.getInstance().getCurrentSeason();
            activity.OkHttpRequest(JsonHelper.Server.getSeasonalStatistics(team.league, (Integer)season.first, (com.peldador.onpoint.Data.Standing.OnPointStanding.Season)season.second, team.id));
        }
        catch (IOException ioexception)
        {
            Logger.error(ioexception.toString());
            return;
        }
        catch (JsonHelperException jsonhelperexception)
        {
            Logger.error(jsonhelperexception.toString());
        }
        return;
    }
}
