package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

public enum Player_MLB$HomeAway {
    HOME,
    AWAY,
    UNDEFINED
}
