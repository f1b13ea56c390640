package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import java.util.Comparator;

public class Player_MLB$MonthHitting$CompareByMonth implements Comparator<Player_MLB$MonthHitting> {
    @Override
    public int compare(Player_MLB$MonthHitting fP1, Player_MLB$MonthHitting p2) {
        return fP1.getMonth() - p2.getMonth();
    }
}
