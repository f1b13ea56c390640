/*
 * Shows a baseball player's profile inside a navigation drawer whose header and menu are filled
 * once the player's data arrives over the network. init inflates the header into a ViewHolder and
 * calls Refresh, which requires a player id extra. The activity finishes when that id is missing,
 * the request fails or nothing comes back. On success the header gets name, position, team and
 * logo, the headshot is loaded into the same ViewHolder, and the menu is built from fixed sections
 * plus one statistics entry per team per season. Two boolean extras choose which section opens
 * first; otherwise the drawer opens so the user can pick.
 */
package com.peldador.onpoint.Activities.MLB;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.peldador.onpoint.Activities.MainActivity;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.BundleBuilder;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Fragments.MLB.PlayerProjectionsPagerFragment;
import com.peldador.onpoint.Fragments.MLB.PlayerStatisticsPagerFragment;
import com.peldador.onpoint.Fragments.MLB.PlayerSubscribeFragment;
import com.peldador.onpoint.Fragments.MLB.PlayerTwitterFeedFragment;
import com.peldador.onpoint.Fragments.MLB.PlayerViewFragment;
import com.peldador.onpoint.HelperClasses.NumbersHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Player_MLB;
import com.peldador.onpoint.R;

import java.util.List;

import de.madcyph3r.materialnavigationdrawer.activity.MaterialNavigationDrawer;
import de.madcyph3r.materialnavigationdrawer.menu.item.section.MaterialItemSectionFragment;
import de.madcyph3r.materialnavigationdrawer.menu.item.style.MaterialItemLabel;

public class PlayerProfile extends MaterialNavigationDrawer implements ToolbarAlpha
{
    /**
     * Keys come from string resources at class load. GO_TO_PROJECTIONS and GO_TO_NOTIFICATION are
     * optional booleans that default to false.
     */
    public static final String PLAYER_ID = MyApplication.getAppResources().getString(R.string.player_id_key);
    public static final String GO_TO_PROJECTIONS = MyApplication.getAppResources().getString(R.string.go_to_projection);
    public static final String GO_TO_NOTIFICATION = MyApplication.getAppResources().getString(R.string.go_to_notifications);

    /**
     * Created in init and written by the network callback, so it must exist before Refresh runs.
     */
    ViewHolder viewHolder;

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

    @Override
    public void init(Bundle bundle)
    {
        // The header is inflated without a parent, and the ViewHolder passes its root view to the
        // drawer as the custom header.
        View customView = LayoutInflater.from(this).inflate(R.layout.custom_header_player_profile, null);
        viewHolder = new ViewHolder(this, customView);

        setCustomHeader(viewHolder.view, 184);
        // Refresh is called last so the header views are bound before the callback writes into
        // them.
        Refresh();
    }

