package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

@SuppressWarnings({"unused", "WeakerAccess"})
public class Player_MLB{
}
