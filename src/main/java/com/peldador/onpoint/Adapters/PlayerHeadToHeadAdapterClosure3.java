package com.peldador.onpoint.Adapters;

import android.app.Activity;

import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Logger.Logger;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class PlayerHeadToHeadAdapterClosure3 implements Callback {
    final PlayerHeadToHeadAdapter adapter;
    final PlayerHeadToHeadAdapter$ViewHolderHeader viewHolder;
    final String position;

    PlayerHeadToHeadAdapterClosure3(PlayerHeadToHeadAdapter adapter, PlayerHeadToHeadAdapter$ViewHolderHeader viewHolder, String position) {

        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        if (adapter.m_context instanceof Activity) {
            ((Activity)adapter.m_context).runOnUiThread(new PlayerHeadToHeadAdapterClosure3x1(this));
        }
        Logger.error(e.toString());
    }

    @Override
    public void onResponse(Response response) throws IOException {
        try {
            JSONObject json = new JSONObject(response.body().string());
            JSONObject lastWeek = adapter.parseLastWeek(json);
            final Team opponent = adapter.parseOpponent(lastWeek);

            final String fp = adapter.parseStatProjDouble(lastWeek, "fantasyPoints");

            final String rusYds = adapter.parseStatProjDouble(lastWeek, "rushingYards");
            final String rusAtt = adapter.parseStatProjDouble(lastWeek, "rushingAttempts");
            final String rusTd = adapter.parseStatProjDouble(lastWeek, "rushingTouchdowns");

            final String recYds = adapter.parseStatProjDouble(lastWeek, "receivingYards");
            final String recTd = adapter.parseStatProjDouble(lastWeek, "receivingTouchdowns");
            final String recRec = adapter.parseStatProjDouble(lastWeek, "receivingReceptions");

            final String pasYds = adapter.parseStatProjDouble(lastWeek, "passingYards");
            final String pasAtt = adapter.parseStatProjDouble(lastWeek, "passingAttempts");
            final String pasCmp = adapter.parseStatProjDouble(lastWeek, "passingCompletions");
            final String pasInt = adapter.parseStatProjDouble(lastWeek, "passingInterceptions");
            final String pasTd = adapter.parseStatProjDouble(lastWeek, "passingTouchdowns");

            final String fgEp = adapter.parseStatProjDouble(lastWeek, "extraPoints");
            final String fgAtt = adapter.parseStatProjDouble(lastWeek, "fieldGoalAttempts");
            final String fgMd = adapter.parseStatProjDouble(lastWeek, "fieldGoalMade");

            if (adapter.m_context instanceof Activity) {
                ((Activity)adapter.m_context).runOnUiThread(new PlayerHeadToHeadAdapterClosure3x2(this, opponent, fp,
                        recYds, recTd, recRec, rusYds, rusAtt, rusTd, pasYds, pasAtt, pasCmp, pasInt, pasTd, fgEp,
                        fgAtt, fgMd));
            }


        } catch (JSONException e) {
            Logger.error(e.toString());
        }
    }
}
