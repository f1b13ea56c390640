package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

public enum Player_MLB$Roster$Status {Inactive, Active, Undefined}