    private void Refresh()
    {
        // Needs both a non-null extras bundle and the PLAYER_ID key. Otherwise the activity
        // finishes at once and no request is made.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(PLAYER_ID))
        {
            final String playerId = getIntent().getExtras().getString(PLAYER_ID, "");
            final boolean goToProjections = getIntent().getExtras().getBoolean(GO_TO_PROJECTIONS, false);
            final boolean goToNotifications = getIntent().getExtras().getBoolean(GO_TO_NOTIFICATION, false);

            // The id and flags are final locals so the asynchronous callback can read them. No
            // menu exists until success runs.
            RetrofitSingleton.getInstance().getMLBPlayerProfile(playerId, new RetrofitSingleton.OnPointCallback<Player_MLB.PlayerProfle>()
            {
                // Both failure and an empty response log and close the screen, since nothing can
                // be shown without a profile.
                @Override
                public void failure(RuntimeException error)
                {
                    Logger.error(error.toString());
                    finish();
                }

                @Override
                public void noResponse()
                {
                    Logger.info(String.format("No Profile Retreived For Player Id %s", playerId));
                    finish();
                }

                @Override
                public void success(Player_MLB.PlayerProfle data)
                {
                    Gson gson = RetrofitSingleton.getInstance().getGsonInstance();
                    final Player_MLB.Profile profile = data.getProfile();

                    String position = profile.getPosition();
                    // Maps the profile's team id to local team data, whose logo resource becomes
                    // the header icon.
                    Team team = Team.getMLBTeam(profile.getTeam().getId());

                    // The header shows the preferred name, while the Twitter query below uses the
                    // first name.
                    viewHolder.name.setText(String.format("%s %s", profile.getPreferredName(), profile.getLastName()));
                    viewHolder.position.setText(profile.getFullPositionName());
                    viewHolder.team.setText(String.format("%s %s", profile.getTeam().getMarket(), profile.getTeam().getName()));
                    viewHolder.teamIcon.setImageResource(team.logo);

                    //Headshot
                    RetrofitSingleton.getInstance().getMLBPlayerHeadshot(profile.getId(), viewHolder);

                    //Add sections to the drawer
                    de.madcyph3r.materialnavigationdrawer.menu.MaterialMenu drawer = new de.madcyph3r.materialnavigationdrawer.menu.MaterialMenu();
                    drawer.add(new MaterialItemLabel(PlayerProfile.this, "Profile"));

                    //Player Profile View Fragment
                    PlayerViewFragment playerViewFragment = PlayerViewFragment.newInstance();
                    // The info page gets the whole profile as JSON from the shared Gson instance,
                    // so it must parse that text with a matching model.
                    playerViewFragment.setArguments(new BundleBuilder().putString(PlayerViewFragment.PLAYER_DATA, gson.toJson(profile)).build());
                    drawer.add(new MaterialItemSectionFragment(PlayerProfile.this, "Info", ContextCompat.getDrawable(PlayerProfile.this, R.drawable.ic_info_white_24dp), playerViewFragment, "Info"));

                    //Twitter Fragment
                    PlayerTwitterFeedFragment playerTwitterFeedFragment = PlayerTwitterFeedFragment.newInstance();
                    // The search text is the first name, last name, team market and team name
                    // joined by single spaces.
                    playerTwitterFeedFragment.setArguments(new BundleBuilder()
                            .putString(PlayerTwitterFeedFragment.PLAYER_QUERY
                                    , String.format("%s %s %s %s"
                                            , profile.getFirstName()
                                            , profile.getLastName()
                                            , profile.getTeam().getMarket()
                                            , profile.getTeam().getName())).build());
                    drawer.add(new MaterialItemSectionFragment(PlayerProfile.this, "Twitter", ContextCompat.getDrawable(PlayerProfile.this, R.drawable.ic_twitter), playerTwitterFeedFragment, "Twitter"));


                    //Player Notifications
                    PlayerSubscribeFragment playerSubscribeFragment = PlayerSubscribeFragment.newInstance();
                    // The notifications page gets the id from the intent and the position text
                    // from the profile.
                    playerSubscribeFragment.setArguments(new BundleBuilder()
                            .putString(PlayerSubscribeFragment.PLAYER_ID, playerId)
                            .putString(PlayerSubscribeFragment.POSITION, position).build());
                    MaterialItemSectionFragment notifications = new MaterialItemSectionFragment(PlayerProfile.this, "Notifications", ContextCompat.getDrawable(PlayerProfile.this, R.drawable.ic_chat_bubble_white_24dp), playerSubscribeFragment, "Notifications");

                    drawer.add(notifications);
                    //OnPoint Potential Fragment
                    PlayerProjectionsPagerFragment playerProjectionsFragment = PlayerProjectionsPagerFragment.newInstance();
                    // The projection type travels as its enum ordinal, so the receiving fragment
                    // must map it back using the same constant order. Reordering that enum would
                    // change the meaning of the number passed.
                    playerProjectionsFragment.setArguments(new BundleBuilder()
                            .putString(PlayerProjectionsPagerFragment.PLAYER_ID, playerId)
                            .putInt(PlayerProjectionsPagerFragment.TYPE, profile.getProjectionType().ordinal())
                            .putString(PlayerProjectionsPagerFragment.POSITION, profile.getPrimaryPosition())
                            .putString(PlayerProjectionsPagerFragment.TEAM_ID, profile.getTeam().getId()).build());
                    MaterialItemSectionFragment onPointPotentialFragment = new MaterialItemSectionFragment(PlayerProfile.this, "OnPoint Potential", ContextCompat.getDrawable(PlayerProfile.this, R.drawable.ic_local_fire_department_white_24dp), playerProjectionsFragment, "OnPoint Potential");
                    onPointPotentialFragment.getIconView().setVisibility(View.INVISIBLE);
                    new MainActivity.MaterialSectionViewHolder(onPointPotentialFragment.getView(), PlayerProfile.this);
                    drawer.add(onPointPotentialFragment);

                    //Divider
                    drawer.add(new MaterialItemLabel(PlayerProfile.this, "Seasons"));

                    //Get Player Stats
                    for (Player_MLB.Season season : profile.getSeasons())
                    {
                        // Each team a player appeared for within a season gets its own statistics
                        // entry, so a player who changed teams mid-season gets two entries for
                        // that year.
                        for (Player_MLB.SeasonTeam stats : season.getTeams())
                        {
                            // The title is the team name, a bar, then the year and season type.
                            String title = String.format("%s | %d %s", stats.getName(), season.getYear(), season.getType());

                            PlayerStatisticsPagerFragment playerStatisticFragment = PlayerStatisticsPagerFragment.newInstance();
                            // Each entry serializes only its own season-team statistics to JSON.
                            playerStatisticFragment.setArguments(new BundleBuilder().putString(PlayerStatisticsPagerFragment.PLAYER_STATS, gson.toJson(stats)).build());
                            drawer.add(new MaterialItemSectionFragment(PlayerProfile.this, title, ContextCompat.getDrawable(PlayerProfile.this, R.drawable.ic_equalizer_white_24dp), playerStatisticFragment, title));
                        }
                    }

                    //Set the first fragment displayed
                    if (goToProjections)
                    {
                        // Projections win when both flags are set. The start index is set before
                        // the menu is loaded and its start fragment shown.
                        int id = drawer.getItemPosition(onPointPotentialFragment);
                        drawer.setStartIndex(id);
                    } else if (goToNotifications)
                    {
                        int id = drawer.getItemPosition(notifications);
                        drawer.setStartIndex(id);
                    }

                    setActionBarOverlay(true);
                    loadMenu(drawer);
                    loadStartFragmentFromMenu(drawer);
                    // With neither flag, no start section was chosen, so the drawer is opened for
                    // the user to pick one.
                    if (!goToProjections && !goToNotifications)
                        openDrawer();
                }
            });
        } else
            finish();
    }

