package com.peldador.onpoint.Data.Standing;

public enum OnPointStanding$Season {
        PreSeason,
        RegularSeason,
        PostSeason,
        Undefined
    }
