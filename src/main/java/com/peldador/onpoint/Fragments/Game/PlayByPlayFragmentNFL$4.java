package com.peldador.onpoint.Fragments.Game;

import com.peldador.onpoint.Data.Game.Game.GameStatus;

class PlayByPlayFragmentNFL$4 {
    static final int[] $SwitchMap$com$peldador$onpoint$Data$Game$Game$GameStatus = new int[GameStatus.values().length];

    static {
        try {
            $SwitchMap$com$peldador$onpoint$Data$Game$Game$GameStatus[GameStatus.InProgress.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
