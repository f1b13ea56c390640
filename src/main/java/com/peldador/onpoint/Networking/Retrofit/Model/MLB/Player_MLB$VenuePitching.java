package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Player_MLB$VenuePitching extends Player_MLB$SplitPitching {
   @Expose
   @SerializedName("id")
   public String id;
   @Expose
   @SerializedName("market")
   public String market;
   @Expose
   @SerializedName("name")
   public String name;
   @Expose
   @SerializedName("surface")
   public String surface;


   public String getId() {
      return this.id != null?this.id:"";
   }

   public String getMarket() {
      return this.market != null?this.market:"";
   }

   public String getName() {
      return this.name != null?this.name:"";
   }

   public Player_MLB$Surface getSurface() {
      Player_MLB$Surface surface;
      switch(this.getSurfaceString()) {
      case "turf":
         surface = Player_MLB$Surface.TURF;
         break;
      case "grass":
         surface = Player_MLB$Surface.GRASS;
         break;
      default:
         surface = Player_MLB$Surface.UNDEFINED;
      }

      return surface;
   }

   public String getSurfaceString() {
      return this.surface != null?this.surface:"";
   }

   @Override
   public String getTitle() {
      return String.format("%s %s", new Object[]{this.getName(), this.getMarket()});
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setMarket(String market) {
      this.market = market;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setSurfaceString(String surface) {
      this.surface = surface;
   }
}
