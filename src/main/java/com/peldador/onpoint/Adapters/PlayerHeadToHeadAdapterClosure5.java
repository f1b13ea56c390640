package com.peldador.onpoint.Adapters;

import android.app.Activity;

import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.Parser.ParserHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.R;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class PlayerHeadToHeadAdapterClosure5 implements Callback {
    final PlayerHeadToHeadAdapter adapter;
    final ParserHelper.FinalStats finalStats;
    final PlayerHeadToHeadAdapter$ViewHolderHeader viewHolder;

    PlayerHeadToHeadAdapterClosure5(PlayerHeadToHeadAdapter adapter, ParserHelper.FinalStats id, PlayerHeadToHeadAdapter$ViewHolderHeader viewHolder) {

        this.adapter = adapter;
        this.finalStats = id;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        if (adapter.m_context instanceof Activity) {
            ((Activity)adapter.m_context).runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    switch (finalStats.id) {
                        case ("RC"):
                            viewHolder.receivingOppP1.setImageResource(R.drawable.sb_team);
                            viewHolder.receivingRecP1.setText("0");
                            viewHolder.receivingTarP1.setText("0");
                            viewHolder.receivingTdP1.setText("0");
                            viewHolder.receivingYdsP1.setText("0");
                            break;

                        case ("RS"):
                            viewHolder.rushingOppP1.setImageResource(R.drawable.sb_team);
                            viewHolder.rushingAttP1.setText("0");
                            viewHolder.rushingTdP1.setText("0");
                            viewHolder.rushingYdsP1.setText("0");
                            break;

                        case ("PS"):
                            viewHolder.passingOppP1.setImageResource(R.drawable.sb_team);
                            viewHolder.passingCmpP1.setText("0");
                            viewHolder.passingTdP1.setText("0");
                            viewHolder.passingYdsP1.setText("0");
                            break;

                        case ("FG"):
                            viewHolder.fieldGoalOppP1.setImageResource(R.drawable.sb_team);
                            viewHolder.fieldGoalAttP1.setText("0");
                            viewHolder.fieldGoalLgP1.setText("0");
                            viewHolder.fieldGoalMadeP1.setText("0");
                            break;

                        case ("DF"):
                            viewHolder.defenseOppP1.setImageResource(R.drawable.sb_team);
                            viewHolder.defenseTackleP1.setText("0");
                            viewHolder.defenseIntP1.setText("0");
                            viewHolder.defenseSackP1.setText("0");
                            viewHolder.defenseForceFumbleP1.setText("0");
                            break;

                        default:
                            break;

                    }
                }
            });
        }
    }

    @Override
    public void onResponse(Response response) throws IOException {
        try {
            JSONObject json = new JSONObject(response.body().string());
            JSONObject lastWeek = adapter.parseLastWeek(json);
            final Team opponent = adapter.parseOpponent(lastWeek);
            final String defTac = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_DEFENSE_TACKLE);
            final String defSac = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_DEFENSE_SACK);
            final String defInt = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_DEFENSE_INT);
            final String defFf = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_DEFENSE_FORCE_FUM);
            final String rusAtt = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RUSHING_ATT);
            final String rusTd = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RUSHING_TD);
            final String rusYds = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RUSHING_YDS);
            final String passCmp = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_PASSING_CMP);
            String passTdStr = Integer.toString(adapter.parseStatInt(lastWeek, ParserHelper.FINAL_STATS_PASSING_TD) + adapter.parseStatInt(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_TD));
            final String passTd = passTdStr;
            final String passYds = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_PASSING_YDS);
            final String fgAtt = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_FIELD_GOAL_ATT);
            final String fgLg = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_FIELD_GOAL_LG);
            final String fgGm = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_FIELD_GOAL_MADE);
            final String recRec = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_REC);
            final String recTar = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_TAR);
            final String recTd = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_TD);
            final String recYds = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_YDS);

            if (adapter.m_context instanceof Activity) {
                ((Activity)adapter.m_context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        switch (finalStats.id) {
                            case ("RC"):
                                viewHolder.receivingOppP1.setImageResource(opponent.logo);
                                viewHolder.receivingRecP1.setText(recRec);
                                viewHolder.receivingTarP1.setText(recTar);
                                viewHolder.receivingTdP1.setText(recTd);
                                viewHolder.receivingYdsP1.setText(recYds);
                                break;

                            case ("RS"):
                                viewHolder.rushingOppP1.setImageResource(opponent.logo);
                                viewHolder.rushingAttP1.setText(rusAtt);
                                viewHolder.rushingTdP1.setText(rusTd);
                                viewHolder.rushingYdsP1.setText(rusYds);
                                break;

                            case ("PS"):
                                viewHolder.passingOppP1.setImageResource(opponent.logo);
                                viewHolder.passingCmpP1.setText(passCmp);
                                viewHolder.passingTdP1.setText(passTd);
                                viewHolder.passingYdsP1.setText(passYds);
                                break;

                            case ("FG"):
                                viewHolder.fieldGoalOppP1.setImageResource(opponent.logo);
                                viewHolder.fieldGoalAttP1.setText(fgAtt);
                                viewHolder.fieldGoalLgP1.setText(fgLg);
                                viewHolder.fieldGoalMadeP1.setText(fgGm);
                                break;

                            case ("DF"):
                                viewHolder.defenseOppP1.setImageResource(opponent.logo);
                                viewHolder.defenseTackleP1.setText(defTac);
                                viewHolder.defenseSackP1.setText(defSac);
                                viewHolder.defenseIntP1.setText(defInt);
                                viewHolder.defenseForceFumbleP1.setText(defFf);
                                break;

                            default:
                                break;

                        }

                    }
                });
            }


        } catch (JSONException e) {
            Logger.error(e.toString());
        }
    }
}
