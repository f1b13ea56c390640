package com.peldador.onpoint.Fragments.MLB;

/**
 * How the standings are grouped: by division, by league (the menu's "conference") or all of MLB together.
 */
public enum StandingsFragment$StandingsAdapter$AdapterLayout {
    Division,
    Conference,
    League
}
