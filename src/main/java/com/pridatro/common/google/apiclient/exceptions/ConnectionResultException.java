/*
 * Carries a failed ConnectionResult through an Rx error channel; it extends Throwable directly, so
 * catch (Exception) blocks do not catch it.
 */
package com.pridatro.common.google.apiclient.exceptions;

import android.support.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

public class ConnectionResultException extends Throwable {

    @NonNull
    private final ConnectionResult connectionResult;

    public ConnectionResultException(@NonNull final ConnectionResult connectionResult) {
        this.connectionResult = connectionResult;
    }

    @NonNull
    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }
}
