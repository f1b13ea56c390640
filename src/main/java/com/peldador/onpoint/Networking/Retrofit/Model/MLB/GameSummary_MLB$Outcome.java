package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

/**
 * class Outcome
 */
public class GameSummary_MLB$Outcome extends Boxscore_MLB$Outcome { }
