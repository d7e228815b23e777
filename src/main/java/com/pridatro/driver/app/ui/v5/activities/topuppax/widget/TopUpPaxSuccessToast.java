/*
 * A lifecycle-bound helper that holds the context it is attached to, plus an optional text view
 * and toast, only through weak references, so these references alone do not keep them alive.
 * attach records the context, getContext reads it back or returns null, and onDestroy clears the
 * context and text view references.
 */
package com.pridatro.driver.app.ui.v5.activities.topuppax.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.widget.TextView;
import android.widget.Toast;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleDaggerAppCompatActivity;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;

import java.lang.ref.WeakReference;

public class TopUpPaxSuccessToast extends LifecycleInterractor {

    @Nullable
    @VisibleForTesting
    WeakReference<Context> contextRef;

    @Nullable
    @VisibleForTesting
    public WeakReference<TextView> textViewRef;

    @Nullable
    @VisibleForTesting
    public WeakReference<Toast> toastRef;

    /**
     * Package-private constructor that passes no activity to the superclass.
     */
    TopUpPaxSuccessToast() {}

    public TopUpPaxSuccessToast(@NonNull LifecycleDaggerAppCompatActivity context) {
        super(context);
    }

    @Override
    public final void attach(Context context) {
        super.attach(context);
        // Replaces any earlier reference, so getContext returns the most recently attached context
        // until onDestroy clears it.
        contextRef = new WeakReference<>(context);
    }

    @Override
    public final void onDestroy() {
        if (contextRef != null) {
            contextRef.clear();
        }
        if (textViewRef != null) {
            textViewRef.clear();
        }
    }

    @Nullable
    public final Context getContext() {
        // Null before any attach, and once the context has been collected or cleared by onDestroy.
        return contextRef == null ? null : contextRef.get();
    }
}
