/*
 * Dagger factory that supplies a ScreenProgressDialog for the on-job screen by passing the
 * LifecycleSource from its provider to the module's provideProgressDialog.
 */
package com.pridatro.driver.di.screen.impl.onjob;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnJobActivityComponent_OnJobActivityModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final Provider<LifecycleSource> lifecycleSourceProvider;

  private OnJobActivityComponent_OnJobActivityModule_ProvideScreenProgressDialogFactory(
      Provider<LifecycleSource> lifecycleSourceProvider) {
    this.lifecycleSourceProvider = lifecycleSourceProvider;
  }

  @Override
  public ScreenProgressDialog get() {
    // Each call fetches the LifecycleSource again and asks the module for a dialog. A null result
    // raises a NullPointerException with the message below instead of injecting null.
    return Preconditions.checkNotNull(
        OnJobActivityComponent$OnJobActivityModule.provideProgressDialog(lifecycleSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenProgressDialog> create(
      Provider<LifecycleSource> lifecycleSourceProvider) {
    return new OnJobActivityComponent_OnJobActivityModule_ProvideScreenProgressDialogFactory(lifecycleSourceProvider);
  }
}
