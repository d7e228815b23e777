/*
 * Supplies a ScreenToast for the login activity by resolving the activity provider and delegating
 * to the module's static provideScreenToast.
 */
package com.pridatro.driver.di.screen.impl.mandiri.login;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.mandiri.login.MandiriLoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MandiriLoginComponent_MandiriLoginModule_ProvideScreenToastFactory
    implements Factory<ScreenToast> {

  private final Provider<MandiriLoginActivity> activityProvider;

  private MandiriLoginComponent_MandiriLoginModule_ProvideScreenToastFactory(Provider<MandiriLoginActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ScreenToast get() {
    // No instance is kept between calls, so each get() constructs another toast helper. A null
    // result makes checkNotNull throw a NullPointerException.
    return Preconditions.checkNotNull(MandiriLoginComponent$MandiriLoginModule.provideScreenToast(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenToast> create(Provider<MandiriLoginActivity> activityProvider) {
    return new MandiriLoginComponent_MandiriLoginModule_ProvideScreenToastFactory(activityProvider);
  }
}
