/*
 * Binds the six views of the player header layout into a PlayerProfile.ViewHolder and clears them
 * again. inject finds each view by id in the source, casts it to its field type and stores it.
 * reset nulls the same six fields so the holder drops its view references.
 */
package com.peldador.onpoint.Activities.MLB;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

public class PlayerProfile$ViewHolder$$ViewInjector<T extends PlayerProfile.ViewHolder> implements ButterKnife.Injector<T>
{
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source)
    {
        // Every lookup is required, so the header layout must provide all six ids, including the
        // progress bar and team icon, or injection fails with an error naming the missing field.
        target.playerPicture = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.player_picture, "field 'playerPicture'"), R.id.player_picture, "field 'playerPicture'");
        target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
        target.name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.position = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.position, "field 'position'"), R.id.position, "field 'position'");
        target.team = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.team, "field 'team'"), R.id.team, "field 'team'");
        target.teamIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.team_icon, "field 'teamIcon'"), R.id.team_icon, "field 'teamIcon'");
    }

    @Override
    public void reset(T target)
    {
        target.playerPicture = null;
        target.progressBar = null;
        target.name = null;
        target.position = null;
        target.team = null;
        target.teamIcon = null;
    }
}
