/*
 * Builds the app's navigation drawer for the league of the current season and restarts from
 * MainLauncherActivity when the league changes. init fills a MaterialMenu with one set of sections
 * for Team.League.MLB and another for any other league, plus a billing test section, then hands it
 * to the drawer library. afterInit registers with DataControllerSigleton for league changes and
 * shows the what's-new and share dialogs based on values kept in shared preferences. The options
 * menu toggles notifications and flips the controller's league, and OnLeagueChange handles the
 * reported change. The activity also forwards activity results to its fragments and sets the
 * toolbar's alpha through the ToolbarAlpha callbacks.
 */
package com.peldador.onpoint.Activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.CustomElements.BundleBuilder;
import com.peldador.onpoint.Fragments.Roster.LeadersFragmentNFL;
import com.peldador.onpoint.Fragments.Roster.RosterFragmentSubscriptionsNFL;
import com.peldador.onpoint.Fragments.Schedule.SubscriptionsFragmentNFL;
import com.peldador.onpoint.Fragments.Statistics.HeadToHeadPlayerFragmentNFL;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.Data.Enums.ProjectionType;
import com.peldador.onpoint.Data.Season;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Dialogs.OnPointShareDialog;
import com.peldador.onpoint.Dialogs.WhatsNewDialog;
import com.peldador.onpoint.Fragments.EventFeedFragment;
import com.peldador.onpoint.Fragments.FragmentTestIab;
import com.peldador.onpoint.Fragments.Standings.StandingsFragmentNFL;
import com.peldador.onpoint.Fragments.MLB.ProjectionsPagerFragment;
import com.peldador.onpoint.Fragments.MLB.MyPlayersFragment;
import com.peldador.onpoint.Fragments.MLB.MyTeamsFragment;
import com.peldador.onpoint.Fragments.MLB.SubscriptionsFragment;
import com.peldador.onpoint.Fragments.MLB.LeadersPagerFragment;
import com.peldador.onpoint.Fragments.MLB.StandingsFragment;
import com.peldador.onpoint.Fragments.MLB.DiscoverPagerFragment;
import com.peldador.onpoint.Fragments.Schedule.DiscoverFragmentNFL;
import com.peldador.onpoint.HelperClasses.NumbersHelper;
import com.peldador.onpoint.R;

import java.util.List;

import de.madcyph3r.materialnavigationdrawer.activity.MaterialNavigationDrawer;
import de.madcyph3r.materialnavigationdrawer.menu.MaterialMenu;
import de.madcyph3r.materialnavigationdrawer.menu.item.section.MaterialItemSectionFragment;

/**
 * The main screen: a drawer whose sections hold the app's screens
 */
public class MainActivity extends MaterialNavigationDrawer implements ToolbarAlpha, DataControllerSigleton.LeagueChange
{
    @Override
    protected boolean finishActivityOnNewIntent()
    {
        return false;
    }

    @Override
    protected int getNewIntentRequestCode(Class fragmentClass)
    {
        return 0;
    }

