package com.peldador.onpoint.Fragments.Standings;

import android.view.View;

import com.peldador.onpoint.Logger.Logger;

class StandingsFragmentNFL$ViewHolder$HeaderOnLongAssClickListener
  implements View.OnLongClickListener
{
  final StandingsFragmentNFL.ViewHolder viewHolder;

  StandingsFragmentNFL$ViewHolder$HeaderOnLongAssClickListener(StandingsFragmentNFL.ViewHolder viewHolder)
  {
    this.viewHolder = viewHolder;
  }
  
  @Override
  public boolean onLongClick(View view)
  {
    switch (view.getId())
    {
    case 2131689953: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(2131230874));
      break;
    case 2131689954: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(2131231014));
      break;
    case 2131689955: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(2131230898));
      break;
    case 2131689956: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(2131231011));
      break;
    case 2131689957: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(2131230887));
      break;
    case 2131689958: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(2131230849));
      break;
    case 2131689960: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(2131230988));
      break;
    case 2131689964: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(2131230999));
      break;
    case 2131689965: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(2131230893));
      break;
    case 2131689966: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(2131230857));
      break;
    case 2131689967: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(2131230863));
      break;
    case 2131689968: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(2131230922));
      break;
    case 2131689969: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(2131230928));
      break;
    case 2131689970: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(2131230876));
      break;
    case 2131689971: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(2131231000));
      break;
    case 2131689972: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(2131230972));
      break;
    case 2131689973: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(2131230859));
      break;
    case 2131689974: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(2131230895));
      break;
    case 2131689975: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(2131230935));
      break;
    case 2131689976: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(2131230936));
      break;
    case 2131689977: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(2131230934));
      break;
    case 2131689978: 
      Logger.shortToast(viewHolder.fragment.getActivity().getResources().getString(2131231150));
      break;
    default: 
      break;
    }
    return true;
  }
}
