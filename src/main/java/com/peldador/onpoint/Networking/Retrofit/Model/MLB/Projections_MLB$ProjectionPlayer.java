package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Projections_MLB$ProjectionPlayer {
   @Expose
   @SerializedName("expected")
   private Projections_MLB$Statistics expectedHitting;
   @Expose
   @SerializedName("player")
   private Projections_MLB$Player player;
   @Expose
   @SerializedName("projected")
   private Projections_MLB$Statistics projectedHitting;


   public Projections_MLB$Statistics getExpected() {
      return this.expectedHitting != null?this.expectedHitting:new Projections_MLB$Statistics();
   }

   public Projections_MLB$Player getPlayer() {
      return this.player != null?this.player:new Projections_MLB$Player();
   }

   public Projections_MLB$Statistics getProjected() {
      return this.projectedHitting != null?this.projectedHitting:new Projections_MLB$Statistics();
   }

   public void setExpected(Projections_MLB$Statistics expectedHitting) {
      this.expectedHitting = expectedHitting;
   }

   public void setPlayer(Projections_MLB$Player player) {
      this.player = player;
   }

   public void setProjected(Projections_MLB$Statistics projectedHitting) {
      this.projectedHitting = projectedHitting;
   }
}
