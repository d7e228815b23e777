/*
 * Saves and restores the view model's lastShownSnackBarState in a Bundle under the key
 * "lastShownSnackBarState". save writes it after the superclass state, and restore reads it before
 * the superclass state.
 */
package com.pridatro.driver.app.core.availability;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;
import icepick.Injector.Helper;

import java.util.HashMap;
import java.util.Map;

public class AvailabilityToggleV2ViewModelImpl$$Icepick<T extends AvailabilityToggleV2ViewModelImpl> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap();
    private static final Helper H = new Helper("com.pridatro.driver.app.core.availability.AvailabilityToggleV2ViewModelImpl$$Icepick.", BUNDLERS);

    @SuppressWarnings({"unchecked", "deprecation"})
    public void restore(T target, Bundle state) {
        // A null Bundle leaves the target untouched, so the field keeps its default of null.
        if (state != null) {
            target.lastShownSnackBarState = H.getBoxedBoolean(state, "lastShownSnackBarState");
            super.restore(target, state);
        }
    }

    public void save(T target, Bundle state) {
        super.save(target, state);
        H.putBoxedBoolean(state, "lastShownSnackBarState", target.lastShownSnackBarState);
    }
}
