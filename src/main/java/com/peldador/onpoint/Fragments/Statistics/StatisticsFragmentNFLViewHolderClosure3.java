package com.peldador.onpoint.Fragments.Statistics;

import android.content.DialogInterface;

class StatisticsFragmentNFLViewHolderClosure3 implements DialogInterface.OnClickListener {
  final StatisticsFragmentNFL.ViewHolder viewHolder;

  StatisticsFragmentNFLViewHolderClosure3(StatisticsFragmentNFL.ViewHolder viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }
}
