package com.peldador.onpoint.Fragments.Game;

import android.content.Intent;
import android.view.View;

import com.peldador.onpoint.HelperClasses.StringHelper;

class GameSummaryFragmentNFLClosure implements View.OnClickListener
{
    final GameSummaryFragmentNFL fragment;
    final GameInfoViewHolder addressViewHolder;

    GameSummaryFragmentNFLClosure(GameSummaryFragmentNFL fragment, GameInfoViewHolder addressViewHolder)
    {
        this.fragment = fragment;
        this.addressViewHolder = addressViewHolder;
    }

    @Override
    public void onClick(View view)
    {
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(StringHelper.convertToMapsUri(addressViewHolder.content.getText().toString()));

        if (sendIntent.resolveActivity(fragment.getActivity().getPackageManager()) != null)
        {
            fragment.startActivity(sendIntent);
        }
    }
}
