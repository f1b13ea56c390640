package com.peldador.onpoint.Fragments.Game;

import android.app.SearchManager;
import android.content.Intent;
import android.view.View;

class GameSummaryFragmentNFLClosure3 implements View.OnClickListener
{
    final GameSummaryFragmentNFL fragment;
    final GameInfoViewHolder networkViewHolder;

    GameSummaryFragmentNFLClosure3(GameSummaryFragmentNFL fragment, GameInfoViewHolder networkViewHolder)
    {
        this.fragment = fragment;
        this.networkViewHolder = networkViewHolder;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        intent.putExtra(SearchManager.QUERY, networkViewHolder.content.getText());

        if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null)
        {
            fragment.startActivity(intent);
        }
    }
}
