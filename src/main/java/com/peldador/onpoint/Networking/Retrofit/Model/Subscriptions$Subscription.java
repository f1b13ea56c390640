package com.peldador.onpoint.Networking.Retrofit.Model;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

public class Subscriptions$Subscription {

    /**
     * MEMBERS
     */
    final Subscriptions subscriptions;
    @a_2
    @c_2(a = "id")
    public Integer id;

    @a_2
    @c_2(a = "gameid")
    public String gameid;
    @a_2
    @c_2(a = "subscribetypeid")
    public Integer subscribetypeid;
    @a_2
    @c_2(a = "scheduled")
    public String scheduled;

    /**
     * Constructors
     */
    public Subscriptions$Subscription(Subscriptions subscriptions) {
        this.subscriptions = subscriptions;
    }
}
