/*
 * Opens the team screen for a game's away team on a tap, storing that team in the shared data
 * controller before the activity is launched.
 */
package com.peldador.onpoint.Fragments.Game;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.peldador.onpoint.Activities.TeamViewActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Data.Game.Game;

class AwayTeamClickListener implements View.OnClickListener {

    private final GameSummaryFragmentNFL$ViewHolder holder;
    private final Game currentGame;
    private final Activity activity;

    AwayTeamClickListener(GameSummaryFragmentNFL$ViewHolder holder, Game game, Activity activity) {
        this.holder = holder;
        this.currentGame = game;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DataControllerSigleton.getInstance().setCurrentTeam(currentGame.awayTeam);
        Intent intent = new Intent(activity, TeamViewActivity.class);
        // An existing team screen in the task is brought to the front instead of a second one
        // being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

}