    @Override
    public void afterInit(Bundle bundle)
    {

    }

    @Override
    public void notifyAlphaChange(int newAlpha)
    {
        // Unlike GameActivity, this ignores alpha changes below API 19 as well, and only the
        // drawer's toolbar is faded.
        if (Build.VERSION.SDK_INT >= 19)
        {
            getToolbar().getBackground().mutate().setAlpha(newAlpha);
        }
    }

    @Override
    public void notifyScrollChange(int scrollY)
    {
        if (Build.VERSION.SDK_INT >= 19)
        {
            // The new alpha is computed from the scroll offset and the toolbar's present alpha.
            int newAlpha = NumbersHelper.convertScrollToAlpha(scrollY
                    , getToolbar().getBackground().getAlpha());
            getToolbar().getBackground().mutate().setAlpha(newAlpha);
        }
    }

    /**
     * Binds the custom header views. Through the Headshot interface it gives RetrofitSingleton's
     * headshot loading the picture view and progress bar.
     */
    public static class ViewHolder implements RetrofitSingleton.Headshot
    {
        @InjectView(R.id.player_picture)
        ImageView playerPicture;
        @InjectView(R.id.progress_bar)
        ProgressBar progressBar;

        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.position)
        TextView position;
        @InjectView(R.id.team)
        TextView team;
        @InjectView(R.id.team_icon)
        ImageView teamIcon;

        final PlayerProfile playerProfile;
        final View view;

        public ViewHolder(PlayerProfile playerProfile, View customView)
        {
            this.playerProfile = playerProfile;
            // Views are injected from customView rather than the activity, because the header is a
            // separately inflated layout.
            ButterKnife.inject(this, customView);
            view = customView;
        }

        @Override
        public ImageView getView()
        {
            return playerPicture;
        }

        @Override
        public ProgressBar getProgressBar()
        {
            return progressBar;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to every fragment held by the support fragment manager. Null entries
        // in that list are skipped.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments)
        {
            if (fragment != null)
                fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
