package com.peldador.onpoint.Data.Standing;

public enum OnPointStanding$Clinched {
    DIVISION_HOMEFIELD, // clinched the division with home field advantage
    DIVISION,           // clinched the division without home field advantage
    WILDCARD,           // clinched the wildcard spot
    PLAYOFF,            // clinched playoff spot
    NONE                // didn't clinch a spot
}
