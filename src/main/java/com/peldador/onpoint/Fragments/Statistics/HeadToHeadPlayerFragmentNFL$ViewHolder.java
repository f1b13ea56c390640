package com.peldador.onpoint.Fragments.Statistics;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Adapters.PlayerHeadToHeadAdapter;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.HelperClasses.StyleHelper;

import java.util.ArrayList;

public class HeadToHeadPlayerFragmentNFL$ViewHolder
{
  @InjectView(2131689619)
  ProgressBar progressBar;
  @InjectView(2131690140)
  RecyclerView recyclerView;
  RecyclerView.OnScrollListener scrollListener;
  PlayerHeadToHeadAdapter recyclerViewAdapter;
  
  public HeadToHeadPlayerFragmentNFL$ViewHolder(View view, final Activity activity)
  {
    ButterKnife.inject(this, view);
    int attributesSize = StyleHelper.getAttributesSize(new int[] { 2130772030 }, activity);
    this.progressBar.setVisibility(4);
    this.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    this.scrollListener = new RecyclerView.OnScrollListener()
    {
      @Override
      public void onScrolled(RecyclerView scrolledView, int dx, int dy)
      {
        super.onScrolled(scrolledView, dx, dy);
        if ((activity != null) && ((activity instanceof ToolbarAlpha))) {
          ((ToolbarAlpha)activity).notifyScrollChange(dy);
        }
      }
    };
    this.recyclerView.addOnScrollListener(this.scrollListener);
    this.recyclerViewAdapter = new PlayerHeadToHeadAdapter(activity, attributesSize);
    this.recyclerViewAdapter.setData(new ArrayList<>());
    this.recyclerView.setAdapter(this.recyclerViewAdapter);
    this.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
  }
  
  public void Destroy()
  {
    this.recyclerView.removeOnScrollListener(this.scrollListener);
    this.recyclerView = null;
    this.scrollListener = null;
    this.recyclerViewAdapter = null;
  }
}
