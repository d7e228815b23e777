/*
 * Produces the component for a seeded MandiriOtpActivity under the app component. build supplies a
 * default module when none is set, requires the activity, and passes the app component and this
 * builder to the new component.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.mandiri.otp.MandiriOtpActivity;
import com.pridatro.driver.di.screen.impl.mandiri.otp.MandiriOtpComponent$Builder;
import com.pridatro.driver.di.screen.impl.mandiri.otp.MandiriOtpComponent$MandiriOtpModule;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the MandiriOtpActivity component. The activity must be seeded before build.
 */
final class DaggerAppComponent$MandiriOtpComponentBuilder extends MandiriOtpComponent$Builder {

  MandiriOtpComponent$MandiriOtpModule module;

  MandiriOtpActivity activity;

  final DaggerAppComponent component;

  /**
   * The byte parameter is ignored. The module and the activity start null and are filled by build
   * and seedInstance.
   */
  DaggerAppComponent$MandiriOtpComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(MandiriOtpActivity arg) {
    this.activity = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<MandiriOtpActivity> build() {
    // This runs before the activity check, so the module is set even when build throws.
    if (this.module == null) {
      this.module = new MandiriOtpComponent$MandiriOtpModule();
    }
    if (this.activity == null) {
      throw new IllegalStateException(MandiriOtpActivity.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$MandiriOtpComponentImpl(this.component, this, (byte) 0);
  }
}
