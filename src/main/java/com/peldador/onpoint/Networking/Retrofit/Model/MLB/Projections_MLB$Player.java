package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

public class Projections_MLB$Player {
   @a_2
   @c_2(a = "bat_hand")
   private String batHand;
   @a_2
   @c_2(a = "first_name")
   private String firstName;
   @a_2
   @c_2(a = "id")
   private String id;
   @a_2
   @c_2(a = "last_name")
   private String lastName;
   @a_2
   @c_2(a = "primary_position")
   private String primaryPosition;
   @a_2
   @c_2(a = "team")
   private String team;
   @a_2
   @c_2(a = "throw_hand")
   private String throwHand;


   public String getBatHand() {
      return this.batHand != null?this.batHand:"";
   }

   public String getFirstName() {
      return this.firstName != null?this.firstName:"";
   }

   public String getFullPrimaryPosition() {
      return Player_MLB$Base.getFullPositionName(this.getPrimaryPosition());
   }

   public String getId() {
      return this.id != null?this.id:"";
   }

   public String getLastName() {
      return this.lastName != null?this.lastName:"";
   }

   public String getPrimaryPosition() {
      return this.primaryPosition != null?this.primaryPosition:"";
   }

   public String getTeam() {
      return this.team != null?this.team:"";
   }

   public String getThrowHand() {
      return this.throwHand != null?this.throwHand:"";
   }

   public void setBatHand(String batHand) {
      this.batHand = batHand;
   }

   public void setFirstName(String firstName) {
      this.firstName = firstName;
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setLastName(String lastName) {
      this.lastName = lastName;
   }

   public void setPrimaryPosition(String primaryPosition) {
      this.primaryPosition = primaryPosition;
   }

   public void setTeam(String team) {
      this.team = team;
   }

   public void setThrowHand(String throwHand) {
      this.throwHand = throwHand;
   }
}
