/*
 * Checks how OnPointRecord formats a record and how CompareByRecord ranks two records.
 */
package com.peldador.onpoint.Data.Standing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OnPointRecordTest {
    @Test
    public void recordStringsLeaveOutUnknownTies() {
        // Ties appear only when given: two numbers print as wins-losses and three as
        // wins-losses-ties, an empty record prints as the empty string, and the vertical form puts
        // each number on its own line.
        assertEquals("10-6", new OnPointStanding.OnPointRecord(10, 6).toHorizontalString());
        assertEquals("10-5-1", new OnPointStanding.OnPointRecord(10, 5, 1).toHorizontalString());
        assertEquals("", new OnPointStanding.OnPointRecord().toHorizontalString());
        assertEquals("9\n7", new OnPointStanding.OnPointRecord(9, 7).toVerticalString());
        assertEquals("9\n6\n1", new OnPointStanding.OnPointRecord(9, 6, 1).toVerticalString());
    }

    @Test
    public void recordsRankByPercentageThenWinsThenFewerLosses() {
        // A positive result ranks the first record higher: 0.625 beats 0.6 despite fewer wins, and
        // at an equal 0.5 the 8-7-1 record beats 8-8-0 on fewer losses.
        OnPointStanding.OnPointRecord.CompareByRecord byRecord = new OnPointStanding.OnPointRecord.CompareByRecord();
        OnPointStanding.OnPointRecord better = new OnPointStanding.OnPointRecord(10, 6, 0, 0.625);
        OnPointStanding.OnPointRecord worse = new OnPointStanding.OnPointRecord(11, 5, 0, 0.6);
        assertTrue(byRecord.compare(better, worse) > 0);
        assertTrue(byRecord.compare(new OnPointStanding.OnPointRecord(8, 7, 1, 0.5),
                new OnPointStanding.OnPointRecord(8, 8, 0, 0.5)) > 0);
        assertEquals(0, byRecord.compare(new OnPointStanding.OnPointRecord(8, 8, 0, 0.5),
                new OnPointStanding.OnPointRecord(8, 8, 0, 0.5)));
    }
}
