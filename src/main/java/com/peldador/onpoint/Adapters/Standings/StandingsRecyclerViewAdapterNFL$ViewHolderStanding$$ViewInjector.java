/*
 * Binds each view field of a standings row holder to the child view with the matching id in the
 * row layout, and clears those fields again. inject looks up each of the 27 ids in source through
 * the Finder, casts the found view to the field's type and stores it on target. reset sets the
 * same 27 fields back to null. A holder must be injected before its fields are read, and after
 * reset every field is null until inject runs again. The text passed with each lookup names the
 * field, so a failed lookup or cast reports which field it was.
 */
package com.peldador.onpoint.Adapters.Standings;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

/**
 * The type bound lets one injector serve the holder class and any subclass of it, so the fields
 * are reached through target's declared type.
 */
public class StandingsRecyclerViewAdapterNFL$ViewHolderStanding$$ViewInjector<T extends StandingsRecyclerViewAdapterNFL.ViewHolderStanding>
        implements ButterKnife.Injector<T> {
    /**
     * Lookups run in the order written and stop at the first id missing from source, because
     * findRequiredView throws rather than returning null; fields assigned before that point keep
     * their new views, the rest keep their old values.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // castView gets the same id and field text only to build its error message if the found
        // view is not of the field's type; the target type is inferred from the field being
        // assigned.
        target.rippleView = finder.castView(finder.findRequiredView(source, R.id.ripple_view, "field 'rippleView'"), R.id.ripple_view, "field 'rippleView'");
        target.rank = finder.castView(finder.findRequiredView(source, R.id.team_rank, "field 'rank'"), R.id.team_rank, "field 'rank'");
        target.teamLogo = finder.castView(finder.findRequiredView(source, R.id.team_logo, "field 'teamLogo'"), R.id.team_logo, "field 'teamLogo'");
        target.teamName = finder.castView(finder.findRequiredView(source, R.id.team_name, "field 'teamName'"), R.id.team_name, "field 'teamName'");
        target.teamMarket = finder.castView(finder.findRequiredView(source, R.id.team_market, "field 'teamMarket'"), R.id.team_market, "field 'teamMarket'");
        // From here on the ids are spelled like the field names, while the first five use separate
        // layout names such as team_rank; either way each id must exist in the row layout or
        // inject fails.
        target.gamesPlayed = finder.castView(finder.findRequiredView(source, R.id.gamesPlayed, "field 'gamesPlayed'"), R.id.gamesPlayed, "field 'gamesPlayed'");
        target.wins = finder.castView(finder.findRequiredView(source, R.id.wins, "field 'wins'"), R.id.wins, "field 'wins'");
        target.losses = finder.castView(finder.findRequiredView(source, R.id.losses, "field 'losses'"), R.id.losses, "field 'losses'");
        target.winPct = finder.castView(finder.findRequiredView(source, R.id.winPct, "field 'winPct'"), R.id.winPct, "field 'winPct'");
        target.homeRecord = finder.castView(finder.findRequiredView(source, R.id.homeRecord, "field 'homeRecord'"), R.id.homeRecord, "field 'homeRecord'");
        target.awayRecord = finder.castView(finder.findRequiredView(source, R.id.awayRecord, "field 'awayRecord'"), R.id.awayRecord, "field 'awayRecord'");
        target.last5 = finder.castView(finder.findRequiredView(source, R.id.last5, "field 'last5'"), R.id.last5, "field 'last5'");
        target.streak = finder.castView(finder.findRequiredView(source, R.id.streak, "field 'streak'"), R.id.streak, "field 'streak'");
        target.conferenceRecord = finder.castView(finder.findRequiredView(source, R.id.conferenceRecord, "field 'conferenceRecord'"), R.id.conferenceRecord, "field 'conferenceRecord'");
        target.divisionRecord = finder.castView(finder.findRequiredView(source, R.id.divisionRecord, "field 'divisionRecord'"), R.id.divisionRecord, "field 'divisionRecord'");
        target.nonConferenceRecord = finder.castView(finder.findRequiredView(source, R.id.nonConferenceRecord, "field 'nonConferenceRecord'"), R.id.nonConferenceRecord, "field 'nonConferenceRecord'");
        target.overtimeRecord = finder.castView(finder.findRequiredView(source, R.id.overtimeRecord, "field 'overtimeRecord'"), R.id.overtimeRecord, "field 'overtimeRecord'");
        target.grassRecord = finder.castView(finder.findRequiredView(source, R.id.grassRecord, "field 'grassRecord'"), R.id.grassRecord, "field 'grassRecord'");
        target.turfRecord = finder.castView(finder.findRequiredView(source, R.id.turfRecord, "field 'turfRecord'"), R.id.turfRecord, "field 'turfRecord'");
        target.scoredFirstRecord = finder.castView(finder.findRequiredView(source, R.id.scoredFirstRecord, "field 'scoredFirstRecord'"), R.id.scoredFirstRecord, "field 'scoredFirstRecord'");
        target.decidedBy7Record = finder.castView(finder.findRequiredView(source, R.id.decidedBy7Record, "field 'decidedBy7Record'"), R.id.decidedBy7Record, "field 'decidedBy7Record'");
        target.leadingAtHalfRecord = finder.castView(finder.findRequiredView(source, R.id.leadingAtHalfRecord, "field 'leadingAtHalfRecord'"), R.id.leadingAtHalfRecord, "field 'leadingAtHalfRecord'");
        target.pointsDiff = finder.castView(finder.findRequiredView(source, R.id.pointsDiff, "field 'pointsDiff'"), R.id.pointsDiff, "field 'pointsDiff'");
        target.pointsAgainst = finder.castView(finder.findRequiredView(source, R.id.pointsAgainst, "field 'pointsAgainst'"), R.id.pointsAgainst, "field 'pointsAgainst'");
        target.pointsFor = finder.castView(finder.findRequiredView(source, R.id.pointsFor, "field 'pointsFor'"), R.id.pointsFor, "field 'pointsFor'");
        target.touchdowns = finder.castView(finder.findRequiredView(source, R.id.touchdowns, "field 'touchdowns'"), R.id.touchdowns, "field 'touchdowns'");
        target.ties = finder.castView(finder.findRequiredView(source, R.id.ties, "field 'ties'"), R.id.ties, "field 'ties'");
    }

    /**
     * Drops every view reference held by the holder, so it no longer keeps the row's views alive;
     * any later use of these fields needs a fresh inject.
     */
    @Override
    public void reset(T target) {
        target.rippleView = null;
        target.rank = null;
        target.teamLogo = null;
        target.teamName = null;
        target.teamMarket = null;
        target.gamesPlayed = null;
        target.wins = null;
        target.losses = null;
        target.winPct = null;
        target.homeRecord = null;
        target.awayRecord = null;
        target.last5 = null;
        target.streak = null;
        target.conferenceRecord = null;
        target.divisionRecord = null;
        target.nonConferenceRecord = null;
        target.overtimeRecord = null;
        target.grassRecord = null;
        target.turfRecord = null;
        target.scoredFirstRecord = null;
        target.decidedBy7Record = null;
        target.leadingAtHalfRecord = null;
        target.pointsDiff = null;
        target.pointsAgainst = null;
        target.pointsFor = null;
        target.touchdowns = null;
        target.ties = null;
    }
}
