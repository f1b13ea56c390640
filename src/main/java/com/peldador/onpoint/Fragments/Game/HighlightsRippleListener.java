/*
 * Toggles the highlights section of the game summary each time its ripple view reports completion,
 * and turns the chevron to match.
 */
package com.peldador.onpoint.Fragments.Game;

import android.view.View;

import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.CustomElements.OnPointRippleView.OnRippleCompleteListener;

class HighlightsRippleListener implements OnRippleCompleteListener {

    private final GameSummaryFragmentNFL$ViewHolder holder;

    HighlightsRippleListener(final GameSummaryFragmentNFL$ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete(OnPointRippleView rippleView) {
        // Only VISIBLE counts as open; INVISIBLE and GONE both lead to the else branch and show
        // the section.
        if (holder.highlights.getVisibility() == View.VISIBLE) {
            holder.highlights.setVisibility(View.GONE);
            // Rotation 0 marks the section as closed and 180 as open.
            holder.chevronDownHighlight.setRotation(0);
        }
        else {
            holder.highlights.setVisibility(View.VISIBLE);
            holder.chevronDownHighlight.setRotation(180);
        }
    }

}
