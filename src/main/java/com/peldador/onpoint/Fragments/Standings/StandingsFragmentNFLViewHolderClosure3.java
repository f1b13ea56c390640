package com.peldador.onpoint.Fragments.Standings;

import android.view.View;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Logger.OnPointSnackbar;

class StandingsFragmentNFLViewHolderClosure3
  implements View.OnClickListener
{
  final StandingsFragmentNFL.ViewHolder viewHolder;
  final String inst2;
  final String gotIt;
  final String inst3;

  StandingsFragmentNFLViewHolderClosure3(StandingsFragmentNFL.ViewHolder viewHolder, String inst2, String gotIt, String inst3)
  {
    this.viewHolder = viewHolder;
    this.inst2 = inst2;
    this.gotIt = gotIt;
    this.inst3 = inst3;
  }
  
  @Override
  public void onClick(View view)
  {
    // Shows the remaining hints one after another; dismissing the last one marks them as seen.
    OnPointSnackbar.infiniteShow(inst2, gotIt, new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        OnPointSnackbar.infiniteShow(inst3, gotIt, new View.OnClickListener()
        {
          @Override
          public void onClick(View view)
          {
            MyApplication.getSharedPreferences().edit().putBoolean("StandingsFragmentNFL", true).commit();
          }
        }, viewHolder.fragment.getActivity());
      }
    }, viewHolder.fragment.getActivity());
  }
}
