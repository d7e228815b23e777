/*
 * Hands out the history screen's LifecycleTransformer. get() asks the screen provider for the
 * screen each time and passes it to provideLifecycleTransformer. If that returns null, a
 * NullPointerException is thrown.
 */
package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.HistoryScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryScreenComponent_HistoryScreenModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final Provider<HistoryScreen> screenProvider;

  private HistoryScreenComponent_HistoryScreenModule_ProvideLifecycleTransformerFactory(
      Provider<HistoryScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public LifecycleTransformer get() {
    return Preconditions.checkNotNull(HistoryScreenComponent$HistoryScreenModule.provideLifecycleTransformer(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call builds a new factory bound to the given screen provider. The private constructor
   * leaves this as the only way in.
   */
  public static Factory<LifecycleTransformer> create(Provider<HistoryScreen> screenProvider) {
    return new HistoryScreenComponent_HistoryScreenModule_ProvideLifecycleTransformerFactory(screenProvider);
  }
}
