/*
 * Checks the two sorts that the roster screens chain and the name sort that the search uses. The
 * players are built with only the fields that each comparator reads.
 */
package com.peldador.onpoint.Data.Player;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Rosters are sorted by position, then by status (RosterFragmentNFL, RosterFragmentSubscriptionsNFL,
 * GameTimeRosterFragmentNFL): active players come first, each status group in position order.
 */
public class PlayerOrderTest {

    private static Player player(String lastName, String position, Player.Status status) {
        Player player = new Player();
        player.lastName = lastName;
        player.position = position;
        player.status = status;
        return player;
    }

    @Test
    public void rosterListsActivePlayersFirstInPositionOrder() {
        Player injuredKicker = player("Tucker", "Kicker", Player.Status.Inactive);
        Player wideReceiver = player("Brown", "Wide Receiver", Player.Status.Active);
        Player unknown = player("Smith", "Center", Player.Status.Undefined);
        Player quarterback = player("Brady", "Quarterback", Player.Status.Active);
        Player injuredCenter = player("Mack", "Center", Player.Status.Inactive);
        ArrayList<Player> roster = new ArrayList<>(Arrays.asList(injuredKicker, wideReceiver, unknown, quarterback, injuredCenter));

        // Collections.sort is stable, so sorting by status after position keeps position order
        // inside each status group; calling the two sorts the other way round would give a
        // different list.
        Collections.sort(roster, new Player.CompareByPosition());
        Collections.sort(roster, new Player.CompareByStatus());

        // Active players come first, Quarterback before Wide Receiver, then Inactive players with
        // Center before Kicker, and the Undefined player comes last.
        assertEquals(Arrays.asList(quarterback, wideReceiver, injuredCenter, injuredKicker, unknown), roster);
    }

    @Test
    public void searchListsPlayersByLastThenFirstName() {
        Player tomBrady = player("Brady", "Quarterback", Player.Status.Active);
        tomBrady.firstName = "Tom";
        Player antonioBrown = player("brown", "Wide Receiver", Player.Status.Active);
        antonioBrown.firstName = "Antonio";
        Player kyleBrady = player("Brady", "Tight End", Player.Status.Active);
        kyleBrady.firstName = "Kyle";
        ArrayList<Player> players = new ArrayList<>(Arrays.asList(antonioBrown, tomBrady, kyleBrady));

        // Last names compare without regard to case, so "Brady" sorts before "brown", and the two
        // Bradys fall back to first names, which puts Kyle before Tom.
        Collections.sort(players, new Player.CompareByName());

        assertEquals(Arrays.asList(kyleBrady, tomBrady, antonioBrown), players);
    }
}
