package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import java.util.Comparator;

public class Player_MLB$MonthPitching$CompareByMonth implements Comparator<Player_MLB$MonthPitching> {
    @Override
    public int compare(Player_MLB$MonthPitching fP1, Player_MLB$MonthPitching p2) {
        return fP1.getMonth() - p2.getMonth();
    }
}
