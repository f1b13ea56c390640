/*
 * Gson-mapped subscription type: a numeric id and a type name, with a Subscriptions reference set
 * once by the constructor.
 */
package com.peldador.onpoint.Networking.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subscriptions$Type {

    /**
     * MEMBERS
     */
    final Subscriptions subscriptions;
    @Expose
    @SerializedName("id")
    public Integer id;

    /**
     * This field is public and has no null-safe getter, so a missing type key leaves it null.
     */
    @Expose
    @SerializedName("type")
    public String type;

    /**
     * Constructors
     */
    public Subscriptions$Type(Subscriptions subscriptions) {
        this.subscriptions = subscriptions;
    }
}
