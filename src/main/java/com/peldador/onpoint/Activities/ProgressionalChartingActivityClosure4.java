package com.peldador.onpoint.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class ProgressionalChartingActivityClosure4 implements DialogInterface.OnClickListener {
	final ProgressionalChartingActivity activity;
	ProgressionalChartingActivityClosure4(ProgressionalChartingActivity _activity) {
		this.activity = _activity;
	}


	@Override
	public void onClick(DialogInterface dialog, int which) {
		FileOutputStream out = null;
		File filePath = new File(Environment.getExternalStorageDirectory().toString() + "/OnPoint");
		
		if (!filePath.exists()) {
			if (!filePath.mkdirs()) {
				dialog.dismiss();
				return;
			}
		}
		
		View v1 = activity.findViewById(R.id.chart);
		v1.setBackgroundResource(android.R.color.white);
		v1.setDrawingCacheEnabled(true);
        v1.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
        v1.setDrawingCacheEnabled(false);
		
		File file = new File(filePath, String.format("chart%d.png", (new java.util.Date()).getTime()));

		try {   
			out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
		} catch (IOException e) {
			Logger.error(e.toString());
		} finally {
			try {
				if (out != null) {
					out.close();
				}
				Uri uri = Uri.parse("file://" + file.getAbsolutePath());
				final Intent emailIntent1 = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent1.setType("image/png");
				emailIntent1.putExtra(Intent.EXTRA_SUBJECT, "Charting Activity");
				emailIntent1.putExtra(Intent.EXTRA_TEXT, "sent from OnPoint Sports");
				emailIntent1.putExtra(Intent.EXTRA_STREAM, uri);
				activity.startActivity(Intent.createChooser(emailIntent1, "Share"));
			} catch (Exception e) {
				Logger.error(e.toString());
			}
		}
		dialog.dismiss();
	}

}
