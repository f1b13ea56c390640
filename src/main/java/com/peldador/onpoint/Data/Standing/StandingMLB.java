/*
 * Extends a standing with baseball values: elimination number, games behind, wild-card games
 * behind, a winning percentage and a last-ten-games record. Each of these values is read by its
 * own StandingMLB comparator.
 */
package com.peldador.onpoint.Data.Standing;

import android.support.annotation.NonNull;

public class StandingMLB extends OnPointStanding {
    private double m_eliminationNumber;
    private double m_gamesBehind;
    @NonNull
    private OnPointRecord m_last10;
    private double m_wildCardGamesBehind;
    /**
     * This field is separate from the m_winPct kept inside each OnPointRecord: CompareByWinPct
     * reads this field, while CompareByRecord reads the record's own value.
     */
    private double m_winPct;

    /**
     * The chained assignment gives all four doubles -1, which sorts before any non-negative value;
     * the last-ten record starts with all of its counts at -1.
     */
    public StandingMLB() {
        m_last10 = new OnPointRecord();
        m_gamesBehind = m_eliminationNumber = m_wildCardGamesBehind = m_winPct = -1;
    }

    public double getEliminationNumber() {
        return m_eliminationNumber;
    }

    public double getGamesBehind() {
        return m_gamesBehind;
    }

    public OnPointRecord getLast10() {
        return m_last10;
    }

    public double getWildCardGamesBehind() {
        return m_wildCardGamesBehind;
    }

    public double getWinPct() {
        return m_winPct;
    }

    public void setEliminationNumber(double _eliminationNumber) {
        m_eliminationNumber = _eliminationNumber;
    }

    public void setGamesBehind(double _gamesBehind) {
        m_gamesBehind = _gamesBehind;
    }

    public void setLast10(@NonNull OnPointRecord _last10) {
        m_last10 = _last10;
    }

    public void setWildCardGamesBehind(double _wildCardGamesBehind) {
        m_wildCardGamesBehind = _wildCardGamesBehind;
    }

    public void setWinPct(double _winPct) {
        m_winPct = _winPct;
    }

}
