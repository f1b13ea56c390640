/*
 * Player subtype for pitchers; it adds no members of its own.
 */
package com.peldador.onpoint.Data.Player;

public class Pitcher extends Player
{
}
