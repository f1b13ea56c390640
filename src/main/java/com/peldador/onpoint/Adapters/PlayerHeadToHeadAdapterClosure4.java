package com.peldador.onpoint.Adapters;

import android.app.Activity;
import android.view.View;

import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Logger.Logger;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class PlayerHeadToHeadAdapterClosure4 implements Callback {
    final PlayerHeadToHeadAdapter adapter;
    final PlayerHeadToHeadAdapter$ViewHolderHeader viewHolder;
    final String position;

    PlayerHeadToHeadAdapterClosure4(PlayerHeadToHeadAdapter adapter, PlayerHeadToHeadAdapter$ViewHolderHeader viewHolder, String position) {

        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        if (adapter.m_context instanceof Activity) {
            ((Activity)adapter.m_context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewHolder.projNaP2.setVisibility(View.VISIBLE);
                }
            });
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
                ((Activity)adapter.m_context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.projP2.setVisibility(View.VISIBLE);
                        viewHolder.projNaP2.setVisibility(View.GONE);
                        viewHolder.projectedOppP2.setImageResource(opponent.logo);
                        viewHolder.projectedFpP2.setText(fp);
                        viewHolder.projectedYdsRecP2.setText(recYds);
                        viewHolder.projectedTdRecP2.setText(recTd);
                        viewHolder.projectedRecCmpP2.setText(recRec);
                        viewHolder.projectedYdsRsP2.setText(rusYds);
                        viewHolder.projectedrAttRsP2.setText(rusAtt);
                        viewHolder.projectedTDRsP2.setText(rusTd);

                        viewHolder.projectedYdsPsP2.setText(pasYds);
                        viewHolder.projectedAttPsP2.setText(pasAtt);
                        viewHolder.projectedCmpPsP2.setText(pasCmp);
                        viewHolder.projectedIntPsP2.setText(pasInt);
                        viewHolder.projectedTDPsP2.setText(pasTd);

                        viewHolder.projectedEpFgP2.setText(fgEp);
                        viewHolder.projectedAttFgP2.setText(fgAtt);
                        viewHolder.projectedMadeFgP2.setText(fgMd);

                        switch (position.toLowerCase()) {
                            case "qb":
                                viewHolder.rushProjP2.setVisibility(View.VISIBLE);
                                viewHolder.passProjP2.setVisibility(View.VISIBLE);
                                break;
                            case "rb":
                                viewHolder.rushProjP2.setVisibility(View.VISIBLE);
                                viewHolder.recProjP2.setVisibility(View.VISIBLE);
                                break;
                            case "wr":
                                viewHolder.rushProjP2.setVisibility(View.VISIBLE);
                                viewHolder.recProjP2.setVisibility(View.VISIBLE);
                                break;
                            case "te":
                                viewHolder.recProjP2.setVisibility(View.VISIBLE);
                                break;
                            case "k":
                                viewHolder.fieldProjP2.setVisibility(View.VISIBLE);
                                break;

                            default:
                                viewHolder.projNaP2.setVisibility(View.VISIBLE);
                                viewHolder.projP2.setVisibility(View.GONE);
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
