/*
 * Holds one NFL team's standing figures (records split by conference, division, last five games,
 * surface, overtime and more, plus point totals, ties, touchdowns and win percentage) on top of
 * OnPointStanding, and supplies one comparator per figure for sorting lists of standings.
 * Record-based comparators delegate to OnPointRecord.CompareByRecord, integer ones subtract the
 * two values, and the win-percentage one uses Double.compare. Every comparator hands its primary
 * result and both standings to the inherited BreakTies. Getters and setters read and store the
 * fields directly, and Reset runs the base reset before clearing three of the record fields.
 */
package com.peldador.onpoint.Data.Standing;

import android.support.annotation.NonNull;

import java.util.Comparator;

public class StandingNFL extends OnPointStanding {
    // Conference record, then points difference, then overtime record, then overall win-loss record
    public static class CompareByConfDiffOvertimeWinLoss implements Comparator<StandingNFL> {
        @Override
        public int compare(StandingNFL lhs, StandingNFL rhs) {
            int difference = new OnPointRecord.CompareByRecord().compare(lhs.getConferenceRecord(), rhs.getConferenceRecord());
            // Points difference is consulted only when the conference records compare equal; e.g.
            // equal conference records (0) and differences of 24 and 17 give 7, so the overtime
            // and overall records are never examined.
            if (difference == 0) difference = lhs.getPointdDiff() - rhs.getPointdDiff();
            if (difference == 0) difference = new OnPointRecord.CompareByRecord().compare(lhs.getOvertimeRecord(), rhs.getOvertimeRecord());
            if (difference == 0) difference = new OnPointRecord.CompareByRecord().compare(lhs.getOverallRecord(), rhs.getOverallRecord());
            // After all four keys the difference may still be 0; it goes to BreakTies together
            // with both standings either way.
            return BreakTies(difference, lhs, rhs);
        }
    }
    /**
     * Each single-key comparator below computes one primary difference for its figure and passes
     * it, with both standings, to BreakTies.
     */
    public static class CompareByConferenceRecord implements Comparator<StandingNFL> {
        @Override
        public int compare(StandingNFL lhs, StandingNFL rhs) {
            return BreakTies(new OnPointRecord.CompareByRecord().compare(lhs.getConferenceRecord(),rhs.getConferenceRecord()), lhs, rhs);
        }
    }
    public static class CompareByDecidedBy7FirstRecord implements Comparator<StandingNFL> {
        @Override
        public int compare(StandingNFL lhs, StandingNFL rhs) {
            return BreakTies(new OnPointRecord.CompareByRecord().compare(lhs.getDecidedBy7Record(),rhs.getDecidedBy7Record()), lhs, rhs);
        }
    }
    public static class CompareByDivisionRecord implements Comparator<StandingNFL> {
        @Override
        public int compare(StandingNFL lhs, StandingNFL rhs) {
            return BreakTies(new OnPointRecord.CompareByRecord().compare(lhs.getDivisionRecord(),rhs.getDivisionRecord()), lhs, rhs);
        }
    }
    public static class CompareByGrassRecord implements Comparator<StandingNFL> {
        @Override
        public int compare(StandingNFL lhs, StandingNFL rhs) {
            return BreakTies(new OnPointRecord.CompareByRecord().compare(lhs.getGrassRecord(),rhs.getGrassRecord()), lhs, rhs);
        }
    }
    public static class CompareByLast5 implements Comparator<StandingNFL> {
        @Override
        public int compare(StandingNFL lhs, StandingNFL rhs) {
            return BreakTies(new OnPointRecord.CompareByRecord().compare(lhs.getLast5(),rhs.getLast5()), lhs, rhs);
        }
    }
    public static class CompareByLeadingAtHalfRecord implements Comparator<StandingNFL> {
        @Override
        public int compare(StandingNFL lhs, StandingNFL rhs) {
            return BreakTies(new OnPointRecord.CompareByRecord().compare(lhs.getLeadingAtHalfRecord(),rhs.getLeadingAtHalfRecord()), lhs, rhs);
        }
    }
    public static class CompareByNonConferenceRecord implements Comparator<StandingNFL> {
        @Override
        public int compare(StandingNFL lhs, StandingNFL rhs) {
            return BreakTies(new OnPointRecord.CompareByRecord().compare(lhs.getNonConferenceRecord(),rhs.getNonConferenceRecord()), lhs, rhs);
        }
    }
    public static class CompareByOverallRecord implements Comparator<StandingNFL> {
        @Override
        public int compare(StandingNFL lhs, StandingNFL rhs) {
            return BreakTies(new OnPointRecord.CompareByRecord().compare(lhs.getOverallRecord(),rhs.getOverallRecord()), lhs, rhs);
        }
    }
    public static class CompareByOvertimeRecord implements Comparator<StandingNFL> {
        @Override
        public int compare(StandingNFL lhs, StandingNFL rhs) {
            return BreakTies(new OnPointRecord.CompareByRecord().compare(lhs.getOvertimeRecord(),rhs.getOvertimeRecord()), lhs, rhs);
        }
    }
    public static class CompareByPointsAgainst implements Comparator<StandingNFL> {
        @Override
        public int compare(StandingNFL lhs, StandingNFL rhs) {
            // Raw subtraction makes the smaller value negative: 20 against 27 points against gives
            // -7, so in an ascending sort lhs precedes rhs.
            return BreakTies(lhs.getPointsAgainst() - rhs.getPointsAgainst(), lhs, rhs);
        }
    }
    public static class CompareByPointsDiff implements Comparator<StandingNFL> {
        @Override
        public int compare(StandingNFL lhs, StandingNFL rhs) {
            // The stored difference is compared as it was set and is not recomputed from points
            // for and against; two unset standings both hold -1 and give 0.
            return BreakTies(lhs.getPointdDiff() - rhs.getPointdDiff(), lhs, rhs);
        }
    }
    public static class CompareByPointsFor implements Comparator<StandingNFL> {
        @Override
        public int compare(StandingNFL lhs, StandingNFL rhs) {
            return BreakTies(lhs.getPointsFor() - rhs.getPointsFor(), lhs, rhs);
        }
    }
    public static class CompareByScoredFirstRecord implements Comparator<StandingNFL> {
        @Override
        public int compare(StandingNFL lhs, StandingNFL rhs) {
            return BreakTies(new OnPointRecord.CompareByRecord().compare(lhs.getScoredFirstRecord(),rhs.getScoredFirstRecord()), lhs, rhs);
        }
    }
    public static class CompareByTies implements Comparator<StandingNFL> {
        @Override
        public int compare(StandingNFL lhs, StandingNFL rhs) {
            return BreakTies(lhs.getTies() - rhs.getTies(), lhs, rhs);
        }
    }
    public static class CompareByTouchdowns implements Comparator<StandingNFL> {
        @Override
        public int compare(StandingNFL lhs, StandingNFL rhs) {
            return BreakTies(lhs.getTouchDowns() - rhs.getTouchDowns(), lhs, rhs);
        }
    }
    public static class CompareByTurfRecord implements Comparator<StandingNFL> {
        @Override
        public int compare(StandingNFL lhs, StandingNFL rhs) {
            return BreakTies(new OnPointRecord.CompareByRecord().compare(lhs.getTurfRecord(),rhs.getTurfRecord()), lhs, rhs);
        }
    }
    public static class CompareByWinPct implements Comparator<StandingNFL> {
        @Override
        public int compare(StandingNFL lhs, StandingNFL rhs) {
            // Double.compare is used because a subtracted difference such as 0.625 - 0.6 = 0.025
            // would become 0 if cast to int, hiding a real gap.
            return BreakTies(Double.compare(lhs.getWinPct(), rhs.getWinPct()), lhs, rhs);
        }
    }

