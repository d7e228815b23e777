/*
 * Supplies the LifecycleSource for the food job activity. Each get() resolves the activity
 * provider and passes the activity through provideLifecycleSource, which returns it unchanged.
 * Dialogs the module builds from this source are therefore handed the activity itself.
 */
package com.pridatro.driver.di.screen.impl.onjob;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnGrabFoodJobActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideLifecycleSourceFactory implements Factory<LifecycleSource> {
  private final Provider<OnGrabFoodJobActivity> activityProvider;

  private OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideLifecycleSourceFactory(
      Provider<OnGrabFoodJobActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Since the module passes the activity straight through, this null check only trips when the
   * activity provider itself yields null.
   */
  @Override
  public LifecycleSource get() {
    return Preconditions.checkNotNull(
        OnGrabFoodJobActivityComponent$OnGrabFoodJobActivityModule.provideLifecycleSource(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifecycleSource> create(
      Provider<OnGrabFoodJobActivity> activityProvider) {
    return new OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideLifecycleSourceFactory(activityProvider);
  }
}
