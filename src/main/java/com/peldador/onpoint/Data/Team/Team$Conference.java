package com.peldador.onpoint.Data.Team;

public enum Team$Conference {
        NHL_EASTERN, NHL_WESTERN, MLB_AMERICAN, MLB_NATIONAL, NFL_AMERICAN, NFL_NATIONAL, NBA_EASTERN, NBA_WESTERN, UNDEFINED;

        public static Team$Conference getMLBFromString(String abbreviation) {
            Team$Conference conference;
            switch (abbreviation) {
                case "AL":
                    conference = MLB_AMERICAN;
                    break;
                case "NL":
                    conference = MLB_NATIONAL;
                    break;
                default:
                    conference = UNDEFINED;
                    break;
            }

            return conference;
        }
    }
