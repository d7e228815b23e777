/*
 * Base activity for screens. When the screen is created, it restores Icepick state on itself and
 * on any objects that getStateObjects returns, then binds ButterKnife views. On save it writes the
 * same objects back into the outgoing bundle, so restore and save always cover the same set. The
 * base context is swapped for a localized one before attach, and applySecureFlag marks the window
 * secure when the flag allows it.
 */
package com.pridatro.driver.app.core.screen.v2;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleDaggerAppCompatActivity;
import com.pridatro.driver.internal.SDKConstants;
import com.pridatro.driver.utils.config.Config;

import icepick.Icepick;

import java.util.Locale;

import timber.log.Timber;

public abstract class ScreenActivity extends LifecycleDaggerAppCompatActivity {

    /**
     * Static, so one value is shared across every ScreenActivity instance, and isSecure reports
     * it.
     */
    public static boolean secure = false;

    /**
     * Starts from the SDK constant and gates applySecureFlag; tests can change it per instance.
     */
    @VisibleForTesting boolean secureFlagEnabled = SDKConstants.SECURE_FLAG_ENABLED;

    @Override
    @CallSuper
    public void onScreenCreated(@NonNull View view,
                     @Nullable Bundle extras,
                     @Nullable Bundle savedInstanceState,
                     @Nullable ViewDataBinding binding) {
        super.onScreenCreated(view, extras, savedInstanceState, binding);

        // An exception while restoring is dropped; ButterKnife.bind still runs after it.
        try {
            Icepick.restoreInstanceState(this, savedInstanceState);

            // Subclasses may hand in further objects whose state Icepick restores as well
            Object[] stateObjects = getStateObjects();
            if (stateObjects != null && stateObjects.length > 0) {
                for (Object stateObject : stateObjects) {
                    Icepick.restoreInstanceState(stateObject, savedInstanceState);
                }
            }
        } catch (Exception e) {
            //Suppressed
        }

        ButterKnife.bind(this);
    }

    @Override
    @CallSuper
    public void onSaveInstanceState(Bundle out) {
        // An IllegalStateException from the superclass save is logged and swallowed, so the
        // Icepick writes below still reach the bundle.
        try {
            super.onSaveInstanceState(out);
        } catch (IllegalStateException e) {
            Timber.e(e, "Error while onSaveInstanceState()");
        }

        // Save mirrors the restore in onScreenCreated: the activity first, then each state object
        // in array order.
        Icepick.saveInstanceState(this, out);

        Object[] stateObjects = getStateObjects();
        if (stateObjects != null && stateObjects.length > 0) {
            for (Object stateObject : stateObjects) {
                Icepick.saveInstanceState(stateObject, out);
            }
        }
    }

    @Override
    public boolean isSecure() {
        return secure;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The activity attaches to the context that the configured converter returns for the
        // default locale, not to base itself.
        super.attachBaseContext(Config.getConverter().localizeContext(base, Locale.getDefault()));
    }

    @Nullable
    public final View getContentView() {
        // Looks up the standard content frame under the window decor; the result is null if that
        // view is absent.
        return getWindow().getDecorView().findViewById(android.R.id.content);
    }

    @Nullable
    public Object[] getStateObjects() {
        return null;
    }

    // Keeps the window content out of screenshots and non-secure displays
    protected final void applySecureFlag() {
        // With the flag off, or with no window yet, this does nothing.
        if (secureFlagEnabled
                && getWindow() != null) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
