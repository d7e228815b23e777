/*
 * Supplies a ScreenProgressDialog bound to the login activity by resolving the activity provider
 * and calling the module's static provideScreenProgressDialog.
 */
package com.pridatro.driver.di.screen.impl.mandiri.login;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.mandiri.login.MandiriLoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MandiriLoginComponent_MandiriLoginModule_ProvideScreenProgressDialogFactory
    implements Factory<ScreenProgressDialog> {

  private final Provider<MandiriLoginActivity> activityProvider;

  private MandiriLoginComponent_MandiriLoginModule_ProvideScreenProgressDialogFactory(Provider<MandiriLoginActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ScreenProgressDialog get() {
    // A new dialog object is built on every call, bound to whatever activity the provider returns
    // at that moment. A null result throws a NullPointerException.
    return Preconditions.checkNotNull(MandiriLoginComponent$MandiriLoginModule.provideScreenProgressDialog(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenProgressDialog> create(Provider<MandiriLoginActivity> activityProvider) {
    return new MandiriLoginComponent_MandiriLoginModule_ProvideScreenProgressDialogFactory(activityProvider);
  }
}
