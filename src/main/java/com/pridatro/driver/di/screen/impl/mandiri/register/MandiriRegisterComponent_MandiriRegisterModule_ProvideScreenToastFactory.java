/*
 * Dagger Factory that yields the register activity's ScreenToast on demand. create stores the
 * module and the activity provider. Each get() resolves the activity, passes it to the module's
 * static provideScreenToast, and refuses a null toast.
 */
package com.pridatro.driver.di.screen.impl.mandiri.register;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.mandiri.register.MandiriRegisterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MandiriRegisterComponent_MandiriRegisterModule_ProvideScreenToastFactory implements Factory<ScreenToast> {
  private final MandiriRegisterComponent$MandiriRegisterModule module;

  private final Provider<MandiriRegisterActivity> activityProvider;

  private MandiriRegisterComponent_MandiriRegisterModule_ProvideScreenToastFactory(MandiriRegisterComponent$MandiriRegisterModule module, Provider<MandiriRegisterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ScreenToast get() {
    // The activity is fetched from its provider on each call; a null toast makes checkNotNull
    // throw a NullPointerException with this message.
    return Preconditions.checkNotNull(MandiriRegisterComponent$MandiriRegisterModule.provideScreenToast(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenToast> create(MandiriRegisterComponent$MandiriRegisterModule module, Provider<MandiriRegisterActivity> activityProvider) {
    return new MandiriRegisterComponent_MandiriRegisterModule_ProvideScreenToastFactory(module, activityProvider);
  }
}
