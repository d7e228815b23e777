/*
 * Supplies a LifecycleTransformer for the login screen by taking the activity from its provider
 * and handing it to the module's static provideLifecycleTransformer.
 */
package com.pridatro.driver.di.screen.impl.mandiri.login;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.mandiri.login.MandiriLoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MandiriLoginComponent_MandiriLoginModule_ProvideLifecycleTransformerFactory
    implements Factory<LifecycleTransformer> {

  private final Provider<MandiriLoginActivity> activityProvider;

  private MandiriLoginComponent_MandiriLoginModule_ProvideLifecycleTransformerFactory(Provider<MandiriLoginActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LifecycleTransformer get() {
    // The activity is fetched on each call and a new transformer is built around it. A null result
    // makes checkNotNull throw a NullPointerException.
    return Preconditions.checkNotNull(MandiriLoginComponent$MandiriLoginModule.provideLifecycleTransformer(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifecycleTransformer> create(Provider<MandiriLoginActivity> activityProvider) {
    return new MandiriLoginComponent_MandiriLoginModule_ProvideLifecycleTransformerFactory(activityProvider);
  }
}
