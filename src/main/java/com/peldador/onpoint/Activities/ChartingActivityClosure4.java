package com.peldador.onpoint.Activities;

import android.content.DialogInterface;

class ChartingActivityClosure4
    implements android.content.DialogInterface.OnClickListener
{
    final ChartingActivity activity;

    ChartingActivityClosure4(ChartingActivity chartingActivity)
    {
        activity = chartingActivity;
    }

    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
