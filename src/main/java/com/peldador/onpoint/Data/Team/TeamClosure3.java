package com.peldador.onpoint.Data.Team;

import java.util.HashMap;

final class TeamClosure3 extends HashMap<String, Team> {
        TeamClosure3() {
            put(((Team) Team.NBA_76ers).id, Team.NBA_76ers);
            put(((Team) Team.NBA_Blazers).id, Team.NBA_Blazers);
            put(((Team) Team.NBA_Bucks).id, Team.NBA_Bucks);
            put(((Team) Team.NBA_Bulls).id, Team.NBA_Bulls);
            put(((Team) Team.NBA_Cavaliers).id, Team.NBA_Cavaliers);
            put(((Team) Team.NBA_Celtics).id, Team.NBA_Celtics);
            put(((Team) Team.NBA_Clippers).id, Team.NBA_Clippers);
            put(((Team) Team.NBA_Grizzlies).id, Team.NBA_Grizzlies);
            put(((Team) Team.NBA_Hawks).id, Team.NBA_Hawks);
            put(((Team) Team.NBA_Heat).id, Team.NBA_Heat);
            put(((Team) Team.NBA_Hornets).id, Team.NBA_Hornets);
            put(((Team) Team.NBA_Jazz).id, Team.NBA_Jazz);
            put(((Team) Team.NBA_Kings).id, Team.NBA_Kings);
            put(((Team) Team.NBA_Knicks).id, Team.NBA_Knicks);
            put(((Team) Team.NBA_Lakers).id, Team.NBA_Lakers);
            put(((Team) Team.NBA_Magic).id, Team.NBA_Magic);
            put(((Team) Team.NBA_Mavericks).id, Team.NBA_Mavericks);
            put(((Team) Team.NBA_Nets).id, Team.NBA_Nets);
            put(((Team) Team.NBA_Nuggets).id, Team.NBA_Nuggets);
            put(((Team) Team.NBA_Pacers).id, Team.NBA_Pacers);
            put(((Team) Team.NBA_Pelicans).id, Team.NBA_Pelicans);
            put(((Team) Team.NBA_Pistons).id, Team.NBA_Pistons);
            put(((Team) Team.NBA_Raptors).id, Team.NBA_Raptors);
            put(((Team) Team.NBA_Rockets).id, Team.NBA_Rockets);
            put(((Team) Team.NBA_Spurs).id, Team.NBA_Spurs);
            put(((Team) Team.NBA_Suns).id, Team.NBA_Suns);
            put(((Team) Team.NBA_Thunder).id, Team.NBA_Thunder);
            put(((Team) Team.NBA_Timberwolves).id, Team.NBA_Timberwolves);
            put(((Team) Team.NBA_Warriors).id, Team.NBA_Warriors);
            put(((Team) Team.NBA_Wizards).id, Team.NBA_Wizards);
        }
    }
