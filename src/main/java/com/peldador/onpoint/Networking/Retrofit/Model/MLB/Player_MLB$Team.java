package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Player_MLB$Team {
   @Expose
   @SerializedName("abbr")
   private String abbr;
   @Expose
   @SerializedName("id")
   private String id;
   @Expose
   @SerializedName("market")
   private String market;
   @Expose
   @SerializedName("name")
   private String name;


   public String getAbbr() {
      return this.abbr != null?this.abbr:"";
   }

   public String getId() {
      return this.id != null?this.id:"";
   }

   public String getMarket() {
      return this.market != null?this.market:"";
   }

   public String getName() {
      return this.name != null?this.name:"";
   }

   public void setAbbr(String abbr) {
      this.abbr = abbr;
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
}
