/*
 * Single static setter that writes the given MandiriOtpPresenter into MandiriOtpActivity's
 * presenter field.
 */
package com.pridatro.driver.app.ui.v5.activities.mandiri.otp;

public final class MandiriOtpActivity_MembersInjector {
  public static void injectPresenter(MandiriOtpActivity instance, MandiriOtpPresenter presenter) {
    instance.presenter = presenter;
  }
}
