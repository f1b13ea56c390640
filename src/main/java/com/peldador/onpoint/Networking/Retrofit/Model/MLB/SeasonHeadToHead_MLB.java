/*
 * Holds the home and away season statistics for one matchup, filled by the constructor or by Gson.
 * Its getters substitute a new empty SeasonalStatistics_MLB when a side is missing.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeasonHeadToHead_MLB {
   @Expose
   @SerializedName("home")
   private SeasonalStatistics_MLB home;
   @Expose
   @SerializedName("away")
   private SeasonalStatistics_MLB away;


   public SeasonHeadToHead_MLB(SeasonalStatistics_MLB home, SeasonalStatistics_MLB away) {
      this.home = home;
      this.away = away;
   }

   /**
    * The default object is created per call and not stored, so changes to it are lost unless it is
    * passed to setAway.
    */
   public SeasonalStatistics_MLB getAway() {
      return this.away != null?this.away:new SeasonalStatistics_MLB();
   }

   public SeasonalStatistics_MLB getHome() {
      return this.home != null?this.home:new SeasonalStatistics_MLB();
   }

   public void setAway(SeasonalStatistics_MLB away) {
      this.away = away;
   }

   public void setHome(SeasonalStatistics_MLB home) {
      this.home = home;
   }
}
