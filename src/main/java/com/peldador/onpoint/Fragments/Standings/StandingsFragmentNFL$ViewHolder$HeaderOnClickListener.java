package com.peldador.onpoint.Fragments.Standings;

import android.view.View;

import com.peldador.onpoint.Data.Standing.OnPointStanding$CompareByAwayRecord;
import com.peldador.onpoint.Data.Standing.OnPointStanding$CompareByGamesPlayed;
import com.peldador.onpoint.Data.Standing.OnPointStanding$CompareByHomeRecord;
import com.peldador.onpoint.Data.Standing.OnPointStanding$CompareByLosses;
import com.peldador.onpoint.Data.Standing.OnPointStanding$CompareByStreak;
import com.peldador.onpoint.Data.Standing.OnPointStanding$CompareByWins;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByConferenceRecord;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByDecidedBy7FirstRecord;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByDivisionRecord;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByGrassRecord;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByLast5;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByLeadingAtHalfRecord;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByNonConferenceRecord;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByOvertimeRecord;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByPointsAgainst;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByPointsDiff;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByPointsFor;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByScoredFirstRecord;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByTies;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByTouchdowns;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByTurfRecord;
import com.peldador.onpoint.Data.Standing.StandingNFL.CompareByWinPct;
import com.peldador.onpoint.HelperClasses.StyleHelper;

class StandingsFragmentNFL$ViewHolder$HeaderOnClickListener
  implements View.OnClickListener
{
  final StandingsFragmentNFL.ViewHolder viewHolder;

  StandingsFragmentNFL$ViewHolder$HeaderOnClickListener(StandingsFragmentNFL.ViewHolder viewHolder)
  {
    this.viewHolder = viewHolder;
  }
  
  @Override
  public void onClick(View view)
  {
    StyleHelper.SetTypeFace(viewHolder.gamesPlayed, 0);
    StyleHelper.SetTypeFace(viewHolder.conferenceRecord, 0);
    StyleHelper.SetTypeFace(viewHolder.wins, 0);
    StyleHelper.SetTypeFace(viewHolder.losses, 0);
    StyleHelper.SetTypeFace(viewHolder.awayRecord, 0);
    StyleHelper.SetTypeFace(viewHolder.homeRecord, 0);
    StyleHelper.SetTypeFace(viewHolder.streak, 0);
    StyleHelper.SetTypeFace(viewHolder.last5, 0);
    StyleHelper.SetTypeFace(viewHolder.divisionRecord, 0);
    StyleHelper.SetTypeFace(viewHolder.pointsDiff, 0);
    StyleHelper.SetTypeFace(viewHolder.pointsFor, 0);
    StyleHelper.SetTypeFace(viewHolder.pointsAgainst, 0);
    StyleHelper.SetTypeFace(viewHolder.winPct, 0);
    StyleHelper.SetTypeFace(viewHolder.ties, 0);
    StyleHelper.SetTypeFace(viewHolder.touchdowns, 0);
    StyleHelper.SetTypeFace(viewHolder.nonConferenceRecord, 0);
    StyleHelper.SetTypeFace(viewHolder.overtimeRecord, 0);
    StyleHelper.SetTypeFace(viewHolder.turfRecord, 0);
    StyleHelper.SetTypeFace(viewHolder.grassRecord, 0);
    StyleHelper.SetTypeFace(viewHolder.scoredFirstRecord, 0);
    StyleHelper.SetTypeFace(viewHolder.leadingAtHalfRecord, 0);
    StyleHelper.SetTypeFace(viewHolder.decidedBy7Record, 0);
    switch (view.getId())
    {
    case 2131689953: 
      StyleHelper.SetTypeFace(viewHolder.gamesPlayed, 1);
      viewHolder.recyclerViewAdapter.setComparator(new OnPointStanding$CompareByGamesPlayed(), true);
      break;
    case 2131689954: 
      StyleHelper.SetTypeFace(viewHolder.wins, 1);
      viewHolder.recyclerViewAdapter.setComparator(new OnPointStanding$CompareByWins(), true);
      break;
    case 2131689955: 
      StyleHelper.SetTypeFace(viewHolder.losses, 1);
      viewHolder.recyclerViewAdapter.setComparator(new OnPointStanding$CompareByLosses(), true);
      break;
    case 2131689956: 
      StyleHelper.SetTypeFace(viewHolder.winPct, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByWinPct(), true);
      break;
    case 2131689957: 
      StyleHelper.SetTypeFace(viewHolder.homeRecord, 1);
      viewHolder.recyclerViewAdapter.setComparator(new OnPointStanding$CompareByHomeRecord(), true);
      break;
    case 2131689958: 
      StyleHelper.SetTypeFace(viewHolder.awayRecord, 1);
      viewHolder.recyclerViewAdapter.setComparator(new OnPointStanding$CompareByAwayRecord(), true);
      break;
    case 2131689960: 
      StyleHelper.SetTypeFace(viewHolder.streak, 1);
      viewHolder.recyclerViewAdapter.setComparator(new OnPointStanding$CompareByStreak(), true);
      break;
    case 2131689964: 
      StyleHelper.SetTypeFace(viewHolder.ties, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByTies(), true);
      break;
    case 2131689965: 
      StyleHelper.SetTypeFace(viewHolder.last5, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByLast5(), true);
      break;
    case 2131689966: 
      StyleHelper.SetTypeFace(viewHolder.conferenceRecord, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByConferenceRecord(), true);
      break;
    case 2131689967: 
      StyleHelper.SetTypeFace(viewHolder.divisionRecord, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByDivisionRecord(), true);
      break;
    case 2131689968: 
      StyleHelper.SetTypeFace(viewHolder.nonConferenceRecord, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByNonConferenceRecord(), true);
      break;
    case 2131689969: 
      StyleHelper.SetTypeFace(viewHolder.overtimeRecord, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByOvertimeRecord(), true);
      break;
    case 2131689970: 
      StyleHelper.SetTypeFace(viewHolder.grassRecord, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByGrassRecord(), true);
      break;
    case 2131689971: 
      StyleHelper.SetTypeFace(viewHolder.turfRecord, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByTurfRecord(), true);
      break;
    case 2131689972: 
      StyleHelper.SetTypeFace(viewHolder.scoredFirstRecord, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByScoredFirstRecord(), true);
      break;
    case 2131689973: 
      StyleHelper.SetTypeFace(viewHolder.decidedBy7Record, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByDecidedBy7FirstRecord(), true);
      break;
    case 2131689974: 
      StyleHelper.SetTypeFace(viewHolder.leadingAtHalfRecord, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByLeadingAtHalfRecord(), true);
      break;
    case 2131689975: 
      StyleHelper.SetTypeFace(viewHolder.pointsDiff, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByPointsDiff(), true);
      break;
    case 2131689976: 
      StyleHelper.SetTypeFace(viewHolder.pointsFor, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByPointsFor(), true);
      break;
    case 2131689977: 
      StyleHelper.SetTypeFace(viewHolder.pointsAgainst, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByPointsAgainst(), false);
      break;
    case 2131689978: 
      StyleHelper.SetTypeFace(viewHolder.touchdowns, 1);
      viewHolder.recyclerViewAdapter.setComparatorNFL(new CompareByTouchdowns(), true);
      break;
    default: 
      break;
    }
  }
}
