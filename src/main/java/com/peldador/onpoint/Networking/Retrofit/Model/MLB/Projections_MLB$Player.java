package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Projections_MLB$Player {
   @Expose
   @SerializedName("bat_hand")
   private String batHand;
   @Expose
   @SerializedName("first_name")
   private String firstName;
   @Expose
   @SerializedName("id")
   private String id;
   @Expose
   @SerializedName("last_name")
   private String lastName;
   @Expose
   @SerializedName("primary_position")
   private String primaryPosition;
   @Expose
   @SerializedName("team")
   private String team;
   @Expose
   @SerializedName("throw_hand")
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
