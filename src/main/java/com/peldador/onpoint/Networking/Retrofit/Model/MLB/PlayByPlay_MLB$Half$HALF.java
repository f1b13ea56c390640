package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

public enum PlayByPlay_MLB$Half$HALF {
    TOP,
    BOTTOM,
    UNDEFINED;

    public static PlayByPlay_MLB$Half$HALF fromString(String string) {
        switch (string) {
            case "T":
                return TOP;
            case "B":
                return BOTTOM;
            default:
                return UNDEFINED;
        }
    }
}
