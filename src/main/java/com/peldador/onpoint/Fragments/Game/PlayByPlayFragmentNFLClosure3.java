package com.peldador.onpoint.Fragments.Game;

import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Data.Team.Team.League;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.Logger.Logger;

import java.util.TimerTask;

class PlayByPlayFragmentNFLClosure3 extends TimerTask {
    final PlayByPlayFragmentNFL fragment;

    PlayByPlayFragmentNFLClosure3(final PlayByPlayFragmentNFL fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.m_handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    fragment.OkHttpGetChunk(JsonHelper.Server.getPlayByPlayChunkURL(League.NFL, fragment.m_currentGame.year, fragment.m_currentGame.season, fragment.m_currentGame.week, ((Team) fragment.m_currentGame.homeTeam).id, ((Team) fragment.m_currentGame.awayTeam).id));
                }
                catch (JsonHelper.JsonHelperException ex) {
                    Logger.error(ex.toString());
                }
            }
        });
    }
}
