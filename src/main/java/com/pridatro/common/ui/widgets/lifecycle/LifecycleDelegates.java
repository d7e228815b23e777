/*
 * Holds one screen's delegates and turns its lifecycle calls into delegate calls. The screen calls
 * create once, then viewBound and viewDestroyed for each view, dispatch for each event and
 * dispatch(4) last. The stored context marks whether create has happened: a delegate added while
 * it is set is initialised at once, so late joiners never miss init and onCreate. Every loop walks
 * a copy of the list, so a delegate that adds another during a callback does not break the
 * iteration, and the new one only receives later events.
 */
package com.pridatro.common.ui.widgets.lifecycle;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The delegates of one screen, called in the order they were added. A delegate added after the
 * screen was created is brought up to date at once.
 */
final class LifecycleDelegates {

    private final List<LifecycleDelegate> delegates = new ArrayList<>();
    /**
     * Non-null only between create and the destroy dispatch. It decides whether add initialises a
     * new delegate immediately.
     */
    @Nullable
    private Context context;

    void add(@NonNull LifecycleDelegate delegate) {
        // Duplicates are not checked, so a delegate added twice is called twice for every event.
        delegates.add(delegate);
        if (context != null) {
            delegate.init(context);
            delegate.onCreate();
        }
    }

    void create(@NonNull Context context) {
        // Set before the loop, so a delegate added from inside an onCreate callback is initialised
        // by add and, being absent from the copy, is not initialised a second time.
        this.context = context;
        for (LifecycleDelegate delegate : new ArrayList<>(delegates)) {
            delegate.init(context);
            delegate.onCreate();
        }
    }

    void viewBound(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        for (LifecycleDelegate delegate : new ArrayList<>(delegates)) {
            delegate.onViewBound(view, extras, savedInstanceState, binding);
        }
    }

    void viewDestroyed() {
        for (LifecycleDelegate delegate : new ArrayList<>(delegates)) {
            delegate.onDestroyView();
        }
    }

    /**
     * 0 start, 1 resume, 2 pause, 3 stop, 4 destroy. After destroy the list is empty.
     */
    void dispatch(int event) {
        // The switch sends 0 to onStart, 1 to onResume, 2 to onPause and 3 to onStop. Every other
        // value reaches onDestroy through default, but only 4 clears the list below.
        for (LifecycleDelegate delegate : new ArrayList<>(delegates)) {
            switch (event) {
                case 0:
                    delegate.onStart();
                    break;
                case 1:
                    delegate.onResume();
                    break;
                case 2:
                    delegate.onPause();
                    break;
                case 3:
                    delegate.onStop();
                    break;
                default:
                    delegate.onDestroy();
            }
        }
        if (event == 4) {
            // After this, add only stores a delegate and does not initialise it, because the
            // context is null again.
            delegates.clear();
            context = null;
        }
    }
}
