package com.peldador.onpoint.Data.Team;

import java.util.HashMap;

final class TeamClosure4 extends HashMap<String, Team> {
        TeamClosure4() {
            put(((Team) Team.NFL_49ers).id, Team.NFL_49ers);
            put(((Team) Team.NFL_Bears).id, Team.NFL_Bears);
            put(((Team) Team.NFL_Bengals).id, Team.NFL_Bengals);
            put(((Team) Team.NFL_Bills).id, Team.NFL_Bills);
            put(((Team) Team.NFL_Broncos).id, Team.NFL_Broncos);
            put(((Team) Team.NFL_Browns).id, Team.NFL_Browns);
            put(((Team) Team.NFL_Buccaneers).id, Team.NFL_Buccaneers);
            put(((Team) Team.NFL_Cardinals).id, Team.NFL_Cardinals);
            put(((Team) Team.NFL_Chargers).id, Team.NFL_Chargers);
            put(((Team) Team.NFL_Chiefs).id, Team.NFL_Chiefs);
            put(((Team) Team.NFL_Colts).id, Team.NFL_Colts);
            put(((Team) Team.NFL_Cowboys).id, Team.NFL_Cowboys);
            put(((Team) Team.NFL_Dolphins).id, Team.NFL_Dolphins);
            put(((Team) Team.NFL_Eagles).id, Team.NFL_Eagles);
            put(((Team) Team.NFL_Falcons).id, Team.NFL_Falcons);
            put(((Team) Team.NFL_Giants).id, Team.NFL_Giants);
            put(((Team) Team.NFL_Jaguars).id, Team.NFL_Jaguars);
            put(((Team) Team.NFL_Jets).id, Team.NFL_Jets);
            put(((Team) Team.NFL_Lions).id, Team.NFL_Lions);
            put(((Team) Team.NFL_Packers).id, Team.NFL_Packers);
            put(((Team) Team.NFL_Panthers).id, Team.NFL_Panthers);
            put(((Team) Team.NFL_Patriots).id, Team.NFL_Patriots);
            put(((Team) Team.NFL_Raiders).id, Team.NFL_Raiders);
            put(((Team) Team.NFL_Rams).id, Team.NFL_Rams);
            put(((Team) Team.NFL_Ravens).id, Team.NFL_Ravens);
            put(((Team) Team.NFL_Redskins).id, Team.NFL_Redskins);
            put(((Team) Team.NFL_Saints).id, Team.NFL_Saints);
            put(((Team) Team.NFL_Seahawks).id, Team.NFL_Seahawks);
            put(((Team) Team.NFL_Steelers).id, Team.NFL_Steelers);
            put(((Team) Team.NFL_Texans).id, Team.NFL_Texans);
            put(((Team) Team.NFL_Titans).id, Team.NFL_Titans);
            put(((Team) Team.NFL_Vikings).id, Team.NFL_Vikings);
            put(((Team) Team.NFL_Patriots).id, Team.NFL_Patriots);

        }
    }
