package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

public class Player_MLB$VenueHitting extends Player_MLB$SplitHitting {
   @a_2
   @c_2(a = "id")
   public String id;
   @a_2
   @c_2(a = "market")
   public String market;
   @a_2
   @c_2(a = "name")
   public String name;
   @a_2
   @c_2(a = "surface")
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
