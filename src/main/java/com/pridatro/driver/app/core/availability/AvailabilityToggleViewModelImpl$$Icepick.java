/*
 * Saves and restores the view model's lastShownSnackBarState through an Android Bundle with
 * Icepick's helper, keyed under a class-specific prefix, and chains to the parent injector for
 * everything else.
 */
package com.pridatro.driver.app.core.availability;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AvailabilityToggleViewModelImpl$$Icepick<T extends AvailabilityToggleViewModelImpl> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper helper = new Injector.Helper("com.pridatro.driver.app.core.availability.AvailabilityToggleViewModelImpl$$Icepick.", AvailabilityToggleViewModelImpl$$Icepick.BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the field keeps its value and the parent restore
    // is skipped too.
    if(state == null)
    {
      return;
    }
    // Reads back the key that save writes, so renaming it in only one method would lose the value
    // on restore.
    target.lastShownSnackBarState = helper.getBoxedBoolean(state, "lastShownSnackBarState");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putBoxedBoolean(state, "lastShownSnackBarState", target.lastShownSnackBarState);
  }

}
