/*
 * Lays out a game's home and away seasonal statistics as one expandable SwiftAdapter list. The
 * list has a single header row, then a section per home category and a subsection per home
 * subcategory, each with stat rows. The home team's data decides every count and title. Away
 * values are matched to the home ones by title through named, and a stat missing on the away side
 * is shown as 0. setData replaces the team ids and both category lists, then redraws.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.peldador.onpoint.CustomElements.SwiftAdapter;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.SeasonalStatistics_MLB;
import com.peldador.onpoint.R;

import java.util.ArrayList;

/**
 * The two teams' statistics side by side: a header with both teams, then a section per category (hitting,
 * pitching) with its statistics and a subsection per subcategory with its own
 */
public class GameTimeStatsFragment$Adapter extends SwiftAdapter<GameTimeStatsFragment$Adapter$ViewHolder> {
    final Context context;
    /**
     * This is the top padding for the header row; GameTimeStatsFragment$ViewHolder passes the
     * action bar height plus the status bar height.
     */
    private final int offset;
    String homeTeamId = "";
    String awayTeamId = "";
    /**
     * Both lists start empty, so the list has no sections before setData.
     */
    private ArrayList<SeasonalStatistics_MLB.SubcategoryHolder> homeCategories = new ArrayList<>();
    private ArrayList<SeasonalStatistics_MLB.SubcategoryHolder> awayCategories = new ArrayList<>();

    public GameTimeStatsFragment$Adapter(Context context, int offset) {
        this.context = context;
        this.offset = offset;
    }

    /**
     * Keeps the lists returned by getCategories, and notifyDataSetChanged makes the list rebuild
     * every row from them.
     */
    public void setData(String homeTeamId, String awayTeamId, SeasonalStatistics_MLB.Statistics home, SeasonalStatistics_MLB.Statistics away) {
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        this.homeCategories = home.getCategories();
        this.awayCategories = away.getCategories();
        notifyDataSetChanged();
    }

    static ArrayList<SeasonalStatistics_MLB.SubcategoryHolder> subcategories(SeasonalStatistics_MLB.SubcategoryHolder category) {
        // Only a category whose stats are a Subcategories object has subcategories; any other
        // stats type gives an empty list, so its section has no subsections.
        return category.getStats() instanceof SeasonalStatistics_MLB.Subcategories
                ? ((SeasonalStatistics_MLB.Subcategories) category.getStats()).getSubcategories() : new ArrayList<>();
    }

    /**
     * A linear search by title over either BaseStatHolder or SubcategoryHolder elements; it
     * returns the first match, or null when none matches. Elements of any other type fail the cast
     * to SubcategoryHolder.
     */
    static <T> T named(ArrayList<T> list, String title) {
        for (T item : list) {
            String itemTitle = item instanceof SeasonalStatistics_MLB.BaseStatHolder
                    ? ((SeasonalStatistics_MLB.BaseStatHolder) item).getTitle() : ((SeasonalStatistics_MLB.SubcategoryHolder) item).getTitle();
            if (itemTitle.equals(title)) {
                return item;
            }
        }
        return null;
    }

    private SeasonalStatistics_MLB.SubcategoryHolder homeCategory(int section, int subsection) {
        SeasonalStatistics_MLB.SubcategoryHolder category = homeCategories.get(section);
        // A negative subsection selects the section's category itself; this adapter passes -1 for
        // section-level counts and titles.
        return subsection < 0 ? category : subcategories(category).get(subsection);
    }

    private SeasonalStatistics_MLB.SubcategoryHolder awayCategory(int section, int subsection) {
        // Pairs by title, not by position. Take home section 1 titled P with subsection 0 titled
        // S: the result is the away category titled P, then its subcategory titled S. The result
        // is null when the away side has no P, or when P has no S.
        SeasonalStatistics_MLB.SubcategoryHolder home = homeCategory(section, subsection);
        SeasonalStatistics_MLB.SubcategoryHolder category = named(awayCategories, homeCategories.get(section).getTitle());
        return category == null || subsection < 0 ? category : named(subcategories(category), home.getTitle());
    }

    @Override
    public int getNumberOfRowsForNoSection() {
        return 1;
    }

    @Override
    public int getNumberOfSections() {
        // The section count follows the home team only, so an away category with no home
        // counterpart is never shown.
        return homeCategories.size();
    }

    @Override
    public int getNumberOfRowsForSection(int section) {
        // A section's rows are the base stats of the home category itself.
        return homeCategory(section, -1).getStats().getBaseStats().size();
    }

    @Override
    public int getNumberOfSubsectionsForSection(int section) {
        return subcategories(homeCategory(section, -1)).size();
    }

    @Override
    public int getNumberOfRowsForSubsection(int section, int subsection) {
        return homeCategory(section, subsection).getStats().getBaseStats().size();
    }

    @Override
    public GameTimeStatsFragment$Adapter$ViewHolder onCreateNoSectionRowViewHolder(ViewGroup parent) {
        return new GameTimeStatsFragment$Adapter$HeaderviewHolder(this, LayoutInflater.from(context).inflate(R.layout.list_item_mlb_game_time_stats_header, parent, false));
    }

    @Override
    public GameTimeStatsFragment$Adapter$ViewHolder onCreateSectionViewHolder(ViewGroup parent) {
        return new GameTimeStatsFragment$Adapter$SectionViewHolder(this, LayoutInflater.from(context).inflate(R.layout.list_item_mlb_statistics_section, parent, false));
    }

