/*
 * Tracks at most one dialog for a screen: show replaces it, dismiss closes and forgets it, and
 * onDestroy calls dismiss. Whether a dialog can be built or shown depends on currentContext from
 * the superclass.
 */
package com.pridatro.common.ui.widgets.lifecycle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

/**
 * Alert dialogs of one screen: one is shown at a time, and it is dismissed with the screen.
 */
public class LifecycleAlertDialog extends LifecycleInterractor {

    @Nullable
    private Dialog dialog;

    public LifecycleAlertDialog(@NonNull LifecycleSource source) {
        super(source);
    }

    /**
     * A builder on the screen's context, or null when the screen is gone.
     */
    @Nullable
    public final AlertDialog.Builder newBuilder() {
        Context context = currentContext();
        return context == null ? null : new AlertDialog.Builder(context);
    }

    /**
     * Shows the dialog in place of the one shown before. False when the screen is gone or
     * finishing, and then nothing is shown.
     */
    public final boolean show(@NonNull Dialog dialog) {
        Context context = currentContext();
        // A finishing Activity is treated like a missing screen, so nothing is shown on a screen
        // that is closing.
        if (context == null || context instanceof Activity && ((Activity) context).isFinishing()) {
            return false;
        }
        // The previous dialog is closed before the new one is stored, so only one is ever tracked.
        dismiss();
        this.dialog = dialog;
        dialog.show();
        return true;
    }

    // Same as newBuilder and show, under the names their callers use.
    @Nullable
    public final AlertDialog.Builder createBuilder() {
        return newBuilder();
    }

    @Nullable
    public final AlertDialog.Builder getBuilder() {
        return newBuilder();
    }

    public final boolean showDialog(@NonNull Dialog dialog) {
        return show(dialog);
    }

    public final void dismiss() {
        // Only a dialog still showing is dismissed. The reference is dropped either way, so a
        // second dismiss does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @Override
    public void onDestroy() {
        dismiss();
    }
}
