/*
 * Keeps the activity's bookingCode field across recreation in a Bundle. restore reads it back
 * before the parent injector restores any inherited state, and save writes it after the parent has
 * saved.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class OnGrabFoodJobActivity$$Icepick<T extends OnGrabFoodJobActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.pridatro.driver.app.ui.v5.activities.onjob.OnGrabFoodJobActivity$$Icepick.", BUNDLERS);

  @Override
  @SuppressWarnings({"unchecked", "all"})
  public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so bookingCode keeps its current value.
    if (state == null) {
      return;
    }
    target.bookingCode = H.getString(state, "bookingCode");
    super.restore(target, state);
  }

  @Override
  @SuppressWarnings({"unchecked", "all"})
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "bookingCode", target.bookingCode);
  }
}
