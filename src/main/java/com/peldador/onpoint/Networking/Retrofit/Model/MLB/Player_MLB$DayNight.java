package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

public enum  Player_MLB$DayNight {
    DAY,
    NIGHT,
    UNDEFINED
}
