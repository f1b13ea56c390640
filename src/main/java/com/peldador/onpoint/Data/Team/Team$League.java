package com.peldador.onpoint.Data.Team;

public enum Team$League {
        NHL, NFL, NBA, MLB, UNDEFINED
    }
