/*
 * Single static setter that writes the given MandiriLoginPresenter into MandiriLoginActivity's
 * presenter field.
 */
package com.pridatro.driver.app.ui.v5.activities.mandiri.login;

public final class MandiriLoginActivity_MembersInjector {
  public static void injectPresenter(MandiriLoginActivity instance, MandiriLoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
