/*
 * Dagger Factory that yields the register activity's LifecycleTransformer on demand. create stores
 * the module and the activity provider. Each get() pulls the activity from that provider, hands it
 * to the module's static provideLifecycleTransformer, and rejects a null result.
 */
package com.pridatro.driver.di.screen.impl.mandiri.register;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.mandiri.register.MandiriRegisterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MandiriRegisterComponent_MandiriRegisterModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final MandiriRegisterComponent$MandiriRegisterModule module;

  private final Provider<MandiriRegisterActivity> activityProvider;

  private MandiriRegisterComponent_MandiriRegisterModule_ProvideLifecycleTransformerFactory(MandiriRegisterComponent$MandiriRegisterModule module, Provider<MandiriRegisterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LifecycleTransformer get() {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message, so callers never receive null.
    return Preconditions.checkNotNull(MandiriRegisterComponent$MandiriRegisterModule.provideLifecycleTransformer(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifecycleTransformer> create(MandiriRegisterComponent$MandiriRegisterModule module, Provider<MandiriRegisterActivity> activityProvider) {
    return new MandiriRegisterComponent_MandiriRegisterModule_ProvideLifecycleTransformerFactory(module, activityProvider);
  }
}
