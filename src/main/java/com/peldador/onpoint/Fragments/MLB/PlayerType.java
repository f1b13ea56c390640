/*
 * Row kinds for the player adapter; each one's ordinal serves as its view type.
 */
package com.peldador.onpoint.Fragments.MLB;

public enum PlayerType {
    PITCHER,
    BATTER,
    NONE
}
