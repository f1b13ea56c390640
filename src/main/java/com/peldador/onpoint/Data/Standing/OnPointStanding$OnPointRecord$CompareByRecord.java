package com.peldador.onpoint.Data.Standing;

import java.util.Comparator;

public class OnPointStanding$OnPointRecord$CompareByRecord implements Comparator<OnPointStanding$OnPointRecord> {
    @Override
    public int compare(OnPointStanding$OnPointRecord lhs, OnPointStanding$OnPointRecord rhs) {
        if (lhs.m_winPct != rhs.m_winPct)
            return Double.compare(lhs.m_winPct, rhs.m_winPct);
        if (lhs.m_wins != rhs.m_wins)
            return lhs.m_wins - rhs.m_wins;
        // fewer losses ranks higher
        if( lhs.m_losses != rhs.m_losses )
            return rhs.m_losses - lhs.m_losses;
        return lhs.m_ties - rhs.m_ties;
    }
}
