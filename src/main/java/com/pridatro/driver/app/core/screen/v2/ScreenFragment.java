/*
 * Base fragment that restores Icepick state and binds ButterKnife views to the created view, and
 * writes Icepick state after the superclass save. It unbinds the views when the screen is
 * destroyed; the Unbinder field links the create and destroy callbacks.
 */
package com.pridatro.driver.app.core.screen.v2;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleDaggerSupportFragment;

import icepick.Icepick;

public abstract class ScreenFragment extends LifecycleDaggerSupportFragment {

    @VisibleForTesting Unbinder unbinder;

    @Override
    @CallSuper
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        // Runs after the superclass save, so Icepick adds its entries to the same bundle.
        Icepick.saveInstanceState(this, out);
    }

    @Override
    @CallSuper
    public void onScreenCreated(@NonNull View view,
                     @Nullable Bundle arguments,
                     @Nullable Bundle savedInstanceState,
                     @Nullable ViewDataBinding binding) {
        super.onScreenCreated(view, arguments, savedInstanceState, binding);

        // An exception while restoring is dropped; binding still runs.
        try {
            Icepick.restoreInstanceState(this, savedInstanceState);
        } catch (Exception e) {
            //Suppressed
        }
        // The returned Unbinder is the only handle for releasing these bindings later.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    @CallSuper
    public void onScreenDestroyed() {
        // Covers destruction without a prior onScreenCreated.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
