package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.util.ArrayList;

public class Projections_MLB$Projections {
   @a_2
   @c_2(a = "players")
   private ArrayList<Projections_MLB$ProjectionPlayer> players;
   @c_2(a = "week")
   private Integer week;


   public ArrayList<Projections_MLB$ProjectionPlayer> getPlayers() {
      return this.players != null?this.players:new ArrayList<>();
   }

   public Integer getWeek() {
      return Integer.valueOf(this.week != null?this.week.intValue():0);
   }

   public void setPlayers(ArrayList<Projections_MLB$ProjectionPlayer> players) {
      this.players = players;
   }

   public void setWeek(Integer week) {
      this.week = week;
   }
}
