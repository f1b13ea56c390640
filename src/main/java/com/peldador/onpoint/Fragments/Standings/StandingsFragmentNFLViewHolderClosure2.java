package com.peldador.onpoint.Fragments.Standings;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.peldador.onpoint.Dialogs.StandingsColumnChooserDialogNFL;

class StandingsFragmentNFLViewHolderClosure2
  implements View.OnClickListener
{
  final StandingsFragmentNFL.ViewHolder viewHolder;
  final StandingsFragmentNFL fragment;

  StandingsFragmentNFLViewHolderClosure2(StandingsFragmentNFL.ViewHolder viewHolder, StandingsFragmentNFL fragment)
  {
    this.viewHolder = viewHolder;
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View view)
  {
    FragmentManager fragmentManager = viewHolder.fragment.getFragmentManager();
    StandingsColumnChooserDialogNFL columnChooserDialog = StandingsColumnChooserDialogNFL.newInstance();
    columnChooserDialog.setViewHolder(viewHolder);
    columnChooserDialog.setDialogListener(new StandingsFragmentNFLViewHolderClosure2x1(fragment));
    columnChooserDialog.show(fragmentManager, "Dialog");
  }
}
