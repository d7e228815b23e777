/*
 * Delegate that shows toasts through the screen's weakly held context, and returns false instead
 * of showing when there is no context.
 */
package com.pridatro.common.ui.widgets.lifecycle;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

/**
 * Toasts on the context of one screen; nothing is shown once the screen is gone.
 */
public class LifecycleToast extends LifecycleInterractor {

    public LifecycleToast() {
    }

    public LifecycleToast(@NonNull LifecycleSource source) {
        super(source);
    }

    public final boolean show(@Nullable CharSequence text, int duration) {
        Context context = currentContext();
        // currentContext is null before init and after the context has been collected. In those
        // cases no toast is made and the caller gets false.
        if (context == null) {
            return false;
        }
        Toast.makeText(context, text, duration).show();
        return true;
    }

    public final boolean showToast(@Nullable CharSequence text, int duration) {
        return show(text, duration);
    }
}
