package com.peldador.onpoint.Data.Team;

import java.util.HashMap;

final class TeamClosure2 extends HashMap<String, Team> {
        TeamClosure2() {
            put(((Team) Team.NHL_Avalanche).id, Team.NHL_Avalanche);
            put(((Team) Team.NHL_Blackhawks).id, Team.NHL_Blackhawks);
            put(((Team) Team.NHL_BlueJackets).id, Team.NHL_BlueJackets);
            put(((Team) Team.NHL_Blues).id, Team.NHL_Blues);
            put(((Team) Team.NHL_Bruins).id, Team.NHL_Bruins);
            put(((Team) Team.NHL_Canadiens).id, Team.NHL_Canadiens);
            put(((Team) Team.NHL_Canucks).id, Team.NHL_Canucks);
            put(((Team) Team.NHL_Sabres).id, Team.NHL_Sabres);
            put(((Team) Team.NHL_Coyotes).id, Team.NHL_Coyotes);
            put(((Team) Team.NHL_Lightning).id, Team.NHL_Lightning);
            put(((Team) Team.NHL_Predators).id, Team.NHL_Predators);
            put(((Team) Team.NHL_Capitals).id, Team.NHL_Capitals);
            put(((Team) Team.NHL_Wild).id, Team.NHL_Wild);
            put(((Team) Team.NHL_MapleLeafs).id, Team.NHL_MapleLeafs);
            put(((Team) Team.NHL_Rangers).id, Team.NHL_Rangers);
            put(((Team) Team.NHL_Panthers).id, Team.NHL_Panthers);
            put(((Team) Team.NHL_Stars).id, Team.NHL_Stars);
            put(((Team) Team.NHL_Sharks).id, Team.NHL_Sharks);
            put(((Team) Team.NHL_Oilers).id, Team.NHL_Oilers);
            put(((Team) Team.NHL_Devils).id, Team.NHL_Devils);
            put(((Team) Team.NHL_Hurricanes).id, Team.NHL_Hurricanes);
            put(((Team) Team.NHL_Flyers).id, Team.NHL_Flyers);
            put(((Team) Team.NHL_Kings).id, Team.NHL_Kings);
            put(((Team) Team.NHL_Penguins).id, Team.NHL_Penguins);
            put(((Team) Team.NHL_Ducks).id, Team.NHL_Ducks);
            put(((Team) Team.NHL_Islanders).id, Team.NHL_Islanders);
            put(((Team) Team.NHL_Jets).id, Team.NHL_Jets);
            put(((Team) Team.NHL_Senators).id, Team.NHL_Senators);
            put(((Team) Team.NHL_Flames).id, Team.NHL_Flames);
            put(((Team) Team.NHL_RedWings).id, Team.NHL_RedWings);
        }
    }
