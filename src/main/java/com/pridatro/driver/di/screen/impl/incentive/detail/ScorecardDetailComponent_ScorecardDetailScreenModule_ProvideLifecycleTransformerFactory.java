/*
 * Dagger Factory for the scorecard screen's lifecycle transformer: it keeps one screen provider,
 * and each get() fetches the screen and hands it to the module method, which wraps it in a new
 * transformer.
 */
package com.pridatro.driver.di.screen.impl.incentive.detail;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.ScorecardDetailScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScorecardDetailComponent_ScorecardDetailScreenModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final Provider<ScorecardDetailScreen> screenProvider;

  private ScorecardDetailComponent_ScorecardDetailScreenModule_ProvideLifecycleTransformerFactory(
      Provider<ScorecardDetailScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  /**
   * checkNotNull turns a null result from the module into a NullPointerException carrying the
   * message below, instead of returning it.
   */
  @Override
  public LifecycleTransformer get() {
    return Preconditions.checkNotNull(
        ScorecardDetailComponent$ScorecardDetailScreenModule.provideLifecycleTransformer(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifecycleTransformer> create(Provider<ScorecardDetailScreen> screenProvider) {
    return new ScorecardDetailComponent_ScorecardDetailScreenModule_ProvideLifecycleTransformerFactory(screenProvider);
  }
}
