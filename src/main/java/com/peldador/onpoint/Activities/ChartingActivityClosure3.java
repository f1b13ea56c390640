package com.peldador.onpoint.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

class ChartingActivityClosure3
    implements android.content.DialogInterface.OnClickListener
{
    final ChartingActivity activity;

    ChartingActivityClosure3(ChartingActivity chartingActivity)
    {
        activity = chartingActivity;
    }

    public void onClick(DialogInterface dialogInterface, int i)
    {
        File file = new File((new StringBuilder()).append(Environment.getExternalStorageDirectory().toString()).append("/OnPoint").toString());
        if (file.exists() || file.mkdirs())
        {
            View view = activity.findViewById(R.id.chart1);
            view.setBackgroundResource(android.R.color.white);
            view.setDrawingCacheEnabled(true);
            view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            File file1 = new File(file, String.format("chart%d.png", new Date().getTime()));
            OutputStream out = null;
            try
            {
                out = new FileOutputStream(file1);
                //压缩成png  并到out
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }
            catch(IOException e) {
                Logger.error(e.toString());
            }
            finally
            {
                // the share chooser is opened even if writing the image failed
                try
                {
                    if (out != null)
                    {
                        out.close();
                    }
                    Uri uri = Uri.parse((new StringBuilder()).append("file://").append(file1.getAbsolutePath()).toString());
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/png");
                    intent.putExtra("android.intent.extra.SUBJECT", "Charting Activity");
                    intent.putExtra("android.intent.extra.TEXT", "sent from OnPoint Sports");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    activity.startActivity(Intent.createChooser(intent, "Share"));
                }
                catch(Exception e) {
                    Logger.error(e.toString());
                }
            }
        }
        dialogInterface.dismiss();
    }
}