    /**
     * Record fields start as empty OnPointRecord objects, so their getters return an object even
     * when no setter has been called.
     */
    @NonNull
    private OnPointRecord mLast5 = new OnPointRecord();
    @NonNull
    private OnPointRecord mConferenceRecord = new OnPointRecord();
    @NonNull
    private OnPointRecord mDivisionRecord = new OnPointRecord();
    /**
     * These three start at -1 rather than 0, so in the subtracting comparators an unset standing
     * compares below any set value of zero or more.
     */
    private int mPointdDiff = -1;
    private int mPointsAgainst = -1;
    private int mPointsFor = -1;
    /**
     * Ties and touchdowns have no sentinel and default to 0, the same as a real count of zero.
     */
    private int mTies;
    private int mTouchDowns;

    /**
     * A win percentage of -1 compares below any percentage from 0.0 upward under Double.compare.
     */
    private double mWinPct = -1;
    @NonNull
    private OnPointRecord mOverallRecord = new OnPointRecord();
    @NonNull
    private OnPointRecord mLeadingAtHalfRecord = new OnPointRecord();
    @NonNull
    private OnPointRecord mNonConferenceRecord = new OnPointRecord();
    @NonNull
    private OnPointRecord mOvertimeRecord = new OnPointRecord();
    @NonNull
    private OnPointRecord mGrassRecord = new OnPointRecord();
    @NonNull
    private OnPointRecord mTurfRecord = new OnPointRecord();
    @NonNull
    private OnPointRecord mScoredFirstRecord = new OnPointRecord();
    @NonNull
    private OnPointRecord mDecidedBy7Record = new OnPointRecord();

