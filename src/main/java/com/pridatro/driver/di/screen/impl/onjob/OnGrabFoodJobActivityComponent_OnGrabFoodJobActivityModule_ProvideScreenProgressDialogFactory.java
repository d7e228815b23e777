/*
 * Supplies a ScreenProgressDialog by resolving a single LifecycleSource provider and passing it to
 * the module's provideScreenProgressDialog method; the factory can only be built through the
 * static create method.
 */
package com.pridatro.driver.di.screen.impl.onjob;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final Provider<LifecycleSource> lifecycleSourceProvider;

  private OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideScreenProgressDialogFactory(
      Provider<LifecycleSource> lifecycleSourceProvider) {
    this.lifecycleSourceProvider = lifecycleSourceProvider;
  }

  @Override
  public ScreenProgressDialog get() {
    // Each call resolves the provider again and re-runs the module method; a null return triggers
    // a NullPointerException that carries the given message.
    return Preconditions.checkNotNull(OnGrabFoodJobActivityComponent$OnGrabFoodJobActivityModule.provideScreenProgressDialog(lifecycleSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenProgressDialog> create(
      Provider<LifecycleSource> lifecycleSourceProvider) {
    return new OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideScreenProgressDialogFactory(lifecycleSourceProvider);
  }
}
