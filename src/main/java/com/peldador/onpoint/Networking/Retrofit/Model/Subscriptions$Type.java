package com.peldador.onpoint.Networking.Retrofit.Model;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

public class Subscriptions$Type {

    /**
     * MEMBERS
     */
    final Subscriptions subscriptions;
    @a_2
    @c_2(a = "id")
    public Integer id;

    @a_2
    @c_2(a = "type")
    public String type;

    /**
     * Constructors
     */
    public Subscriptions$Type(Subscriptions subscriptions) {
        this.subscriptions = subscriptions;
    }
}
