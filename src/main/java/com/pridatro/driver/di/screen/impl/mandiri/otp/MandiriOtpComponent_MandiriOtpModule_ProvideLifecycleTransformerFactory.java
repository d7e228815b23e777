/*
 * Supplies a LifecycleTransformer for the OTP activity. It keeps a module instance and an activity
 * provider, and builds the result through the module's static provideLifecycleTransformer.
 */
package com.pridatro.driver.di.screen.impl.mandiri.otp;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.mandiri.otp.MandiriOtpActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MandiriOtpComponent_MandiriOtpModule_ProvideLifecycleTransformerFactory
    implements Factory<LifecycleTransformer> {

  private final MandiriOtpComponent$MandiriOtpModule module;

  private final Provider<MandiriOtpActivity> activityProvider;

  private MandiriOtpComponent_MandiriOtpModule_ProvideLifecycleTransformerFactory(MandiriOtpComponent$MandiriOtpModule module, Provider<MandiriOtpActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LifecycleTransformer get() {
    // The activity is resolved on every call and wrapped in a new transformer. If the module
    // method returns null, checkNotNull throws a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(MandiriOtpComponent$MandiriOtpModule.provideLifecycleTransformer(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The constructor is private, so this is the only way in. The module and the provider are
   * stored, and nothing is resolved until get().
   */
  public static Factory<LifecycleTransformer> create(MandiriOtpComponent$MandiriOtpModule module, Provider<MandiriOtpActivity> activityProvider) {
    return new MandiriOtpComponent_MandiriOtpModule_ProvideLifecycleTransformerFactory(module, activityProvider);
  }
}
