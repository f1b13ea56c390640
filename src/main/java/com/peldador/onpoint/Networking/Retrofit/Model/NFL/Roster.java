/*
 * Declares Roster as an empty class with no fields or methods.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

public class Roster {
}
