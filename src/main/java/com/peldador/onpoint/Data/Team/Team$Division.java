package com.peldador.onpoint.Data.Team;

public enum Team$Division {
        NHL_ATLANTIC, NHL_METROPOLITAN, NHL_CENTRAL, NHL_PACIFIC,
        NBA_ATLANTIC, NBA_CENTRAL, NBA_SOUTHEAST, NBA_NORTHWEST, NBA_PACIFIC, NBA_SOUTHWEST,
        MLB_AL_EAST, MLB_AL_CENTRAL, MLB_AL_WEST, MLB_NL_EAST, MLB_NL_CENTRAL, MLB_NL_WEST,
        NFL_AFC_EAST, NFL_AFC_NORTH, NFL_AFC_SOUTH, NFL_AFC_WEST, NFL_NFC_EAST, NFL_NFC_NORTH, NFL_NFC_SOUTH, NFL_NFC_WEST, UNDEFINED;

        public static Team$Division getMLBFromString(Team$Conference conference, String abbreviation) {

            Team$Division division;

            switch (conference) {
                case MLB_AMERICAN:
                    switch (abbreviation) {
                        case "E":
                            division = MLB_AL_EAST;
                            break;
                        case "C":
                            division = MLB_AL_CENTRAL;
                            break;
                        case "W":
                            division = MLB_AL_WEST;
                            break;
                        default:
                            division = UNDEFINED;
                            break;
                    }
                    break;
                case MLB_NATIONAL:
                    switch (abbreviation) {
                        case "E":
                            division = MLB_NL_EAST;
                            break;
                        case "C":
                            division = MLB_NL_CENTRAL;
                            break;
                        case "W":
                            division = MLB_NL_WEST;
                            break;
                        default:
                            division = UNDEFINED;
                            break;
                    }
                    break;
                default:
                    division = UNDEFINED;
                    break;
            }

            return division;
        }
    }
