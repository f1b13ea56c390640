package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Projections_MLB$Projections {
   @Expose
   @SerializedName("players")
   private ArrayList<Projections_MLB$ProjectionPlayer> players;
   @SerializedName("week")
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