    /**
     * Sections appear in the order added. They are only built here, so showing the other league's
     * sections needs the restart in OnLeagueChange.
     */
    @Override
    public void init(Bundle bundle)
    {
        MaterialMenu drawer = new MaterialMenu();

        // The sections of the current league (MainLauncherActivity fetched its season)
        if (Season.getCurrentSeason().getLeague() == Team.League.MLB)
        {
            drawer.add(new MaterialItemSectionFragment(this, "My Players", ContextCompat.getDrawable(this, R.drawable.ic_subscribe_on_24dp), MyPlayersFragment.newInstance(), "My Players"));
            drawer.add(new MaterialItemSectionFragment(this, "My Teams", ContextCompat.getDrawable(this, R.drawable.ic_subscribe_on_24dp), MyTeamsFragment.newInstance(), "My Teams"));
            drawer.add(new MaterialItemSectionFragment(this, "My Games", ContextCompat.getDrawable(this, R.drawable.ic_subscribe_on_24dp), SubscriptionsFragment.newInstance(), "My Games"));
            drawer.add(new MaterialItemSectionFragment(this, "Standings", ContextCompat.getDrawable(this, R.drawable.ic_equalizer_white_24dp), StandingsFragment.newInstance(), "Standings"));
            drawer.add(new MaterialItemSectionFragment(this, "League Leaders", ContextCompat.getDrawable(this, R.drawable.ic_equalizer_white_24dp), LeadersPagerFragment.newInstance(), "League Leaders"));
            // Both projection sections use one fragment class and differ only in the
            // ProjectionType passed to projections().
            drawer.add(new MaterialItemSectionFragment(this, "Hitting " + getString(R.string.projections), ContextCompat.getDrawable(this, R.drawable.ic_local_fire_department_white_24dp), projections(ProjectionType.HITTING), "Hitting " + getString(R.string.projections)));
            drawer.add(new MaterialItemSectionFragment(this, "Pitching " + getString(R.string.projections), ContextCompat.getDrawable(this, R.drawable.ic_local_fire_department_white_24dp), projections(ProjectionType.PITCHING), "Pitching " + getString(R.string.projections)));
            drawer.add(new MaterialItemSectionFragment(this, getString(R.string.schedule), ContextCompat.getDrawable(this, R.drawable.ic_info_white_24dp), DiscoverPagerFragment.newInstance(), getString(R.string.schedule)));
        }
        else
        {
            drawer.add(new MaterialItemSectionFragment(this, getString(R.string.standings), ContextCompat.getDrawable(this, R.drawable.ic_info_white_24dp), StandingsFragmentNFL.newInstance(), getString(R.string.standings)));
            drawer.add(new MaterialItemSectionFragment(this, getString(R.string.my_games), ContextCompat.getDrawable(this, R.drawable.ic_info_white_24dp), SubscriptionsFragmentNFL.newInstance(), getString(R.string.my_games)));
            drawer.add(new MaterialItemSectionFragment(this, getString(R.string.my_players), ContextCompat.getDrawable(this, R.drawable.ic_info_white_24dp), RosterFragmentSubscriptionsNFL.newInstance(), getString(R.string.my_players)));
            drawer.add(new MaterialItemSectionFragment(this, getString(R.string.head_to_head), ContextCompat.getDrawable(this, R.drawable.ic_equalizer_white_24dp), HeadToHeadPlayerFragmentNFL.newInstance(), getString(R.string.head_to_head)));
            // The leaders section is given week 1 through WEEK_KEY before it is added.
            LeadersFragmentNFL leaders = LeadersFragmentNFL.newInstance();
            leaders.setArguments(BundleBuilder.newBuilder().putInt(DataControllerSigleton.WEEK_KEY, 1).build());
            drawer.add(new MaterialItemSectionFragment(this, getString(R.string.league_leaders), ContextCompat.getDrawable(this, R.drawable.ic_equalizer_white_24dp), leaders, getString(R.string.league_leaders)));
            drawer.add(new MaterialItemSectionFragment(this, getString(R.string.schedule), ContextCompat.getDrawable(this, R.drawable.ic_info_white_24dp), DiscoverFragmentNFL.newInstance(), getString(R.string.schedule)));
            drawer.add(new MaterialItemSectionFragment(this, getString(R.string.notifications), ContextCompat.getDrawable(this, R.drawable.ic_info_white_24dp), EventFeedFragment.newInstance(), getString(R.string.notifications)));
        }
        //In App Billing Test Fragment
        drawer.add(new MaterialItemSectionFragment(this, "Billing Test", ContextCompat.getDrawable(this, R.drawable.ic_info_white_24dp), FragmentTestIab.newInstance(), "Billing Test"));

        // The start fragment is taken from this menu, so the menu is loaded first.
        loadMenu(drawer);
        loadStartFragmentFromMenu(drawer);
    }

    @Override
    public void afterInit(Bundle bundle)
    {
        // Paired with the removal in onDestroy, so this activity stops receiving league changes
        // once it is gone.
        DataControllerSigleton.getInstance().addLeagueChangeListener(this);

        // What's new, once per app version
        SharedPreferences prefs = MyApplication.getSharedPreferences();
        // Compares the stored APP_VERSION with the current version string and shows the dialog
        // when they differ. This method never stores the version, so the dialog appears on each
        // start until something else saves it.
        if (!MyApplication.getAppVersionString(false).equals(prefs.getString(WhatsNewDialog.APP_VERSION, "")))
            new WhatsNewDialog().show(getSupportFragmentManager(), WhatsNewDialog.APP_VERSION);

        // The share dialog on every MAX_OPEN-th start, until "never"
        int openNumber = prefs.getInt(OnPointShareDialog.OPEN_NUMBER, 0) + 1;
        // Example, if MAX_OPEN were 5: a stored 3 becomes 4 and is saved with no dialog. A stored
        // 4 becomes 5, which shows the dialog and saves 0, so the count starts over.
        if (openNumber >= OnPointShareDialog.MAX_OPEN)
        {
            new OnPointShareDialog().show(getSupportFragmentManager(), OnPointShareDialog.OPEN_NUMBER);
            openNumber = 0;
        }
        // The count is saved on every start, asynchronously through apply.
        prefs.edit().putInt(OnPointShareDialog.OPEN_NUMBER, openNumber).apply();
    }

