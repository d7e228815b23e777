/*
 * Single static setter that writes the given MandiriRegisterPresenter into
 * MandiriRegisterActivity's presenter field, replacing any earlier value.
 */
package com.pridatro.driver.app.ui.v5.activities.mandiri.register;

public final class MandiriRegisterActivity_MembersInjector {
  public static void injectPresenter(MandiriRegisterActivity instance, MandiriRegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
