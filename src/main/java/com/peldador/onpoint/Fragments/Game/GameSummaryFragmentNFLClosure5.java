package com.peldador.onpoint.Fragments.Game;

import android.content.Intent;
import android.view.View;

import com.peldador.onpoint.Activities.TeamViewActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;

class GameSummaryFragmentNFLClosure5 implements View.OnClickListener
{
    final GameSummaryFragmentNFL fragment;

    GameSummaryFragmentNFLClosure5(GameSummaryFragmentNFL fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        DataControllerSigleton.getInstance().setCurrentTeam(fragment.m_currentGame.homeTeam);
        Intent intent = new Intent(fragment.getActivity(), TeamViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        fragment.getActivity().startActivity(intent);
    }
}
