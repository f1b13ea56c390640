package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Player_MLB$SurfacePitching extends Player_MLB$SplitPitching {
   @Expose
   @SerializedName("value")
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
      return org.apache.commons.lang3.StringUtils.capitalize(this.getValue());
   }

   public String getValue() {
      return this.value != null?this.value:"";
   }

   public void setValue(String value) {
      this.value = value;
   }
}
