package com.pridatro.common.google.apiclient.exceptions;

import android.support.annotation.Nullable;

/**
 * The client's connection was suspended; statusCode is the ConnectionResult code of the
 * suspension's cause.
 */
public class GoogleApiClientException extends Exception {

    private final int statusCode;

    public GoogleApiClientException(int statusCode, @Nullable String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
