package com.peldador.onpoint.Adapters;

import android.view.View;

import com.peldador.onpoint.Data.Team.Team;

class PlayerHeadToHeadAdapterClosure3x2 implements Runnable {
    final PlayerHeadToHeadAdapterClosure3 callback;
    final Team opponent;
    final String fp;
    final String recYds;
    final String recTd;
    final String recRec;
    final String rusYds;
    final String rusAtt;
    final String rusTd;
    final String pasYds;
    final String pasAtt;
    final String pasCmp;
    final String pasInt;
    final String pasTd;
    final String fgEp;
    final String fgAtt;
    final String fgMd;

    PlayerHeadToHeadAdapterClosure3x2(PlayerHeadToHeadAdapterClosure3 callback, Team opponent, String fp,
            String recYds, String recTd, String recRec, String rusYds, String rusAtt, String rusTd, String pasYds,
            String pasAtt, String pasCmp, String pasInt, String pasTd, String fgEp, String fgAtt, String fgMd) {

        this.callback = callback;
        this.opponent = opponent;
        this.fp = fp;
        this.recYds = recYds;
        this.recTd = recTd;
        this.recRec = recRec;
        this.rusYds = rusYds;
        this.rusAtt = rusAtt;
        this.rusTd = rusTd;
        this.pasYds = pasYds;
        this.pasAtt = pasAtt;
        this.pasCmp = pasCmp;
        this.pasInt = pasInt;
        this.pasTd = pasTd;
        this.fgEp = fgEp;
        this.fgAtt = fgAtt;
        this.fgMd = fgMd;
    }

    // Shows the first player's projection for the week
    @Override
    public void run() {
        PlayerHeadToHeadAdapter$ViewHolderHeader viewHolder = callback.viewHolder;
        viewHolder.projP1.setVisibility(View.VISIBLE);
        viewHolder.projNaP1.setVisibility(View.GONE);
        viewHolder.projectedOppP1.setImageResource(opponent.logo);
        viewHolder.projectedFpP1.setText(fp);
        viewHolder.projectedYdsRecP1.setText(recYds);
        viewHolder.projectedTdRecP1.setText(recTd);
        viewHolder.projectedRecCmpP1.setText(recRec);
        viewHolder.projectedYdsRsP1.setText(rusYds);
        viewHolder.projectedrAttRsP1.setText(rusAtt);
        viewHolder.projectedTDRsP1.setText(rusTd);

        viewHolder.projectedYdsPsP1.setText(pasYds);
        viewHolder.projectedAttPsP1.setText(pasAtt);
        viewHolder.projectedCmpPsP1.setText(pasCmp);
        viewHolder.projectedIntPsP1.setText(pasInt);
        viewHolder.projectedTDPsP1.setText(pasTd);

        viewHolder.projectedEpFgP1.setText(fgEp);
        viewHolder.projectedAttFgP1.setText(fgAtt);
        viewHolder.projectedMadeFgP1.setText(fgMd);

        switch (callback.position.toLowerCase()) {
            case "qb":
                viewHolder.rushProjP1.setVisibility(View.VISIBLE);
                viewHolder.passProjP1.setVisibility(View.VISIBLE);
                break;
            case "rb":
                viewHolder.rushProjP1.setVisibility(View.VISIBLE);
                viewHolder.recProjP1.setVisibility(View.VISIBLE);
                break;
            case "wr":
                viewHolder.rushProjP1.setVisibility(View.VISIBLE);
                viewHolder.recProjP1.setVisibility(View.VISIBLE);
                break;
            case "te":
                viewHolder.recProjP1.setVisibility(View.VISIBLE);
                break;
            case "k":
                viewHolder.fieldProjP1.setVisibility(View.VISIBLE);
                break;

            default:
                viewHolder.projNaP1.setVisibility(View.VISIBLE);
                viewHolder.projP1.setVisibility(View.GONE);
                break;
        }
    }
}
