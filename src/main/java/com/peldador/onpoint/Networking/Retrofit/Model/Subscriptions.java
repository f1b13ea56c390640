/*
 * Empty class whose instances are passed to the Subscriptions$Subscription and Subscriptions$Type
 * constructors.
 */
package com.peldador.onpoint.Networking.Retrofit.Model;

public class Subscriptions { }
