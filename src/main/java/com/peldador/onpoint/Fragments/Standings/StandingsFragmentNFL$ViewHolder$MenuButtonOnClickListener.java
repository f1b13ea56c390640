package com.peldador.onpoint.Fragments.Standings;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.peldador.onpoint.Adapters.Standings.StandingsRecyclerViewAdapterNFL.AdapterLayout;

class StandingsFragmentNFL$ViewHolder$MenuButtonOnClickListener
  implements View.OnClickListener
{
  final StandingsFragmentNFL.ViewHolder viewHolder;

  StandingsFragmentNFL$ViewHolder$MenuButtonOnClickListener(StandingsFragmentNFL.ViewHolder viewHolder)
  {
    this.viewHolder = viewHolder;
  }
  
  @Override
  public void onClick(View view)
  {
    viewHolder.menuDivision.setColorNormal(ContextCompat.getColor(viewHolder.fragment.getActivity(), 2131623997));
    viewHolder.menuLeague.setColorNormal(ContextCompat.getColor(viewHolder.fragment.getActivity(), 2131623997));
    viewHolder.menuConference.setColorNormal(ContextCompat.getColor(viewHolder.fragment.getActivity(), 2131623997));
    switch (view.getId())
    {
    case 2131690161: 
      viewHolder.recyclerViewAdapter.setAdapterLayout(AdapterLayout.Division);
      viewHolder.menuDivision.setColorNormal(ContextCompat.getColor(viewHolder.fragment.getActivity(), 2131623941));
      break;
    case 2131690162: 
      viewHolder.recyclerViewAdapter.setAdapterLayout(AdapterLayout.League);
      viewHolder.menuLeague.setColorNormal(ContextCompat.getColor(viewHolder.fragment.getActivity(), 2131623941));
      break;
    case 2131690163: 
      viewHolder.recyclerViewAdapter.setAdapterLayout(AdapterLayout.Conference);
      viewHolder.menuConference.setColorNormal(ContextCompat.getColor(viewHolder.fragment.getActivity(), 2131623941));
      break;
    default: 
      break;
    }
    viewHolder.fabMenu.close(true);
  }
}
