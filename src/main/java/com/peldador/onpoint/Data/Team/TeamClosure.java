package com.peldador.onpoint.Data.Team;

import java.util.HashMap;

final class TeamClosure extends HashMap<String, Team> {
        TeamClosure() {
            put(((Team) Team.MLB_Angels).id, Team.MLB_Angels);
            put(((Team) Team.MLB_Astros).id, Team.MLB_Astros);
            put(((Team) Team.MLB_Athletics).id, Team.MLB_Athletics);
            put(((Team) Team.MLB_Bluejays).id, Team.MLB_Bluejays);
            put(((Team) Team.MLB_Braves).id, Team.MLB_Braves);
            put(((Team) Team.MLB_Brewers).id, Team.MLB_Brewers);
            put(((Team) Team.MLB_Cardinals).id, Team.MLB_Cardinals);
            put(((Team) Team.MLB_Cubs).id, Team.MLB_Cubs);
            put(((Team) Team.MLB_Diamondbacks).id, Team.MLB_Diamondbacks);
            put(((Team) Team.MLB_Dodgers).id, Team.MLB_Dodgers);
            put(((Team) Team.MLB_Giants).id, Team.MLB_Giants);
            put(((Team) Team.MLB_Indians).id, Team.MLB_Indians);
            put(((Team) Team.MLB_Mariners).id, Team.MLB_Mariners);
            put(((Team) Team.MLB_Marlins).id, Team.MLB_Marlins);
            put(((Team) Team.MLB_Mets).id, Team.MLB_Mets);
            put(((Team) Team.MLB_Nationals).id, Team.MLB_Nationals);
            put(((Team) Team.MLB_Orioles).id, Team.MLB_Orioles);
            put(((Team) Team.MLB_Padres).id, Team.MLB_Padres);
            put(((Team) Team.MLB_Phillies).id, Team.MLB_Phillies);
            put(((Team) Team.MLB_Pirates).id, Team.MLB_Pirates);
            put(((Team) Team.MLB_Rangers).id, Team.MLB_Rangers);
            put(((Team) Team.MLB_Rays).id, Team.MLB_Rays);
            put(((Team) Team.MLB_Reds).id, Team.MLB_Reds);
            put(((Team) Team.MLB_Redsox).id, Team.MLB_Redsox);
            put(((Team) Team.MLB_Rockies).id, Team.MLB_Rockies);
            put(((Team) Team.MLB_Royals).id, Team.MLB_Royals);
            put(((Team) Team.MLB_Tigers).id, Team.MLB_Tigers);
            put(((Team) Team.MLB_Twins).id, Team.MLB_Twins);
            put(((Team) Team.MLB_Whitesox).id, Team.MLB_Whitesox);
            put(((Team) Team.MLB_Yankees).id, Team.MLB_Yankees);
        }
    }
