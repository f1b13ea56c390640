package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

public class Player_MLB$Team {
   @a_2
   @c_2(a = "abbr")
   private String abbr;
   @a_2
   @c_2(a = "id")
   private String id;
   @a_2
   @c_2(a = "market")
   private String market;
   @a_2
   @c_2(a = "name")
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
