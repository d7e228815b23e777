/*
 * Pairs a dialog that may be null with a cause that is required. getDialog returns exactly what
 * the constructor was given, so callers must handle a missing dialog before showing one.
 */
package com.pridatro.common.google.apiclient.exceptions;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A Play services failure with the system dialog that lets the user resolve it; the original
 * error is the cause.
 */
public class GooglePlayServiceException extends Exception {

    @Nullable
    private final Dialog dialog;

    public GooglePlayServiceException(@Nullable Dialog dialog, @NonNull Throwable cause) {
        super(cause);
        this.dialog = dialog;
    }

    @Nullable
    public Dialog getDialog() {
        return dialog;
    }
}
