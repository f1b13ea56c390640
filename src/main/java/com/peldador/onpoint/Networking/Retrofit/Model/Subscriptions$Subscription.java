/*
 * Gson-mapped record of one subscription: a numeric id, a game id string, a subscription type id
 * and the scheduled value as raw text. The fields are public and have no getters, so any missing
 * key stays null.
 */
package com.peldador.onpoint.Networking.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subscriptions$Subscription {

    /**
     * MEMBERS
     */
    final Subscriptions subscriptions;
    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("gameid")
    public String gameid;
    @Expose
    @SerializedName("subscribetypeid")
    public Integer subscribetypeid;
    @Expose
    @SerializedName("scheduled")
    public String scheduled;

    /**
     * Constructors
     */
    public Subscriptions$Subscription(Subscriptions subscriptions) {
        // The Subscriptions reference is fixed at construction and has neither @Expose nor
        // @SerializedName.
        this.subscriptions = subscriptions;
    }
}
