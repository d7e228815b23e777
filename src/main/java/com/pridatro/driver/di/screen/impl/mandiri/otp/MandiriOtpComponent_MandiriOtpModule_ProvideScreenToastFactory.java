/*
 * Supplies a ScreenToast for the OTP activity by resolving the activity provider and calling the
 * module's static provideScreenToast.
 */
package com.pridatro.driver.di.screen.impl.mandiri.otp;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.mandiri.otp.MandiriOtpActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MandiriOtpComponent_MandiriOtpModule_ProvideScreenToastFactory
    implements Factory<ScreenToast> {

  private final MandiriOtpComponent$MandiriOtpModule module;

  private final Provider<MandiriOtpActivity> activityProvider;

  private MandiriOtpComponent_MandiriOtpModule_ProvideScreenToastFactory(MandiriOtpComponent$MandiriOtpModule module, Provider<MandiriOtpActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ScreenToast get() {
    // Nothing is cached between calls, so every get() constructs another toast helper. If the
    // module returns null, checkNotNull throws a NullPointerException.
    return Preconditions.checkNotNull(MandiriOtpComponent$MandiriOtpModule.provideScreenToast(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenToast> create(MandiriOtpComponent$MandiriOtpModule module, Provider<MandiriOtpActivity> activityProvider) {
    return new MandiriOtpComponent_MandiriOtpModule_ProvideScreenToastFactory(module, activityProvider);
  }
}
