/*
 * Icepick state holder for SplashScreen that copies the boxed isPermissionRequested flag into and
 * out of a Bundle. restore reads the flag and then lets the superclass restore its own fields.
 * save lets the superclass write first. A null bundle, as on a first start, restores nothing.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.splash;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores the isPermissionRequested field under the key "isPermissionRequested" (save always
 * writes it, so a restored bundle holds it).
 */
public class SplashScreen$$Icepick<T extends SplashScreen> extends Injector.Object<T> {
  /**
   * Stays empty, because no field handled here uses a custom Bundler.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashScreen$$Icepick.", BUNDLERS);

  @Override
  @SuppressWarnings({"unchecked", "all"})
  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.isPermissionRequested = H.getBoxedBoolean(state, "isPermissionRequested");
    super.restore(target, state);
  }

  @Override
  @SuppressWarnings({"unchecked", "all"})
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoxedBoolean(state, "isPermissionRequested", target.isPermissionRequested);
  }
}
