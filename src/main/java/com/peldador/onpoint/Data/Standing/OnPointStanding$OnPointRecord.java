package com.peldador.onpoint.Data.Standing;

public class OnPointStanding$OnPointRecord {
    int m_ties;
    int m_wins;
    int m_losses;
    double m_winPct;

    public OnPointStanding$OnPointRecord() {
        m_ties = -1;
        m_wins = -1;
        m_losses = -1;
        m_winPct = -1.0;
    }

    public OnPointStanding$OnPointRecord(int m_wins, int m_losses) {
        this.m_wins = m_wins;
        this.m_losses = m_losses;
        this.m_ties = -1;
    }

    public OnPointStanding$OnPointRecord(int m_wins, int m_losses, int m_ties) {
        this.m_wins = m_wins;
        this.m_losses = m_losses;
        this.m_ties = m_ties;
    }

    public OnPointStanding$OnPointRecord(int m_wins, int m_losses, int m_ties, double m_winPct) {
        this.m_wins = m_wins;
        this.m_losses = m_losses;
        this.m_ties = m_ties;
        this.m_winPct = m_winPct;
    }

    public String toHorizontalString() {
        String rString = "";
        if (m_wins > -1) {
            rString += Integer.toString(m_wins);
        }

        if (m_losses > -1) {
            rString += "-" + Integer.toString(m_losses);
        }

        if (m_ties > -1) {
            rString = rString + "-" + Integer.toString(m_ties);
        }

        return rString;
    }

    public String toVerticalString() {
        String rString = Integer.toString(m_wins) + "\n" + Integer.toString(m_losses);
        if( m_ties >= 0 ) rString += "\n" + Integer.toString(m_ties);
        return rString;
    }
}
