/*
 * Adapts one MLB game's play-by-play into a nested, collapsible list built on SwiftAdapter.
 * Innings are sections, halves are subsections, a half's lineup entries are subsection rows,
 * at-bats are subsubsections, and an at-bat's events are subsubsection rows. An optional single
 * row above the sections shows the newest pitch from a live inning chunk. setData supplies the
 * full game, setChunk supplies that chunk, and the cached last pitch lets the top row keep showing
 * something when the chunk has no new pitch. getItemViewType splits event rows into pitch and
 * steal types, and onCreateViewHolder and onBindViewHolder route those two to dedicated builders
 * and binders.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldador.onpoint.CustomElements.SwiftAdapter;
import com.peldador.onpoint.CustomElements.SwiftAdapter.ItemIndex;
import com.peldador.onpoint.CustomElements.SwiftAdapter.ItemType;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.StringHelper;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.PlayByPlay_MLB;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;
import com.peldador.onpoint.R;

public class PlayByPlayFragment$Adapter extends SwiftAdapter<PlayByPlayFragment$Adapter$ViewHolder> {
    /**
     * Full game play-by-play that every count and bind method walks by ItemIndex. While it is null
     * every count method returns zero, so the list shows no sections.
     */
    PlayByPlay_MLB.Data data;
    Context context;
    /**
     * Shared client used only to load player headshots into the bound views.
     */
    private RetrofitSingleton retrofitSingleton;
    private LayoutInflater layoutInflater;
    /**
     * Live inning set through setChunk. It exists only to feed the top row: a non-null chunk makes
     * getNumberOfRowsForNoSection report one row.
     */
    private PlayByPlay_MLB.Inning chunk;
    /**
     * Top padding in pixels taken from the constructor. It is applied to whichever item sits
     * first: the top pitch row when a chunk exists, otherwise the first section header.
     */
    private int offset;
    /**
     * Id of the pitch last bound into the top row. onBindNoSectionRow compares the chunk's newest
     * event against it to tell whether that pitch is new.
     */
    private String lastEventId;

    /**
     * Last pitch event shown in the top row. It is reused when a rebind finds no newer pitch in
     * the chunk.
     */
    private PlayByPlay_MLB.AtBatEvent lastAtBatEvent;
    /**
     * At-bat that owns lastAtBatEvent. It is kept so the batter can be looked up again on a
     * fallback rebind.
     */
    private PlayByPlay_MLB.AtBat lastAtBat;

    public PlayByPlayFragment$Adapter(Context context, int padding) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        offset = padding;
        retrofitSingleton = RetrofitSingleton.getInstance();
        lastEventId = "";
    }

    /**
     * Replaces the whole game and refreshes every item. The chunk and the cached top-row pitch are
     * left as they were.
     */
    public void setData(PlayByPlay_MLB.Data data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getNumberOfRowsForNoSection() {
        // Zero or one row. The top pitch row appears only once setChunk has stored a chunk.
        return (chunk == null) ? 0 : 1;
    }

    @Override
    public int getNumberOfRowsForSubsection(int section, int subsection) {
        if (data == null) return 0;

        // Rows under a half are its lineup entries, so the count is the size of that half's lineup
        // list.
        return data.getGame().getInnings().get(section).getHalfs().get(subsection).getLineups().size();
    }

    @Override
    public int getNumberOfRowsForSubSubsection(int section, int subsection, int subsubsection) {
        if (data == null) return 0;

        // Rows under an at-bat are its events. Each event becomes a pitch, steal or undefined row
        // in getItemViewType.
        return data.getGame().getInnings().get(section).getHalfs().get(subsection).getAtBats().get(subsubsection).getEvents().size();
    }

    @Override
    public int getNumberOfSections() {
        return (data == null) ? 0 : data.getGame().getInnings().size();
    }

    @Override
    public int getNumberOfSubsectionsForSubsection(int section, int subsection) {
        if (data == null) return 0;

        // The level below a half holds its at-bats, so this count is the number of at-bats in that
        // half.
        return data.getGame().getInnings().get(section).getHalfs().get(subsection).getAtBats().size();
    }

    @Override
    public int getNumberOfSubsectionsForSection(int section) {
        if (data == null) return 0;

        return data.getGame().getInnings().get(section).getHalfs().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The base value is treated as an ItemType ordinal on the next line, so SwiftAdapter must
        // return one here.
        int viewType = super.getItemViewType(position);

        ItemType itemType = ItemType.values()[viewType];
        switch (itemType) {
            // Only event rows are refined; every other item type keeps the base value. An event
            // with type PITCH becomes RowType.PITCH's special ordinal, STEAL becomes STEAL's, and
            // any other type becomes UNDEFINED's.
            case SUBSUBSECTIONROW: {
                ItemIndex index = getItemIndex(position);
                PlayByPlay_MLB.AtBatEvent atBatEvent = data.getGame().getInnings().get(index.section).getHalfs().get(index.subsection).getAtBats().get(index.subsubsection).getEvents().get(index.row);
                switch (atBatEvent.getFullType()) {
                    case PITCH:
                        viewType = PlayByPlayFragment$Adapter$RowType.PITCH.toSpecialOrdinal();
                        break;
                    case STEAL:
                        viewType = PlayByPlayFragment$Adapter$RowType.STEAL.toSpecialOrdinal();
                        break;
                    default:
                        viewType = PlayByPlayFragment$Adapter$RowType.UNDEFINED.toSpecialOrdinal();
                        break;
                }
            }
            break;
            default:
                break;
        }
        return viewType;
    }



    @Override
    public void onBindViewHolder(PlayByPlayFragment$Adapter$ViewHolder holder, int position) {
        // Recomputes the view type so that pitch and steal rows are bound here, using the same
        // index resolution as creation. Every other type, including UNDEFINED, is handed to
        // SwiftAdapter's own binding.
        PlayByPlayFragment$Adapter$RowType rowType = PlayByPlayFragment$Adapter$RowType.fromSpecialOrdinal(getItemViewType(position));

        switch (rowType) {
            case PITCH:
                onBindPitch(holder, getItemIndex(position));
                break;
            case STEAL:
                onBindSteal(holder, getItemIndex(position));
                break;
            default:
                super.onBindViewHolder(holder, position);
                break;
        }
    }

    /**
     * Pitch layout. It is shared by event rows of type PITCH and by the top row, so both are bound
     * by onBindPitchViewHolder.
     */
    public PlayByPlayFragment$Adapter$ViewHolder onCreatePitchViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.play_by_play_fragment_adapter_2, parent, false);
        return new PlayByPlayFragment$Adapter$PitchViewHolder(this, view);
    }

    public PlayByPlayFragment$Adapter$ViewHolder onCreateStealViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.play_by_play_fragment_adapter_3, parent, false);
        return new PlayByPlayFragment$Adapter$StealViewHolder(this, view);
    }

    @Override
    public PlayByPlayFragment$Adapter$ViewHolder onCreateNoSectionRowViewHolder(ViewGroup parent) {
        // The top row reuses the pitch layout, which is why onBindNoSectionRow only acts on a
        // PitchViewHolder.
        return onCreatePitchViewHolder(parent);
    }

    @Override
    public PlayByPlayFragment$Adapter$ViewHolder onCreateSectionViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.play_by_play_fragment_adapter_4, parent, false);
        return new PlayByPlayFragment$Adapter$SectionViewHolder(this, view);
    }

    @Override
    public PlayByPlayFragment$Adapter$ViewHolder onCreateSubSubsectionViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.play_by_play_fragment_adapter_6, parent, false);
        return new PlayByPlayFragment$Adapter$SubSubsectionViewHolder(this, view);
    }

    @Override
    public PlayByPlayFragment$Adapter$ViewHolder onCreateSubsectionRowViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.play_by_play_fragment_adapter, parent, false);
        return new PlayByPlayFragment$Adapter$LineUpViewHolder(this, view);
    }

    @Override
    public PlayByPlayFragment$Adapter$ViewHolder onCreateSubsectionViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.play_by_play_fragment_adapter_5, parent, false);
        return new PlayByPlayFragment$Adapter$SubsectionViewHolder(this, view);
    }

    @Override
    public PlayByPlayFragment$Adapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlayByPlayFragment$Adapter$ViewHolder viewHolder;
        // viewType here is whatever getItemViewType returned. fromSpecialOrdinal decides whether
        // it is one of the two custom event layouts or should fall through to SwiftAdapter's
        // creation.
        PlayByPlayFragment$Adapter$RowType rowType = PlayByPlayFragment$Adapter$RowType.fromSpecialOrdinal(viewType);
        switch (rowType) {
            case PITCH:
                viewHolder = onCreatePitchViewHolder(parent);
                break;
            case STEAL:
                viewHolder = onCreateStealViewHolder(parent);
                break;
            default:
                viewHolder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindNoSectionRow(PlayByPlayFragment$Adapter$ViewHolder holder, ItemIndex itemIndex) {
        if (holder instanceof PlayByPlayFragment$Adapter$PitchViewHolder) {
            PlayByPlayFragment$Adapter$PitchViewHolder pitchViewHolder = (PlayByPlayFragment$Adapter$PitchViewHolder)holder;
            // This row is first in the list whenever it exists, so it takes the top offset;
            // onBindSection then leaves section 0 unpadded.
            pitchViewHolder.itemView.setPadding(0, offset, 0, 0);
            // Show the newest pitch of the live chunk, otherwise fall back to the last one shown
            boolean gotData = false;
            if (chunk != null) {

                // Walks to the very latest event: the chunk's last half, then that half's last
                // at-bat, then that at-bat's last event. Each list is size-checked, so an empty
                // level just skips to the fallback.
                ArrayList<PlayByPlay_MLB.Half> innings = chunk.getHalfs();
                int inningSize = innings.size();
                if (inningSize > 0) {
                    PlayByPlay_MLB.Half topInning = innings.get(inningSize - 1);
                    ArrayList<PlayByPlay_MLB.AtBat> atBats = topInning.getAtBats();
                    int atBatSize = atBats.size();
                    if (atBatSize > 0) {
                        PlayByPlay_MLB.AtBat lastAtBat = atBats.get(atBatSize - 1);
                        ArrayList<PlayByPlay_MLB.AtBatEvent> events = lastAtBat.getEvents();
                        int eventsSize = events.size();
                        if (eventsSize > 0) {
                            PlayByPlay_MLB.AtBatEvent event = events.get(eventsSize - 1);
                            // Binds only when the newest event is a pitch whose id differs from
                            // the one last shown. The pitch and its at-bat are then cached in the
                            // fields; the local lastAtBat shadows the field, hence the this.
                            // prefix. For example, a chunk ending in a steal leaves gotData false,
                            // so the previous pitch is redrawn.
                            if (event.getFullType() == PlayByPlay_MLB.AtBatEvent.Type.PITCH && !event.getId().equals(lastEventId)) {
                                gotData = true;
                                lastEventId = event.getId();
                                this.lastAtBat = lastAtBat;
                                lastAtBatEvent = event;
                                onBindPitchViewHolder(pitchViewHolder, lastAtBat, event);
                            }
                        }
                    }
                }
            }

            // Fallback for a repeated id, a non-pitch newest event or an empty chunk: redraw the
            // cached pitch. If nothing has been cached yet, the holder is not bound at all.
            if (!gotData && lastAtBat != null && lastAtBatEvent != null) {
                onBindPitchViewHolder(pitchViewHolder, lastAtBat, lastAtBatEvent);
            }

        }
    }

    /**
     * Binds an in-list pitch row. It resolves the at-bat from section, subsection and
     * subsubsection, then the event from row, and shares the drawing code with the top row.
     */
    public void onBindPitch(PlayByPlayFragment$Adapter$ViewHolder holder, ItemIndex itemIndex) {
        if (holder instanceof PlayByPlayFragment$Adapter$PitchViewHolder) {
            PlayByPlayFragment$Adapter$PitchViewHolder pitchViewHolder = (PlayByPlayFragment$Adapter$PitchViewHolder)holder;
            PlayByPlay_MLB.AtBat atBat = data.getGame().getInnings().get(itemIndex.section).getHalfs().get(itemIndex.subsection).getAtBats().get(itemIndex.subsubsection);
            PlayByPlay_MLB.AtBatEvent event = atBat.getEvents().get(itemIndex.row);
            onBindPitchViewHolder(pitchViewHolder, atBat, event);
        }
    }

    /**
     * Draws one pitch card. Pitcher and batter come from the game's lineup by id, so data must
     * already be set even when the call comes from the top row with only a chunk present.
     */
    public void onBindPitchViewHolder(PlayByPlayFragment$Adapter$PitchViewHolder pitchViewHolder, PlayByPlay_MLB.AtBat atBat, PlayByPlay_MLB.AtBatEvent event) {
        PlayByPlay_MLB.Lineup pitcher = data.getGame().getLineupPlayer(event.getPitcher().getId());
        Team pitcherTeam = Team.getMLBTeam(pitcher.getTeamId());
        PlayByPlay_MLB.Lineup batter = data.getGame().getLineupPlayer(atBat.getHitterId());
        Team batterTeam = Team.getMLBTeam(batter.getTeamId());
        // Formats the event time as hour and minutes with AM or PM and a zone abbreviation, in the
        // device's default time zone.
        DateFormat format = new SimpleDateFormat("h:mm a z", Locale.US);
        format.setTimeZone(TimeZone.getDefault());
        // Picks the base-runner diamond image from the occupied bases. An unlisted value leaves
        // whatever image the recycled view already had.
        switch (event.getOnBase()) {
            case NONE:
                pitchViewHolder.diamond.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_3);
                break;
            case FIRST:
                pitchViewHolder.diamond.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_4);
                break;
            case SECOND:
                pitchViewHolder.diamond.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_5);
                break;
            case THIRD:
                pitchViewHolder.diamond.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_7);
                break;
            case SECOND_FIRST:
                pitchViewHolder.diamond.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_6);
                break;
            case THIRD_FIRST:
                pitchViewHolder.diamond.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_8);
                break;
            case THIRD_SECOND:
                pitchViewHolder.diamond.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_9);
                break;
            case THIRD_SECOND_FIRST:
                pitchViewHolder.diamond.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_10);
                break;
            default:
                break;
        }
        pitchViewHolder.outcome.setText(event.getFullOutcomeString());
        pitchViewHolder.details.setText(event.getBaseDetails());
        // Both name lines read "preferred name, last name, #jersey".
        pitchViewHolder.pitcherNameNumber.setText(String.format ("%s %s #%s", pitcher.getPreferredName(), pitcher.getLastName(), pitcher.getJerseyNumber()));
        pitchViewHolder.batterNameNumber.setText(String.format("%s %s #%s", batter.getPreferredName(), batter.getLastName(), batter.getJerseyNumber()));
        pitchViewHolder.batterBalls.setText(String.format("%d", event.getCount().getBalls()));
        pitchViewHolder.batterCount.setText(String.format("%d", event.getCount().getPitchCount()));
        pitchViewHolder.batterStrikes.setText(String.format("%d", event.getCount().getStrikes()));
        pitchViewHolder.pitcherPitchCount.setText(String.format("%d", event.getPitcher().getPitchCount()));
        // %.0f rounds the speed to a whole number, so 92.6 shows as "93 mph".
        pitchViewHolder.pitcherPitchSpeed.setText(String.format("%.0f mph", event.getPitcher().getPitchSpeed()));
        pitchViewHolder.pitcherPitchType.setText(String.format("%s", event.getPitcher().getFullPitchType()));
        pitchViewHolder.time.setText(format.format(event.getCreatedAt()));
        pitchViewHolder.batterTeamIcon.setImageResource(batterTeam.logo);
        pitchViewHolder.pitcherTeamIcon.setImageResource(pitcherTeam.logo);
        // out1 to out3 take the _2 drawable for each recorded out, filling from out1, and the
        // plain drawable otherwise. For example, 2 outs sets out1 and out2 to _2 and out3 to
        // plain. The default branch covers 0 and any value outside 1 to 3, showing all three
        // plain.
        switch (event.getCount().getOuts()) {
            default:
                pitchViewHolder.out1.setImageResource(R.drawable.ic_play_by_play_fragment_adapter);
                pitchViewHolder.out2.setImageResource(R.drawable.ic_play_by_play_fragment_adapter);
                pitchViewHolder.out3.setImageResource(R.drawable.ic_play_by_play_fragment_adapter);
                break;
            case 1:
                pitchViewHolder.out1.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_2);
                pitchViewHolder.out2.setImageResource(R.drawable.ic_play_by_play_fragment_adapter);
                pitchViewHolder.out3.setImageResource(R.drawable.ic_play_by_play_fragment_adapter);
                break;
            case 2:
                pitchViewHolder.out1.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_2);
                pitchViewHolder.out2.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_2);
                pitchViewHolder.out3.setImageResource(R.drawable.ic_play_by_play_fragment_adapter);
                break;
            case 3:
                pitchViewHolder.out1.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_2);
                pitchViewHolder.out2.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_2);
                pitchViewHolder.out3.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_2);
                break;
        }
        // Headshots are fetched by player id straight into the batter and pitcher image views.
        retrofitSingleton.getMLBPlayerHeadshot(batter.getPlayerId(), pitchViewHolder.batterPicture);
        retrofitSingleton.getMLBPlayerHeadshot(pitcher.getPlayerId(), pitchViewHolder.pitcherPicture);
        PlayByPlay_MLB.AtBatEvent.PitchType pitchType = event.getPitchType();
        // The switches below unbox this Integer, so the pitcher's zone must be non-null here.
        Integer pitchZone = event.getPitcher().getPitchZone();
        // The pitch type selects one of three 13-image sets, and the zone picks the image within
        // it. For STRIKE, zone 1 maps to _37, zones 2 to 9 map to _42 to _49, and zones 10 to 13
        // map to _38 to _41. BALL and NONE follow the same pattern from _24 and _11. A zone
        // outside 1 to 13 reuses zone 1's image, and an unlisted pitch type leaves the image
        // unchanged.
        switch (pitchType) {
            case STRIKE:
                switch (pitchZone) {
                    case 1:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_37);
                        break;
                    case 2:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_42);
                        break;
                    case 3:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_43);
                        break;
                    case 4:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_44);
                        break;
                    case 5:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_45);
                        break;
                    case 6:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_46);
                        break;
                    case 7:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_47);
                        break;
                    case 8:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_48);
                        break;
                    case 9:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_49);
                        break;
                    case 10:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_38);
                        break;
                    case 11:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_39);
                        break;
                    case 12:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_40);
                        break;
                    case 13:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_41);
                        break;
                    default:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_37);
                        break;
                }
                break;
            // BALL set: zone 1 maps to _24, zones 2 to 9 to _29 to _36, and zones 10 to 13 to _25
            // to _28.
            case BALL:
                switch (pitchZone) {
                    case 1:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_24);
                        break;
                    case 2:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_29);
                        break;
                    case 3:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_30);
                        break;
                    case 4:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_31);
                        break;
                    case 5:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_32);
                        break;
                    case 6:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_33);
                        break;
                    case 7:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_34);
                        break;
                    case 8:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_35);
                        break;
                    case 9:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_36);
                        break;
                    case 10:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_25);
                        break;
                    case 11:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_26);
                        break;
                    case 12:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_27);
                        break;
                    case 13:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_28);
                        break;
                    default:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_24);
                        break;
                }
                break;
            // NONE set: zone 1 maps to _11, zones 2 to 9 to _16 to _23, and zones 10 to 13 to _12
            // to _15.
            case NONE:
                switch (pitchZone) {
                    case 1:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_11);
                        break;
                    case 2:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_16);
                        break;
                    case 3:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_17);
                        break;
                    case 4:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_18);
                        break;
                    case 5:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_19);
                        break;
                    case 6:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_20);
                        break;
                    case 7:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_21);
                        break;
                    case 8:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_22);
                        break;
                    case 9:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_23);
                        break;
                    case 10:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_12);
                        break;
                    case 11:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_13);
                        break;
                    case 12:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_14);
                        break;
                    case 13:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_15);
                        break;
                    default:
                        pitchViewHolder.pitchZone.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_11);
                        break;
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onBindSection(PlayByPlayFragment$Adapter$ViewHolder holder, ItemIndex itemIndex) {
        if (holder instanceof PlayByPlayFragment$Adapter$SectionViewHolder) {
            PlayByPlay_MLB.Inning inning = data.getGame().getInnings().get(itemIndex.section);
            PlayByPlayFragment$Adapter$SectionViewHolder sectionViewHolder = (PlayByPlayFragment$Adapter$SectionViewHolder)holder;
            // The first header takes the top offset only when there is no top pitch row; otherwise
            // it is reset to zero. The reset matters because holders are recycled and could
            // otherwise carry the offset onto other headers.
            if (chunk == null && itemIndex.section == 0) {
                sectionViewHolder.itemView.setPadding(0, offset, 0, 0);
            } else {
                sectionViewHolder.itemView.setPadding(0, 0, 0, 0);
            }
            // The chevron is turned 180 degrees when the section is open and 0 when it is closed.
            // The same pattern is used for halves and at-bats.
            boolean open = isSectionOpen(itemIndex.section);
            if (open) {
                sectionViewHolder.chevron.setRotation(180);
            } else {
                sectionViewHolder.chevron.setRotation(0);
            }
            // Inning number 0 is titled "Lineup". Any other number goes through
            // StringHelper.getSuffixedInteger followed by " Inning".
            switch (inning.getNumber()) {
                case 0:
                    sectionViewHolder.title.setText("Lineup");
                    break;
                default:
                    sectionViewHolder.title.setText(String.format("%s Inning", StringHelper.getSuffixedInteger(inning.getNumber())));
                    break;
            }
        }
    }

    /**
     * Binds a steal row using the same index resolution as onBindPitch. It shows the base diamond,
     * the event's base details as the outcome, and the time.
     */
    public void onBindSteal(PlayByPlayFragment$Adapter$ViewHolder holder, ItemIndex itemIndex) {
        if (holder instanceof PlayByPlayFragment$Adapter$StealViewHolder) {
            PlayByPlayFragment$Adapter$StealViewHolder stealViewHolder = (PlayByPlayFragment$Adapter$StealViewHolder)holder;
            PlayByPlay_MLB.AtBat atBat = data.getGame().getInnings().get(itemIndex.section).getHalfs().get(itemIndex.subsection).getAtBats().get(itemIndex.subsubsection);
            PlayByPlay_MLB.AtBatEvent event = atBat.getEvents().get(itemIndex.row);
            // Same time pattern and default time zone as the pitch card.
            DateFormat format = new SimpleDateFormat("h:mm a z", Locale.US);
            format.setTimeZone(TimeZone.getDefault());
            // Same occupancy-to-diamond mapping as onBindPitchViewHolder. An unlisted value leaves
            // the previous image.
            switch (event.getOnBase()) {
                case NONE:
                    stealViewHolder.diamond.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_3);
                    break;
                case FIRST:
                    stealViewHolder.diamond.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_4);
                    break;
                case SECOND:
                    stealViewHolder.diamond.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_5);
                    break;
                case THIRD:
                    stealViewHolder.diamond.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_7);
                    break;
                case SECOND_FIRST:
                    stealViewHolder.diamond.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_6);
                    break;
                case THIRD_FIRST:
                    stealViewHolder.diamond.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_8);
                    break;
                case THIRD_SECOND:
                    stealViewHolder.diamond.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_9);
                    break;
                case THIRD_SECOND_FIRST:
                    stealViewHolder.diamond.setImageResource(R.drawable.ic_play_by_play_fragment_adapter_10);
                    break;
                default:
                    break;
            }
            stealViewHolder.outcome.setText(event.getBaseDetails());
            stealViewHolder.time.setText(format.format(event.getCreatedAt()));
        }
    }

    @Override
    public void onBindSubsection(PlayByPlayFragment$Adapter$ViewHolder holder, ItemIndex itemIndex) {
        if (holder instanceof PlayByPlayFragment$Adapter$SubsectionViewHolder) {
            //============================================================================================================================================
            //          Pull the data for our SubSection
            //============================================================================================================================================
            PlayByPlay_MLB.Half half = data.getGame().getInnings().get(itemIndex.section).getHalfs().get(itemIndex.subsection);
            //============================================================================================================================================
            //          Get our view holder and set up our display for open/close
            //============================================================================================================================================
            PlayByPlayFragment$Adapter$SubsectionViewHolder subsectionViewHolder = (PlayByPlayFragment$Adapter$SubsectionViewHolder)holder;
            boolean open = isSubSectionOpen(itemIndex.section, itemIndex.subsection);
            if (open) {
                subsectionViewHolder.chevron.setRotation(180);
            } else {
                subsectionViewHolder.chevron.setRotation(0);
            }
            //============================================================================================================================================
            //          Set the title of our SubSection
            //============================================================================================================================================
            switch (itemIndex.section) {
                // In section 0 the two subsections are titled "Away" for index 0 and "Home" for
                // index 1. Any other index there leaves the title untouched.
                case 0:
                    switch (itemIndex.subsection) {
                        case 0:
                            subsectionViewHolder.title.setText("Away");
                            break;
                        case 1:
                            subsectionViewHolder.title.setText("Home");
                            break;
                    }
                    break;
                default:
                    // Halves in every other section use the half's own full name.
                    subsectionViewHolder.title.setText(half.getFullHalfName());
                    break;
            }
        }
    }

    @Override
    public void onBindSubsectionRow(PlayByPlayFragment$Adapter$ViewHolder holder, ItemIndex itemIndex) {
        if (holder instanceof PlayByPlayFragment$Adapter$LineUpViewHolder) {
            //============================================================================================================================================
            //          Pull the data from the items we want
            //============================================================================================================================================

            PlayByPlayFragment$Adapter$LineUpViewHolder lineUpViewHolder = (PlayByPlayFragment$Adapter$LineUpViewHolder)holder;
            PlayByPlay_MLB.Lineup lineup = data.getGame().getInnings().get(itemIndex.section).getHalfs().get(itemIndex.subsection).getLineups().get(itemIndex.row);
            Team team = Team.getMLBTeam(lineup.getTeamId());

            // Shows the jersey as "#number" and the name as preferred name plus last name. The
            // batting order goes through StringHelper.getSuffixedInteger.
            lineUpViewHolder.jerseyNumber.setText(String.format("#%s", lineup.getJerseyNumber()));
            lineUpViewHolder.playerName.setText(String.format("%s %s", lineup.getPreferredName(), lineup.getLastName()));
            String suffixedNumber = StringHelper.getSuffixedInteger(lineup.getOrder());
            lineUpViewHolder.playerOrder.setText(suffixedNumber);
            lineUpViewHolder.playerTeam.setText(team.name);
            // The headshot border takes the team's primary color resource, resolved against the
            // adapter's context.
            lineUpViewHolder.profilePicture.setBorderColor(ContextCompat.getColor(context, team.primaryColor));
            // This overload receives the whole holder rather than one image view, unlike the pitch
            // card's headshot calls.
            retrofitSingleton.getMLBPlayerHeadshot(lineup.getPlayerId(), lineUpViewHolder);
        }
    }

    @Override
    public void onBindSubsubsection(PlayByPlayFragment$Adapter$ViewHolder holder, ItemIndex itemIndex) {
        if (holder instanceof PlayByPlayFragment$Adapter$SubSubsectionViewHolder) {
            PlayByPlay_MLB.AtBat atBat = data.getGame().getInnings().get(itemIndex.section).getHalfs().get(itemIndex.subsection).getAtBats().get(itemIndex.subsubsection);
            // The hitter is looked up before the description is checked, so the hitter id must
            // resolve in the game's lineup even when the description will be used.
            PlayByPlay_MLB.Lineup lineup = data.getGame().getLineupPlayer(atBat.getHitterId());

            PlayByPlayFragment$Adapter$SubSubsectionViewHolder subSubsectionViewHolder = (PlayByPlayFragment$Adapter$SubSubsectionViewHolder)holder;
            boolean open = isSubSubsectionOpen(itemIndex.section, itemIndex.subsection, itemIndex.subsubsection);
            if (open) {
                subSubsectionViewHolder.chevron.setRotation(180);
            } else {
                subSubsectionViewHolder.chevron.setRotation(0);
            }
            String description = atBat.getDescription();
            // An at-bat with an empty description is titled "<preferred name> <last name> Out".
            // Otherwise the description is shown as is; it must be non-null for isEmpty.
            if (description.isEmpty()) {
                description = String.format("%s %s Out", lineup.getPreferredName(), lineup.getLastName());
                subSubsectionViewHolder.title.setText(description);
            } else {
                subSubsectionViewHolder.title.setText(description);
            }
        }
    }

    /**
     * Stores the live inning for the top row. inserted is taken before the assignment because the
     * first chunk makes the row count go from 0 to 1, which needs notifyItemInserted(0). Later
     * chunks only redraw row 0, where onBindNoSectionRow decides whether a new pitch arrived.
     */
    public void setChunk(PlayByPlay_MLB.Inning chunk) {
        boolean inserted = this.chunk == null;
        this.chunk = chunk;
        if (inserted) notifyItemInserted(0);
        else notifyItemChanged(0);
    }

}
