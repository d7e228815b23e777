/*
 * Saves and restores ErrorCroutonView's lastHealth in a Bundle that wraps the parent view's state.
 * save nests the superclass result inside the bundle. restore reads lastHealth and then passes the
 * nested parent state back up, so both sides must use the same "lastHealth" key.
 */
package com.pridatro.driver.app.ui.v5.views;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public class ErrorCroutonView$$Icepick<T extends ErrorCroutonView> extends Injector.View<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper helper = new Injector.Helper("com.pridatro.driver.app.ui.v5.views.ErrorCroutonView$$Icepick.", BUNDLERS);

  @Override public android.os.Parcelable restore(T target, android.os.Parcelable state) {
    android.os.Bundle bundle = (android.os.Bundle) state;
    target.lastHealth = helper.getInt(bundle, "lastHealth");
    return super.restore(target, helper.getParent(bundle));
  }

  @Override public android.os.Parcelable save(T target, android.os.Parcelable state) {
    android.os.Bundle bundle = helper.putParent(super.save(target, state));
    helper.putInt(bundle, "lastHealth", target.lastHealth);
    return bundle;
  }
}
