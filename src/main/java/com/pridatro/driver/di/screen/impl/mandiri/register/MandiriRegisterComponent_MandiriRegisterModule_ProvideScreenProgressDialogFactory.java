/*
 * Dagger Factory that yields the register activity's ScreenProgressDialog on demand. create stores
 * the module and the activity provider. Each get() asks the provider for the activity, passes it
 * to the module's static provideScreenProgressDialog, and refuses a null dialog.
 */
package com.pridatro.driver.di.screen.impl.mandiri.register;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.mandiri.register.MandiriRegisterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MandiriRegisterComponent_MandiriRegisterModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final MandiriRegisterComponent$MandiriRegisterModule module;

  private final Provider<MandiriRegisterActivity> activityProvider;

  private MandiriRegisterComponent_MandiriRegisterModule_ProvideScreenProgressDialogFactory(MandiriRegisterComponent$MandiriRegisterModule module, Provider<MandiriRegisterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ScreenProgressDialog get() {
    // The activity provider is asked anew on every call; a null dialog makes checkNotNull throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(MandiriRegisterComponent$MandiriRegisterModule.provideScreenProgressDialog(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenProgressDialog> create(MandiriRegisterComponent$MandiriRegisterModule module, Provider<MandiriRegisterActivity> activityProvider) {
    return new MandiriRegisterComponent_MandiriRegisterModule_ProvideScreenProgressDialogFactory(module, activityProvider);
  }
}
