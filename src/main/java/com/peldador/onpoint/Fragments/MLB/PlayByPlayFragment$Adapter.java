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

public class PlayByPlayFragment$Adapter extends SwiftAdapter<PlayByPlayFragment$Adapter$ViewHolder> {
    PlayByPlay_MLB.Data data;
    Context context;
    private RetrofitSingleton retrofitSingleton;
    private LayoutInflater layoutInflater;
    private PlayByPlay_MLB.Inning chunk;
    private int offset;
    private String lastEventId;

    private PlayByPlay_MLB.AtBatEvent lastAtBatEvent;
    private PlayByPlay_MLB.AtBat lastAtBat;

    public PlayByPlayFragment$Adapter(Context context, int padding) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        offset = padding;
        retrofitSingleton = RetrofitSingleton.getInstance();
        lastEventId = "";
    }

    public void setData(PlayByPlay_MLB.Data data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getNumberOfRowsForNoSection() {
        return (chunk == null) ? 0 : 1;
    }

    @Override
    public int getNumberOfRowsForSubsection(int section, int subsection) {
        if (data == null) return 0;

        return data.getGame().getInnings().get(section).getHalfs().get(subsection).getLineups().size();
    }

    @Override
    public int getNumberOfRowsForSubSubsection(int section, int subsection, int subsubsection) {
        if (data == null) return 0;

        return data.getGame().getInnings().get(section).getHalfs().get(subsection).getAtBats().get(subsubsection).getEvents().size();
    }

    @Override
    public int getNumberOfSections() {
        return (data == null) ? 0 : data.getGame().getInnings().size();
    }

    @Override
    public int getNumberOfSubsectionsForSubsection(int section, int subsection) {
        if (data == null) return 0;

        return data.getGame().getInnings().get(section).getHalfs().get(subsection).getAtBats().size();
    }

    @Override
    public int getNumberOfSubsectionsForSection(int section) {
        if (data == null) return 0;

        return data.getGame().getInnings().get(section).getHalfs().size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = super.getItemViewType(position);

        ItemType itemType = ItemType.values()[viewType];
        switch (itemType) {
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

    public PlayByPlayFragment$Adapter$ViewHolder onCreatePitchViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(2130968635, parent, false);
        return new PlayByPlayFragment$Adapter$PitchViewHolder(this, view);
    }

    public PlayByPlayFragment$Adapter$ViewHolder onCreateStealViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(2130968636, parent, false);
        return new PlayByPlayFragment$Adapter$StealViewHolder(this, view);
    }

    @Override
    public PlayByPlayFragment$Adapter$ViewHolder onCreateNoSectionRowViewHolder(ViewGroup parent) {
        return onCreatePitchViewHolder(parent);
    }

    @Override
    public PlayByPlayFragment$Adapter$ViewHolder onCreateSectionViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(2130968663, parent, false);
        return new PlayByPlayFragment$Adapter$SectionViewHolder(this, view);
    }

    @Override
    public PlayByPlayFragment$Adapter$ViewHolder onCreateSubSubsectionViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(2130968667, parent, false);
        return new PlayByPlayFragment$Adapter$SubSubsectionViewHolder(this, view);
    }

    @Override
    public PlayByPlayFragment$Adapter$ViewHolder onCreateSubsectionRowViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(2130968629, parent, false);
        return new PlayByPlayFragment$Adapter$LineUpViewHolder(this, view);
    }

    @Override
    public PlayByPlayFragment$Adapter$ViewHolder onCreateSubsectionViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(2130968665, parent, false);
        return new PlayByPlayFragment$Adapter$SubsectionViewHolder(this, view);
    }

    @Override
    public PlayByPlayFragment$Adapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlayByPlayFragment$Adapter$ViewHolder viewHolder;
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
            pitchViewHolder.itemView.setPadding(0, offset, 0, 0);
            // Show the newest pitch of the live chunk, otherwise fall back to the last one shown
            boolean gotData = false;
            if (chunk != null) {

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

            if (!gotData && lastAtBat != null && lastAtBatEvent != null) {
                onBindPitchViewHolder(pitchViewHolder, lastAtBat, lastAtBatEvent);
            }

        }
    }

    public void onBindPitch(PlayByPlayFragment$Adapter$ViewHolder holder, ItemIndex itemIndex) {
        if (holder instanceof PlayByPlayFragment$Adapter$PitchViewHolder) {
            PlayByPlayFragment$Adapter$PitchViewHolder pitchViewHolder = (PlayByPlayFragment$Adapter$PitchViewHolder)holder;
            PlayByPlay_MLB.AtBat atBat = data.getGame().getInnings().get(itemIndex.section).getHalfs().get(itemIndex.subsection).getAtBats().get(itemIndex.subsubsection);
            PlayByPlay_MLB.AtBatEvent event = atBat.getEvents().get(itemIndex.row);
            onBindPitchViewHolder(pitchViewHolder, atBat, event);
        }
    }

    public void onBindPitchViewHolder(PlayByPlayFragment$Adapter$PitchViewHolder pitchViewHolder, PlayByPlay_MLB.AtBat atBat, PlayByPlay_MLB.AtBatEvent event) {
        PlayByPlay_MLB.Lineup pitcher = data.getGame().getLineupPlayer(event.getPitcher().getId());
        Team pitcherTeam = Team.getMLBTeam(pitcher.getTeamId());
        PlayByPlay_MLB.Lineup batter = data.getGame().getLineupPlayer(atBat.getHitterId());
        Team batterTeam = Team.getMLBTeam(batter.getTeamId());
        DateFormat format = new SimpleDateFormat("h:mm a z", Locale.US);
        format.setTimeZone(TimeZone.getDefault());
        switch (event.getOnBase()) {
            case NONE:
                pitchViewHolder.diamond.setImageResource(2130837691);
                break;
            case FIRST:
                pitchViewHolder.diamond.setImageResource(2130837692);
                break;
            case SECOND:
                pitchViewHolder.diamond.setImageResource(2130837693);
                break;
            case THIRD:
                pitchViewHolder.diamond.setImageResource(2130837695);
                break;
            case SECOND_FIRST:
                pitchViewHolder.diamond.setImageResource(2130837694);
                break;
            case THIRD_FIRST:
                pitchViewHolder.diamond.setImageResource(2130837696);
                break;
            case THIRD_SECOND:
                pitchViewHolder.diamond.setImageResource(2130837697);
                break;
            case THIRD_SECOND_FIRST:
                pitchViewHolder.diamond.setImageResource(2130837698);
                break;
            default:
                break;
        }
        pitchViewHolder.outcome.setText(event.getFullOutcomeString());
        pitchViewHolder.details.setText(event.getBaseDetails());
        pitchViewHolder.pitcherNameNumber.setText(String.format ("%s %s #%s", pitcher.getPreferredName(), pitcher.getLastName(), pitcher.getJerseyNumber()));
        pitchViewHolder.batterNameNumber.setText(String.format("%s %s #%s", batter.getPreferredName(), batter.getLastName(), batter.getJerseyNumber()));
        pitchViewHolder.batterBalls.setText(String.format("%d", event.getCount().getBalls()));
        pitchViewHolder.batterCount.setText(String.format("%d", event.getCount().getPitchCount()));
        pitchViewHolder.batterStrikes.setText(String.format("%d", event.getCount().getStrikes()));
        pitchViewHolder.pitcherPitchCount.setText(String.format("%d", event.getPitcher().getPitchCount()));
        pitchViewHolder.pitcherPitchSpeed.setText(String.format("%.0f mph", event.getPitcher().getPitchSpeed()));
        pitchViewHolder.pitcherPitchType.setText(String.format("%s", event.getPitcher().getFullPitchType()));
        pitchViewHolder.time.setText(format.format(event.getCreatedAt()));
        pitchViewHolder.batterTeamIcon.setImageResource(batterTeam.logo);
        pitchViewHolder.pitcherTeamIcon.setImageResource(pitcherTeam.logo);
        switch (event.getCount().getOuts()) {
            default:
                pitchViewHolder.out1.setImageResource(2130837679);
                pitchViewHolder.out2.setImageResource(2130837679);
                pitchViewHolder.out3.setImageResource(2130837679);
                break;
            case 1:
                pitchViewHolder.out1.setImageResource(2130837680);
                pitchViewHolder.out2.setImageResource(2130837679);
                pitchViewHolder.out3.setImageResource(2130837679);
                break;
            case 2:
                pitchViewHolder.out1.setImageResource(2130837680);
                pitchViewHolder.out2.setImageResource(2130837680);
                pitchViewHolder.out3.setImageResource(2130837679);
                break;
            case 3:
                pitchViewHolder.out1.setImageResource(2130837680);
                pitchViewHolder.out2.setImageResource(2130837680);
                pitchViewHolder.out3.setImageResource(2130837680);
                break;
        }
        retrofitSingleton.getMLBPlayerHeadshot(batter.getPlayerId(), pitchViewHolder.batterPicture);
        retrofitSingleton.getMLBPlayerHeadshot(pitcher.getPlayerId(), pitchViewHolder.pitcherPicture);
        PlayByPlay_MLB.AtBatEvent.PitchType pitchType = event.getPitchType();
        Integer pitchZone = event.getPitcher().getPitchZone();
        switch (pitchType) {
            case STRIKE:
                switch (pitchZone) {
                    case 1:
                        pitchViewHolder.pitchZone.setImageResource(2130837747);
                        break;
                    case 2:
                        pitchViewHolder.pitchZone.setImageResource(2130837752);
                        break;
                    case 3:
                        pitchViewHolder.pitchZone.setImageResource(2130837753);
                        break;
                    case 4:
                        pitchViewHolder.pitchZone.setImageResource(2130837754);
                        break;
                    case 5:
                        pitchViewHolder.pitchZone.setImageResource(2130837755);
                        break;
                    case 6:
                        pitchViewHolder.pitchZone.setImageResource(2130837756);
                        break;
                    case 7:
                        pitchViewHolder.pitchZone.setImageResource(2130837757);
                        break;
                    case 8:
                        pitchViewHolder.pitchZone.setImageResource(2130837758);
                        break;
                    case 9:
                        pitchViewHolder.pitchZone.setImageResource(2130837759);
                        break;
                    case 10:
                        pitchViewHolder.pitchZone.setImageResource(2130837748);
                        break;
                    case 11:
                        pitchViewHolder.pitchZone.setImageResource(2130837749);
                        break;
                    case 12:
                        pitchViewHolder.pitchZone.setImageResource(2130837750);
                        break;
                    case 13:
                        pitchViewHolder.pitchZone.setImageResource(2130837751);
                        break;
                    default:
                        pitchViewHolder.pitchZone.setImageResource(2130837747);
                        break;
                }
                break;
            case BALL:
                switch (pitchZone) {
                    case 1:
                        pitchViewHolder.pitchZone.setImageResource(2130837734);
                        break;
                    case 2:
                        pitchViewHolder.pitchZone.setImageResource(2130837739);
                        break;
                    case 3:
                        pitchViewHolder.pitchZone.setImageResource(2130837740);
                        break;
                    case 4:
                        pitchViewHolder.pitchZone.setImageResource(2130837741);
                        break;
                    case 5:
                        pitchViewHolder.pitchZone.setImageResource(2130837742);
                        break;
                    case 6:
                        pitchViewHolder.pitchZone.setImageResource(2130837743);
                        break;
                    case 7:
                        pitchViewHolder.pitchZone.setImageResource(2130837744);
                        break;
                    case 8:
                        pitchViewHolder.pitchZone.setImageResource(2130837745);
                        break;
                    case 9:
                        pitchViewHolder.pitchZone.setImageResource(2130837746);
                        break;
                    case 10:
                        pitchViewHolder.pitchZone.setImageResource(2130837735);
                        break;
                    case 11:
                        pitchViewHolder.pitchZone.setImageResource(2130837736);
                        break;
                    case 12:
                        pitchViewHolder.pitchZone.setImageResource(2130837737);
                        break;
                    case 13:
                        pitchViewHolder.pitchZone.setImageResource(2130837738);
                        break;
                    default:
                        pitchViewHolder.pitchZone.setImageResource(2130837734);
                        break;
                }
                break;
            case NONE:
                switch (pitchZone) {
                    case 1:
                        pitchViewHolder.pitchZone.setImageResource(2130837721);
                        break;
                    case 2:
                        pitchViewHolder.pitchZone.setImageResource(2130837726);
                        break;
                    case 3:
                        pitchViewHolder.pitchZone.setImageResource(2130837727);
                        break;
                    case 4:
                        pitchViewHolder.pitchZone.setImageResource(2130837728);
                        break;
                    case 5:
                        pitchViewHolder.pitchZone.setImageResource(2130837729);
                        break;
                    case 6:
                        pitchViewHolder.pitchZone.setImageResource(2130837730);
                        break;
                    case 7:
                        pitchViewHolder.pitchZone.setImageResource(2130837731);
                        break;
                    case 8:
                        pitchViewHolder.pitchZone.setImageResource(2130837732);
                        break;
                    case 9:
                        pitchViewHolder.pitchZone.setImageResource(2130837733);
                        break;
                    case 10:
                        pitchViewHolder.pitchZone.setImageResource(2130837722);
                        break;
                    case 11:
                        pitchViewHolder.pitchZone.setImageResource(2130837723);
                        break;
                    case 12:
                        pitchViewHolder.pitchZone.setImageResource(2130837724);
                        break;
                    case 13:
                        pitchViewHolder.pitchZone.setImageResource(2130837725);
                        break;
                    default:
                        pitchViewHolder.pitchZone.setImageResource(2130837721);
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
            if (chunk == null && itemIndex.section == 0) {
                sectionViewHolder.itemView.setPadding(0, offset, 0, 0);
            } else {
                sectionViewHolder.itemView.setPadding(0, 0, 0, 0);
            }
            boolean open = isSectionOpen(itemIndex.section);
            if (open) {
                sectionViewHolder.chevron.setRotation(180);
            } else {
                sectionViewHolder.chevron.setRotation(0);
            }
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

    public void onBindSteal(PlayByPlayFragment$Adapter$ViewHolder holder, ItemIndex itemIndex) {
        if (holder instanceof PlayByPlayFragment$Adapter$StealViewHolder) {
            PlayByPlayFragment$Adapter$StealViewHolder stealViewHolder = (PlayByPlayFragment$Adapter$StealViewHolder)holder;
            PlayByPlay_MLB.AtBat atBat = data.getGame().getInnings().get(itemIndex.section).getHalfs().get(itemIndex.subsection).getAtBats().get(itemIndex.subsubsection);
            PlayByPlay_MLB.AtBatEvent event = atBat.getEvents().get(itemIndex.row);
            DateFormat format = new SimpleDateFormat("h:mm a z", Locale.US);
            format.setTimeZone(TimeZone.getDefault());
            switch (event.getOnBase()) {
                case NONE:
                    stealViewHolder.diamond.setImageResource(2130837691);
                    break;
                case FIRST:
                    stealViewHolder.diamond.setImageResource(2130837692);
                    break;
                case SECOND:
                    stealViewHolder.diamond.setImageResource(2130837693);
                    break;
                case THIRD:
                    stealViewHolder.diamond.setImageResource(2130837695);
                    break;
                case SECOND_FIRST:
                    stealViewHolder.diamond.setImageResource(2130837694);
                    break;
                case THIRD_FIRST:
                    stealViewHolder.diamond.setImageResource(2130837696);
                    break;
                case THIRD_SECOND:
                    stealViewHolder.diamond.setImageResource(2130837697);
                    break;
                case THIRD_SECOND_FIRST:
                    stealViewHolder.diamond.setImageResource(2130837698);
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

            lineUpViewHolder.jerseyNumber.setText(String.format("#%s", lineup.getJerseyNumber()));
            lineUpViewHolder.playerName.setText(String.format("%s %s", lineup.getPreferredName(), lineup.getLastName()));
            String suffixedNumber = StringHelper.getSuffixedInteger(lineup.getOrder());
            lineUpViewHolder.playerOrder.setText(suffixedNumber);
            lineUpViewHolder.playerTeam.setText(team.name);
            lineUpViewHolder.profilePicture.setBorderColor(ContextCompat.getColor(context, team.primaryColor));
            retrofitSingleton.getMLBPlayerHeadshot(lineup.getPlayerId(), lineUpViewHolder);
        }
    }

    @Override
    public void onBindSubsubsection(PlayByPlayFragment$Adapter$ViewHolder holder, ItemIndex itemIndex) {
        if (holder instanceof PlayByPlayFragment$Adapter$SubSubsectionViewHolder) {
            PlayByPlay_MLB.AtBat atBat = data.getGame().getInnings().get(itemIndex.section).getHalfs().get(itemIndex.subsection).getAtBats().get(itemIndex.subsubsection);
            PlayByPlay_MLB.Lineup lineup = data.getGame().getLineupPlayer(atBat.getHitterId());

            PlayByPlayFragment$Adapter$SubSubsectionViewHolder subSubsectionViewHolder = (PlayByPlayFragment$Adapter$SubSubsectionViewHolder)holder;
            boolean open = isSubSubsectionOpen(itemIndex.section, itemIndex.subsection, itemIndex.subsubsection);
            if (open) {
                subSubsectionViewHolder.chevron.setRotation(180);
            } else {
                subSubsectionViewHolder.chevron.setRotation(0);
            }
            String description = atBat.getDescription();
            if (description.isEmpty()) {
                description = String.format("%s %s Out", lineup.getPreferredName(), lineup.getLastName());
                subSubsectionViewHolder.title.setText(description);
            } else {
                subSubsectionViewHolder.title.setText(description);
            }
        }
    }

    public void setChunk(PlayByPlay_MLB.Inning chunk) {
        boolean inserted = this.chunk == null;
        this.chunk = chunk;
        if (inserted) notifyItemInserted(0);
        else notifyItemChanged(0);
    }

}
