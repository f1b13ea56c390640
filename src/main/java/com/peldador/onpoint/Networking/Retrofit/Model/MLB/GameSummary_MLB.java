package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

public class GameSummary_MLB {
    /**
     * MEMBERS
     */
    @a_2
    @c_2(a = "game")
    private GameSummary_MLB$Game game;

    /**
     * Accessors
     */
    public GameSummary_MLB$Game getGame() {
        return game != null ? game : new GameSummary_MLB$Game();
    }

    /**
     * Mutators
     */
    public void setGame(GameSummary_MLB$Game game) {
        this.game = game;
    }
}
