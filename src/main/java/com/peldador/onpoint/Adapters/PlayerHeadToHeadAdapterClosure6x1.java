package com.peldador.onpoint.Adapters;

import com.peldador.onpoint.R;

class PlayerHeadToHeadAdapterClosure6x1 implements Runnable {
    final PlayerHeadToHeadAdapterClosure6 callback;

    PlayerHeadToHeadAdapterClosure6x1(PlayerHeadToHeadAdapterClosure6 callback) {

        this.callback = callback;
    }

    @Override
    public void run() {
        // Placeholder values for the second player's stat row
        switch (callback.finalStats.id) {
            case ("RC"):
                callback.viewHolder.receivingOppP2.setImageResource(R.drawable.sb_team);
                callback.viewHolder.receivingRecP2.setText("0");
                callback.viewHolder.receivingTarP2.setText("0");
                callback.viewHolder.receivingTdP2.setText("0");
                callback.viewHolder.receivingYdsP2.setText("0");
                break;

            case ("RS"):
                callback.viewHolder.rushingOppP2.setImageResource(R.drawable.sb_team);
                callback.viewHolder.rushingAttP2.setText("0");
                callback.viewHolder.rushingTdP2.setText("0");
                callback.viewHolder.rushingYdsP2.setText("0");
                break;

            case ("PS"):
                callback.viewHolder.passingOppP2.setImageResource(R.drawable.sb_team);
                callback.viewHolder.passingCmpP2.setText("0");
                callback.viewHolder.passingTdP2.setText("0");
                callback.viewHolder.passingYdsP2.setText("0");
                break;

            case ("FG"):
                callback.viewHolder.fieldGoalOppP2.setImageResource(R.drawable.sb_team);
                callback.viewHolder.fieldGoalAttP2.setText("0");
                callback.viewHolder.fieldGoalLgP2.setText("0");
                callback.viewHolder.fieldGoalMadeP2.setText("0");
                break;

            case ("DF"):
                callback.viewHolder.defenseOppP2.setImageResource(R.drawable.sb_team);
                callback.viewHolder.defenseTackleP2.setText("0");
                callback.viewHolder.defenseIntP2.setText("0");
                callback.viewHolder.defenseSackP2.setText("0");
                callback.viewHolder.defenseForceFumbleP2.setText("0");
                break;

            default:
                break;

        }
    }
}
