package com.peldador.onpoint.Activities;

import android.content.DialogInterface;

class ProgressionalChartingActivityClosure5 implements DialogInterface.OnClickListener {
	final ProgressionalChartingActivity activity;
	ProgressionalChartingActivityClosure5(ProgressionalChartingActivity _activity) {
		this.activity = _activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
	}

}
