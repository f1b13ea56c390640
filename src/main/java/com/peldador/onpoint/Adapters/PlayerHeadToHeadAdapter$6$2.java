package com.peldador.onpoint.Adapters;

import com.peldador.onpoint.Data.Team.Team;

class PlayerHeadToHeadAdapter$6$2 implements Runnable {
    final PlayerHeadToHeadAdapterClosure6 outer;
    final Team opponent;
    final String defTac;
    final String defSac;
    final String defInt;
    final String defFf;
    final String rusAtt;
    final String rusTd;
    final String rusYds;
    final String passCmp;
    final String passTd;
    final String passYds;
    final String fgAtt;
    final String fgLg;
    final String fgGm;
    final String recRec;
    final String recTar;
    final String recTd;
    final String recYds;

    PlayerHeadToHeadAdapter$6$2(PlayerHeadToHeadAdapterClosure6 outer, Team opponent, String defTac, String defSac,
            String defInt, String defFf, String rusAtt, String rusTd, String rusYds, String passCmp, String passTd,
            String passYds, String fgAtt, String fgLg, String fgGm, String recRec, String recTar, String recTd,
            String recYds) {
        super();
        this.outer = outer;
        this.opponent = opponent;
        this.defTac = defTac;
        this.defSac = defSac;
        this.defInt = defInt;
        this.defFf = defFf;
        this.rusAtt = rusAtt;
        this.rusTd = rusTd;
        this.rusYds = rusYds;
        this.passCmp = passCmp;
        this.passTd = passTd;
        this.passYds = passYds;
        this.fgAtt = fgAtt;
        this.fgLg = fgLg;
        this.fgGm = fgGm;
        this.recRec = recRec;
        this.recTar = recTar;
        this.recTd = recTd;
        this.recYds = recYds;
    }

    // Shows player two's last-week stats for the selected stat category
    public void run() {
        switch (this.outer.finalStats.id) {
            case "DF":
                this.outer.viewHolder.defenseOppP2.setImageResource(this.opponent.logo);
                this.outer.viewHolder.defenseTackleP2.setText(this.defTac);
                this.outer.viewHolder.defenseSackP2.setText(this.defSac);
                this.outer.viewHolder.defenseIntP2.setText(this.defInt);
                this.outer.viewHolder.defenseForceFumbleP2.setText(this.defFf);
                break;
            case "RS":
                this.outer.viewHolder.rushingOppP2.setImageResource(this.opponent.logo);
                this.outer.viewHolder.rushingAttP2.setText(this.rusAtt);
                this.outer.viewHolder.rushingTdP2.setText(this.rusTd);
                this.outer.viewHolder.rushingYdsP2.setText(this.rusYds);
                break;
            case "PS":
                this.outer.viewHolder.passingOppP2.setImageResource(this.opponent.logo);
                this.outer.viewHolder.passingCmpP2.setText(this.passCmp);
                this.outer.viewHolder.passingTdP2.setText(this.passTd);
                this.outer.viewHolder.passingYdsP2.setText(this.passYds);
                break;
            case "FG":
                this.outer.viewHolder.fieldGoalOppP2.setImageResource(this.opponent.logo);
                this.outer.viewHolder.fieldGoalAttP2.setText(this.fgAtt);
                this.outer.viewHolder.fieldGoalLgP2.setText(this.fgLg);
                this.outer.viewHolder.fieldGoalMadeP2.setText(this.fgGm);
                break;
            case "RC":
                this.outer.viewHolder.receivingOppP2.setImageResource(this.opponent.logo);
                this.outer.viewHolder.receivingRecP2.setText(this.recRec);
                this.outer.viewHolder.receivingTarP2.setText(this.recTar);
                this.outer.viewHolder.receivingTdP2.setText(this.recTd);
                this.outer.viewHolder.receivingYdsP2.setText(this.recYds);
                break;
            default:
                break;
        }
    }
}
