/*
 * Keeps the views of one game-info row: label and content text and an image-button marker, bound
 * by ButterKnife from the row's view.
 */
package com.peldador.onpoint.Fragments.Game;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.peldador.onpoint.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class GameInfoViewHolder
{
    final View itemView;

    @InjectView(R.id.label)
    public TextView label;

    @InjectView(R.id.content)
    public TextView content;

    @InjectView(R.id.marker)
    public ImageButton marker;

    public GameInfoViewHolder(View itemView)
    {
        ButterKnife.inject(this, itemView);
        this.itemView = itemView;
    }
}
