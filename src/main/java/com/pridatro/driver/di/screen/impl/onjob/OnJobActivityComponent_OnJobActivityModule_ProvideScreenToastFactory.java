/*
 * Dagger factory that supplies a ScreenToast for the on-job screen from the LifecycleSource, using
 * the module's provideToast.
 */
package com.pridatro.driver.di.screen.impl.onjob;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnJobActivityComponent_OnJobActivityModule_ProvideScreenToastFactory implements Factory<ScreenToast> {
  private final Provider<LifecycleSource> lifecycleSourceProvider;

  private OnJobActivityComponent_OnJobActivityModule_ProvideScreenToastFactory(
      Provider<LifecycleSource> lifecycleSourceProvider) {
    this.lifecycleSourceProvider = lifecycleSourceProvider;
  }

  @Override
  public ScreenToast get() {
    // The factory keeps no instance, so every get() fetches the LifecycleSource and calls
    // provideToast again. checkNotNull makes a null toast fail here with a NullPointerException.
    return Preconditions.checkNotNull(
        OnJobActivityComponent$OnJobActivityModule.provideToast(lifecycleSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the only way in, as the constructor is private.
   */
  public static Factory<ScreenToast> create(
      Provider<LifecycleSource> lifecycleSourceProvider) {
    return new OnJobActivityComponent_OnJobActivityModule_ProvideScreenToastFactory(lifecycleSourceProvider);
  }
}