    @Override
    public GameTimeStatsFragment$Adapter$ViewHolder onCreateSubsectionViewHolder(ViewGroup parent) {
        // Subsections use the same layout as sections but their own holder type.
        return new GameTimeStatsFragment$Adapter$SubsectionViewHolder(this, LayoutInflater.from(context).inflate(R.layout.list_item_mlb_statistics_section, parent, false));
    }

    @Override
    public GameTimeStatsFragment$Adapter$ViewHolder onCreateSectionRowViewHolder(ViewGroup parent) {
        return new GameTimeStatsFragment$Adapter$MatchUpViewHolder(this, LayoutInflater.from(context).inflate(R.layout.list_item_mlb_game_time_stats_match_up, parent, false));
    }

    @Override
    public GameTimeStatsFragment$Adapter$ViewHolder onCreateSubsectionRowViewHolder(ViewGroup parent) {
        // Section rows and subsection rows share the match-up layout and holder.
        return onCreateSectionRowViewHolder(parent);
    }

    @Override
    public void onBindNoSectionRow(GameTimeStatsFragment$Adapter$ViewHolder holder, ItemIndex itemIndex) {
        GameTimeStatsFragment$Adapter$HeaderviewHolder header = (GameTimeStatsFragment$Adapter$HeaderviewHolder) holder;
        Team home = Team.getMLBTeam(homeTeamId);
        Team away = Team.getMLBTeam(awayTeamId);
        // Only the header row takes the offset, which pushes the list's top below the toolbar and
        // status bar.
        header.itemView.setPadding(0, offset, 0, 0);
        header.homeTeamName.setText(home.name);
        header.homeTeamMarket.setText(home.market);
        header.homeTeamIcon.setImageResource(home.logo);
        header.homeTeamBackDrop.setBackgroundColor(ContextCompat.getColor(context, home.primaryColor));
        header.awayTeamName.setText(away.name);
        header.awayTeamMarket.setText(away.market);
        header.awayTeamIcon.setImageResource(away.logo);
        header.awayTeamBackdrop.setBackgroundColor(ContextCompat.getColor(context, away.primaryColor));
    }

    @Override
    public void onBindSection(GameTimeStatsFragment$Adapter$ViewHolder holder, ItemIndex itemIndex) {
        GameTimeStatsFragment$Adapter$SectionViewHolder section = (GameTimeStatsFragment$Adapter$SectionViewHolder) holder;
        section.title.setText(homeCategory(itemIndex.section, -1).getTitle());
        // The chevron is rotated 180 degrees while the section is open and 0 while it is closed.
        section.chevron.setRotation(isSectionOpen(itemIndex.section) ? 180 : 0);
    }

    @Override
    public void onBindSubsection(GameTimeStatsFragment$Adapter$ViewHolder holder, ItemIndex itemIndex) {
        GameTimeStatsFragment$Adapter$SubsectionViewHolder subsection = (GameTimeStatsFragment$Adapter$SubsectionViewHolder) holder;
        subsection.title.setText(homeCategory(itemIndex.section, itemIndex.subsection).getTitle());
        subsection.chevron.setRotation(isSubSectionOpen(itemIndex.section, itemIndex.subsection) ? 180 : 0);
    }

    @Override
    public void onBindSectionRow(GameTimeStatsFragment$Adapter$ViewHolder holder, ItemIndex itemIndex) {
        // Section rows bind the same way as subsection rows; homeCategory and awayCategory pick
        // the category from itemIndex.subsection.
        onBindSubsectionRow(holder, itemIndex);
    }

    @Override
    public void onBindSubsectionRow(GameTimeStatsFragment$Adapter$ViewHolder holder, ItemIndex itemIndex) {
        GameTimeStatsFragment$Adapter$MatchUpViewHolder matchUp = (GameTimeStatsFragment$Adapter$MatchUpViewHolder) holder;
        SeasonalStatistics_MLB.BaseStatHolder home = homeCategory(itemIndex.section, itemIndex.subsection).getStats().getBaseStats().get(itemIndex.row);
        SeasonalStatistics_MLB.SubcategoryHolder awayCategory = awayCategory(itemIndex.section, itemIndex.subsection);
        // The away stat is looked up by the home stat's title inside the matched away category.
        // When the category or the stat is missing, a BaseStatHolder with the home title and value
        // 0 is used instead.
        SeasonalStatistics_MLB.BaseStatHolder away = awayCategory != null ? named(awayCategory.getStats().getBaseStats(), home.getTitle()) : null;
        if (away == null) {
            away = new SeasonalStatistics_MLB.BaseStatHolder(home.getTitle(), 0);
        }
        matchUp.statName.setText(home.getTitle());
        matchUp.homeTeamStat.setText(home.getValueString());
        matchUp.awayTeamStat.setText(away.getValueString());
        // The away colour goes on the left and the home colour on the right, matching the order of
        // the raw values (away, home) passed below.
        matchUp.matchUpBar.setLeftOuterColor(ContextCompat.getColor(context, Team.getMLBTeam(awayTeamId).primaryColor));
        matchUp.matchUpBar.setRightOuterColor(ContextCompat.getColor(context, Team.getMLBTeam(homeTeamId).primaryColor));
        matchUp.matchUpBar.setRawValues(away.getValue(), home.getValue());
    }
}
