/*
 * Bindable view model that joins a screen's lifecycle by adding itself to the given source when it
 * is built, and then receives every screen event through empty hooks that subclasses override.
 */
package com.pridatro.common.ui.widgets.lifecycle;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A bindable view model that lives as long as its screen, as LifecycleInterractor does.
 */
public class LifecycleBaseObservable extends BaseObservable implements LifecycleDelegate {

    public LifecycleBaseObservable(@NonNull LifecycleSource source) {
        // If the source was already created, LifecycleDelegates.add calls init and onCreate right
        // here, before any subclass constructor body has run, so those overrides cannot rely on
        // subclass fields.
        source.addDelegate(this);
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onViewBound(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public void onDestroy() {
    }
}
