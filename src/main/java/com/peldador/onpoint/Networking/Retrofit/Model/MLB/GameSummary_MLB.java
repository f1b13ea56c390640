package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameSummary_MLB {
    /**
     * MEMBERS
     */
    @Expose
    @SerializedName("game")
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
