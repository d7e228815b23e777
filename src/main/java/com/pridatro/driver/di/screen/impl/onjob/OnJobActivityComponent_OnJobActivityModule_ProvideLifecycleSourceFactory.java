/*
 * Dagger factory that supplies the OnJobActivity's LifecycleSource. Each get() pulls the activity
 * from its provider, hands it to the module's provideLifecycleSource, and fails fast if that
 * returns null.
 */
package com.pridatro.driver.di.screen.impl.onjob;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnJobActivityComponent_OnJobActivityModule_ProvideLifecycleSourceFactory implements Factory<LifecycleSource> {
  private final Provider<OnJobActivity> activityProvider;

  private OnJobActivityComponent_OnJobActivityModule_ProvideLifecycleSourceFactory(
      Provider<OnJobActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LifecycleSource get() {
    return Preconditions.checkNotNull(
        OnJobActivityComponent$OnJobActivityModule.provideLifecycleSource(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the only way to build the factory, since the constructor is private. The provider is
   * stored, not called, so the activity is fetched only when get() runs.
   */
  public static Factory<LifecycleSource> create(Provider<OnJobActivity> activityProvider) {
    return new OnJobActivityComponent_OnJobActivityModule_ProvideLifecycleSourceFactory(activityProvider);
  }
}
