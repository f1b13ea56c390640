/*
 * Checks how NFL and MLB status strings map to Game.GameStatus: a string neither converter
 * recognises gives Undefined, and the MLB converter returns a pair whose first element is the
 * sentence to show and whose second element is the status.
 */
package com.peldador.onpoint.Data.Game;

import static org.junit.Assert.assertEquals;

import com.peldador.onpoint.HelperClasses.JsonHelper;

import org.junit.Test;

/**
 * A game's status comes from the server's status string.
 */
public class GameStatusTest {

    @Test
    public void nflStatusFromTheServerString() {
        assertEquals(Game.GameStatus.InProgress, JsonHelper.convertNFLGameStatus("inprogress"));
        assertEquals(Game.GameStatus.GameEnd, JsonHelper.convertNFLGameStatus("closed"));
        assertEquals(Game.GameStatus.Undefined, JsonHelper.convertNFLGameStatus("halftime"));
    }

    @Test
    public void mlbStatusComesWithItsSentence() {
        assertEquals(Game.GameStatus.Delayed, Game.GameStatus.convertFromMLBStatusString("wdelay").second);
        assertEquals("Game Delayed (weather issues)", Game.GameStatus.convertFromMLBStatusString("wdelay").first);
        assertEquals(Game.GameStatus.Undefined, Game.GameStatus.convertFromMLBStatusString("unknown").second);
    }
}
