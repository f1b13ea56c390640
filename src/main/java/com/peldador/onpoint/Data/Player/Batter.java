/*
 * Player subtype for batters; it adds no members of its own.
 */
package com.peldador.onpoint.Data.Player;

public class Batter extends Player
{
}
