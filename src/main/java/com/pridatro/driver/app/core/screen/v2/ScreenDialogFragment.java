/*
 * Base dialog fragment that applies a frameless popup style, restores Icepick state and binds
 * ButterKnife views against the created view. It saves Icepick state after the superclass state
 * and releases the bindings when the screen is destroyed. The Unbinder is set in onScreenCreated
 * and used in onScreenDestroyed, so the views are released only if creation ran first.
 */
package com.pridatro.driver.app.core.screen.v2;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.DialogFragment;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleDialogFragment;

import icepick.Icepick;

public abstract class ScreenDialogFragment extends LifecycleDialogFragment {

    @VisibleForTesting Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before DialogFragment builds its dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_Light_Popup);
    }

    @Override
    @CallSuper
    public void onScreenCreated(@NonNull View view,
                  @Nullable Bundle arguments,
                  @Nullable Bundle savedInstanceState,
                  @Nullable ViewDataBinding binding) {
        super.onScreenCreated(view, arguments, savedInstanceState, binding);

        // If restoring throws, the exception is dropped and binding still runs.
        try {
            Icepick.restoreInstanceState(this, savedInstanceState);
        } catch (Exception e) {
            //Suppressed
        }
        // Binds against the passed view rather than the fragment and keeps the Unbinder for
        // teardown.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    @CallSuper
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        Icepick.saveInstanceState(this, out);
    }

    @Override
    @CallSuper
    public void onScreenDestroyed() {
        // Null if onScreenCreated never ran; then there is nothing to release.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
