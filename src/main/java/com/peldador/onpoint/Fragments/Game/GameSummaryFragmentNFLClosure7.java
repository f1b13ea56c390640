package com.peldador.onpoint.Fragments.Game;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.peldador.onpoint.R;

class GameSummaryFragmentNFLClosure7 implements View.OnClickListener
{
    final GameSummaryFragmentNFL fragment;

    GameSummaryFragmentNFLClosure7(GameSummaryFragmentNFL fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.m_topQuarters = !fragment.m_topQuarters;

        if (!fragment.m_topQuarters)
        {
            Animation aniRotate = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.ani_rotate);
            fragment.m_viewHolder.expandScoreboard.startAnimation(aniRotate);
            fragment.m_viewHolder.expandScoreboard.setRotation(0);
        }
        else
        {
            Animation aniRotate = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.ani_rotate);
            fragment.m_viewHolder.expandScoreboard.startAnimation(aniRotate);
            fragment.m_viewHolder.expandScoreboard.setRotation(180);
        }
        fragment.setScoreBoard(fragment.m_currentGame, fragment.m_viewHolder, fragment.m_topQuarters);
    }
}
