package com.peldador.onpoint.Adapters;

import android.app.Activity;

import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.Parser.ParserHelper;
import com.peldador.onpoint.HelperClasses.Parser.ParserHelper.FinalStats;
import com.peldador.onpoint.Logger.Logger;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class PlayerHeadToHeadAdapterClosure6 implements Callback {
    final PlayerHeadToHeadAdapter adapter;
    final ParserHelper.FinalStats finalStats;
    final PlayerHeadToHeadAdapter$ViewHolderHeader viewHolder;

    PlayerHeadToHeadAdapterClosure6(PlayerHeadToHeadAdapter adapter, ParserHelper.FinalStats finalStats,
            PlayerHeadToHeadAdapter$ViewHolderHeader viewHolder) {
        super();
        this.adapter = adapter;
        this.finalStats = finalStats;
        this.viewHolder = viewHolder;
    }

    public void onFailure(Request request, IOException e) {
        if (this.adapter.m_context instanceof Activity) {
            ((Activity) this.adapter.m_context).runOnUiThread(new PlayerHeadToHeadAdapterClosure6x1(this));
        }
    }

    public void onResponse(Response response) throws IOException {
        try {
            JSONObject lastWeek = this.adapter.parseLastWeek(new JSONObject(response.body().string()));
            final Team opponent = this.adapter.parseOpponent(lastWeek);
            final String defTac = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_DEFENSE_TACKLE);
            final String defSac = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_DEFENSE_SACK);
            final String defInt = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_DEFENSE_INT);
            final String defFf = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_DEFENSE_FORCE_FUM);
            final String rusAtt = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RUSHING_ATT);
            final String rusTd = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RUSHING_TD);
            final String rusYds = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RUSHING_YDS);
            final String passCmp = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_PASSING_CMP);
            // Passing touchdowns shown include receiving touchdowns
            final String passTd = Integer.toString(this.adapter.parseStatInt(lastWeek, ParserHelper.FINAL_STATS_PASSING_TD) + this.adapter.parseStatInt(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_TD));
            final String passYds = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_PASSING_YDS);
            final String fgAtt = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_FIELD_GOAL_ATT);
            final String fgLg = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_FIELD_GOAL_LG);
            final String fgGm = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_FIELD_GOAL_MADE);
            final String recRec = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_REC);
            final String recTar = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_TAR);
            final String recTd = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_TD);
            final String recYds = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_YDS);
            if (this.adapter.m_context instanceof Activity) {
                ((Activity) this.adapter.m_context).runOnUiThread(new PlayerHeadToHeadAdapter$6$2(this, opponent,
                        defTac, defSac, defInt, defFf, rusAtt, rusTd, rusYds, passCmp, passTd, passYds, fgAtt, fgLg,
                        fgGm, recRec, recTar, recTd, recYds));
            }
        } catch (JSONException ex) {
            Logger.error(ex.toString());
        }
    }
}
