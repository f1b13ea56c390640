package com.peldador.onpoint.Fragments.Statistics;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.peldador.onpoint.Logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

class HeadToHeadPlayerFragmentNFLClosure3
  implements DialogInterface.OnClickListener
{
  final HeadToHeadPlayerFragmentNFL fragment;

  HeadToHeadPlayerFragmentNFLClosure3(HeadToHeadPlayerFragmentNFL fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(DialogInterface dialogInterface, int i)
  {
    File directory = new File(Environment.getExternalStorageDirectory().toString() + "/OnPoint");
    if ((directory.exists() || directory.mkdirs()) && this.fragment.m_viewHolder.recyclerViewAdapter.getHeaderView() != null)
    {
      // Render the header view into a bitmap, save it as a PNG and offer it for sharing
      View headerView = this.fragment.m_viewHolder.recyclerViewAdapter.getHeaderView();
      headerView.setBackgroundResource(android.R.color.white);
      headerView.setDrawingCacheEnabled(true);
      headerView.setDrawingCacheQuality(1048576);
      headerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
      headerView.buildDrawingCache(true);
      Bitmap bitmap = Bitmap.createBitmap(headerView.getDrawingCache());
      headerView.setDrawingCacheEnabled(false);
      this.fragment.m_viewHolder.recyclerViewAdapter.restoreHeaderView();
      File imageFile = new File(directory, String.format("HeadToHead%d.png", new Object[] { new Date().getTime() }));
      OutputStream stream = null;
      try
      {
        stream = new FileOutputStream(imageFile);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        stream.flush();
      }
      catch (IOException ioException)
      {
        Logger.error(ioException.toString());
      }
      finally
      {
        try
        {
          if (stream != null) {
            stream.close();
          }
          Uri uri = Uri.parse("file://" + imageFile.getAbsolutePath());
          Intent intent = new Intent("android.intent.action.SEND");
          intent.setType("image/png");
          intent.putExtra("android.intent.extra.SUBJECT", "Head To Head");
          intent.putExtra("android.intent.extra.TEXT", "sent from OnPoint Sports @OnPointApp");
          intent.putExtra("android.intent.extra.STREAM", uri);
          this.fragment.getActivity().startActivity(Intent.createChooser(intent, "Share"));
        }
        catch (Exception shareException)
        {
          Logger.error(shareException.toString());
        }
      }
    }
    dialogInterface.dismiss();
  }
}
