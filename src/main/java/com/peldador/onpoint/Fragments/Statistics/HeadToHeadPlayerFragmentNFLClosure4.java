package com.peldador.onpoint.Fragments.Statistics;

import android.content.DialogInterface;

class HeadToHeadPlayerFragmentNFLClosure4
  implements DialogInterface.OnClickListener
{
  final HeadToHeadPlayerFragmentNFL fragment;

  HeadToHeadPlayerFragmentNFLClosure4(HeadToHeadPlayerFragmentNFL fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(DialogInterface dialogInterface, int i)
  {
    dialogInterface.dismiss();
  }
}
