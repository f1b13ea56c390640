package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

public class Projections_MLB {
}
