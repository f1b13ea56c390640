package com.peldador.onpoint.Fragments.Game;

import android.app.SearchManager;
import android.content.Intent;
import android.view.View;

class GameSummaryFragmentNFLClosure4 implements View.OnClickListener
{
    final GameSummaryFragmentNFL fragment;
    final GameInfoViewHolder venueViewHolder;

    GameSummaryFragmentNFLClosure4(GameSummaryFragmentNFL fragment, GameInfoViewHolder venueViewHolder)
    {
        this.fragment = fragment;
        this.venueViewHolder = venueViewHolder;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra(SearchManager.QUERY, venueViewHolder.content.getText() + " weather");

        if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null)
        {
            fragment.startActivity(intent);
        }
    }
}