    @Override
    protected void onDestroy()
    {
        // Unregisters before the superclass tears down the activity.
        DataControllerSigleton.getInstance().removeLeagueChangeListener(this);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        // The checkbox starts from the controller's current notification setting.
        menu.findItem(R.id.action_display_events).setChecked(DataControllerSigleton.getInstance().isNotificationEnabled());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.action_display_events:
                // The check state is flipped first, and that new state is what the controller
                // stores.
                item.setChecked(!item.isChecked());
                DataControllerSigleton.getInstance().isNotificationEnabled(item.isChecked());
                return true;
            case R.id.action_switch_league:
                // NFL switches to MLB, and any other league switches to NFL.
                DataControllerSigleton.getInstance().setCurrentLeague(
                        DataControllerSigleton.getInstance().getCurrentLeague() == Team.League.NFL ? Team.League.MLB : Team.League.NFL);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Starts again from the launcher, which fetches the new league's season before showing its sections */
    @Override
    public void OnLeagueChange(Team.League league)
    {
        // Finishes this activity and starts the launcher, since the drawer's sections are only
        // built in init.
        finish();
        startActivity(new Intent(this, MainLauncherActivity.class));
    }

    @Override
    public void notifyAlphaChange(int newAlpha)
    {
        // The toolbar only fades on API 19 and up; below that it keeps its alpha.
        if (Build.VERSION.SDK_INT >= 19)
        {
            // mutate gives the toolbar its own drawable state, so the alpha change does not reach
            // other drawables that share the same resource.
            getToolbar().getBackground().mutate().setAlpha(newAlpha);
        }
    }

    @Override
    public void notifyScrollChange(int scrollY)
    {
        if (Build.VERSION.SDK_INT >= 19)
        {
            // NumbersHelper.convertScrollToAlpha derives the new alpha from the scroll offset and
            // the current alpha.
            int newAlpha = NumbersHelper.convertScrollToAlpha(scrollY
                    , getToolbar().getBackground().getAlpha());
            getToolbar().getBackground().mutate().setAlpha(newAlpha);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Every attached fragment gets the result, whatever its request code; null slots in the
        // list are skipped.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments)
        {
            if (fragment != null)
                fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * OnPoint Potential: the projections of the type's players (hitting or pitching)
     */
    private static ProjectionsPagerFragment projections(ProjectionType type)
    {
        // The type travels as its ordinal under TYPE. Mapping it back therefore depends on
        // ProjectionType's declaration order, and reordering the enum changes which type an
        // ordinal means.
        ProjectionsPagerFragment fragment = ProjectionsPagerFragment.newInstance();
        fragment.setArguments(new BundleBuilder().putInt(ProjectionsPagerFragment.TYPE, type.ordinal()).build());
        return fragment;
    }

    /**
     * Styles a drawer section as an OnPoint one: its title in the app's Playball font
     */
    public static class MaterialSectionViewHolder
    {
        /**
         * The section's title view, set in the constructor.
         */
        TextView title;

        public MaterialSectionViewHolder(View view, Activity activity)
        {
            ViewGroup section = (ViewGroup) view;
            // Scans the section's direct children; the last TextView found becomes the title.
            for (int i = 0; i < section.getChildCount(); i++)
            {
                if (section.getChildAt(i) instanceof TextView)
                    title = (TextView) section.getChildAt(i);
            }
            // The activity's application must be a MyApplication for this cast; its Playball font
            // is applied to the title.
            title.setTypeface(((MyApplication) activity.getApplication()).getFonts().getPlayball());
        }
    }
}
