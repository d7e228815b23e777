/*
 * Contract between a screen and the objects that follow its lifecycle, called by
 * LifecycleDelegates in the order listed here.
 */
package com.pridatro.common.ui.widgets.lifecycle;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Receives a screen's lifecycle: init and onCreate once the screen is created, onViewBound once its
 * view is in place, then the start/resume/pause/stop events, onDestroyView and finally onDestroy.
 */
public interface LifecycleDelegate {

    /**
     * Always called directly before onCreate, with the activity itself or the fragment's context.
     */
    void init(Context context);

    void onCreate();

    /**
     * @param extras             the intent extras of an activity, the arguments of a fragment
     * @param savedInstanceState the state saved by the screen, if it is recreated
     * @param binding            the view's data binding, null for a plain layout
     */
    void onViewBound(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    /**
     * The screen's view is gone; comes before onDestroy.
     */
    void onDestroyView();

    void onDestroy();
}
