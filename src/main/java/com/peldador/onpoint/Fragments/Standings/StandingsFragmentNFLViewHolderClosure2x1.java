package com.peldador.onpoint.Fragments.Standings;

import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Dialogs.StandingsColumnChooserDialogNFL;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.Logger.Logger;

import java.io.IOException;

class StandingsFragmentNFLViewHolderClosure2x1 implements StandingsColumnChooserDialogNFL.DialogListener {

    final StandingsFragmentNFL fragment;

    StandingsFragmentNFLViewHolderClosure2x1(StandingsFragmentNFL f) {
        fragment = f;
    }

    @Override
    public void onDialogPositiveClick() {
        try {
            // Reload standings and rankings for the current season
            fragment.OkHttpRequest(
                    JsonHelper.Server.getStandingsURL(
                            Team.League.NFL,
                            fragment.m_currentSeason.first,
                            fragment.m_currentSeason.second),
                    JsonHelper.Server.getRankingsURL(
                            Team.League.NFL,
                            fragment.m_currentSeason.first));
        } catch (IOException | JsonHelper.JsonHelperException e) {
            Logger.error(e.toString());
        }
    }

    @Override
    public void onDialogNegativeClick() {}
}
