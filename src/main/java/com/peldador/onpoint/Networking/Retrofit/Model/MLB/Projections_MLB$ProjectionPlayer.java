package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

public class Projections_MLB$ProjectionPlayer {
   @a_2
   @c_2(a = "expected")
   private Projections_MLB$Statistics expectedHitting;
   @a_2
   @c_2(a = "player")
   private Projections_MLB$Player player;
   @a_2
   @c_2(a = "projected")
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
