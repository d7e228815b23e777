/*
 * Implemented by the screen bases, which pass each added delegate to their LifecycleDelegates.
 */
package com.pridatro.common.ui.widgets.lifecycle;

import android.support.annotation.NonNull;

/**
 * A screen that passes its lifecycle on to the delegates added to it.
 */
public interface LifecycleSource {

    void addDelegate(@NonNull LifecycleDelegate delegate);
}
