package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

public class Player_MLB$PlayerDataHolder {
    public String data;
    public String title;

    public Player_MLB$PlayerDataHolder(String title, String data) {
        this.title = title;
        this.data = data;
    }
}