    /**
     * The base class is reset first; afterwards only the last-five, conference and division
     * records are set to null, while every other record keeps its current object.
     */
    @Override
    protected void Reset() {
        super.Reset();
        mLast5 = null;
        mConferenceRecord = null;
        mDivisionRecord = null;
    }

    public OnPointRecord getConferenceRecord() {
        return mConferenceRecord;
    }

    @NonNull
    public OnPointRecord getDecidedBy7Record() {
        return mDecidedBy7Record;
    }

    @NonNull
    public OnPointRecord getDivisionRecord() {
        return mDivisionRecord;
    }

    @NonNull
    public OnPointRecord getGrassRecord() {
        return mGrassRecord;
    }

    @NonNull
    public OnPointRecord getLast5() {
        return mLast5;
    }

    @NonNull
    public OnPointRecord getLeadingAtHalfRecord() {
        return mLeadingAtHalfRecord;
    }

    @NonNull
    public OnPointRecord getNonConferenceRecord() {
        return mNonConferenceRecord;
    }

    @NonNull
    public OnPointRecord getOverallRecord() {
        return mOverallRecord;
    }

    @NonNull
    public OnPointRecord getOvertimeRecord() {
        return mOvertimeRecord;
    }

    /**
     * Returns exactly what setPointdDiff stored; the class never derives it from mPointsFor and
     * mPointsAgainst.
     */
    public int getPointdDiff() {
        return mPointdDiff;
    }

    public int getPointsAgainst() {
        return mPointsAgainst;
    }

    public int getPointsFor() {
        return mPointsFor;
    }

    @NonNull
    public OnPointRecord getScoredFirstRecord() {
        return mScoredFirstRecord;
    }

    public int getTies() {
        return mTies;
    }

    public int getTouchDowns() {
        return mTouchDowns;
    }

    @NonNull
    public OnPointRecord getTurfRecord() {
        return mTurfRecord;
    }

    public double getWinPct() {
        return mWinPct;
    }

    /**
     * Setters store the passed reference directly, so later changes made to that OnPointRecord
     * object are visible through the matching getter.
     */
    public void setConferenceRecord(OnPointRecord mConferenceRecord) {
        this.mConferenceRecord = mConferenceRecord;
    }

    public void setDecidedBy7Record(@NonNull OnPointRecord mDecidedBy7Record) {
        this.mDecidedBy7Record = mDecidedBy7Record;
    }

    public void setDivisionRecord(@NonNull OnPointRecord mDivisionRecord) {
        this.mDivisionRecord = mDivisionRecord;
    }

    public void setGrassRecord(@NonNull OnPointRecord mGrassRecord) {
        this.mGrassRecord = mGrassRecord;
    }

    public void setLast5(@NonNull OnPointRecord mLast5) {
        this.mLast5 = mLast5;
    }

    public void setLeadingAtHalfRecord(@NonNull OnPointRecord mLeadingAtHalfRecord) {
        this.mLeadingAtHalfRecord = mLeadingAtHalfRecord;
    }

    public void setNonConferenceRecord(@NonNull OnPointRecord mNonConferenceRecord) {
        this.mNonConferenceRecord = mNonConferenceRecord;
    }

    public void setOverallRecord(@NonNull OnPointRecord mOverallRecord) {
        this.mOverallRecord = mOverallRecord;
    }

    public void setOvertimeRecord(@NonNull OnPointRecord mOvertimeRecord) {
        this.mOvertimeRecord = mOvertimeRecord;
    }

    public void setPointdDiff(int pointdDiff) {
        mPointdDiff = pointdDiff;
    }

    public void setPointsAgainst(int pointsAgainst) {
        mPointsAgainst = pointsAgainst;
    }

    public void setPointsFor(int pointsFor) {
        mPointsFor = pointsFor;
    }

    public void setScoredFirstRecord(@NonNull OnPointRecord mScoredFirstRecord) {
        this.mScoredFirstRecord = mScoredFirstRecord;
    }

    public void setTies(int ties) {
        mTies = ties;
    }

    public void setTouchDowns(int touchDowns) {
        mTouchDowns = touchDowns;
    }

    public void setTurfRecord(@NonNull OnPointRecord mTurfRecord) {
        this.mTurfRecord = mTurfRecord;
    }

    /**
     * The value is stored as given, with no range check, so callers choose the scale used by
     * CompareByWinPct.
     */
    public void setWinPct(double winPct) {
        mWinPct = winPct;
    }
}
