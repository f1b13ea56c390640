package com.peldador.onpoint.CustomElements;

/**
 * Thrown when a value that should be there is missing, e.g. a fragment's view holder
 * before its view is created, or a response not found in the offline store.
 */
public class NullValueException extends Exception {

    public NullValueException(String message) {
        super(message);
    }
}
