package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

public class Player_MLB$SurfacePitching extends Player_MLB$SplitPitching {
   @a_2
   @c_2(a = "value")
   private String value;


   public Player_MLB$Surface getSurface() {
      Player_MLB$Surface surface;
      switch(this.getValue()) {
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

   @Override
   public String getTitle() {
      return f.a.a.a.a_2.a(this.getValue());
   }

   public String getValue() {
      return this.value != null?this.value:"";
   }

   public void setValue(String value) {
      this.value = value;
   }
}
