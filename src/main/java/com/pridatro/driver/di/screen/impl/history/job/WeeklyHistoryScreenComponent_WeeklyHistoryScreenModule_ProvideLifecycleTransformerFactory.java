/*
 * Yields a LifecycleTransformer bound to the weekly history screen. get() resolves the
 * WeeklyHistoryScreen from the provider and hands it to the module method, throwing a
 * NullPointerException if that returns null. The static provideLifecycleTransformer calls the same
 * module method with a screen passed in directly and returns its result without that null check.
 */
package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.WeeklyHistoryScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeeklyHistoryScreenComponent_WeeklyHistoryScreenModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private Provider<WeeklyHistoryScreen> screenProvider;

  public WeeklyHistoryScreenComponent_WeeklyHistoryScreenModule_ProvideLifecycleTransformerFactory(Provider<WeeklyHistoryScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  public static WeeklyHistoryScreenComponent_WeeklyHistoryScreenModule_ProvideLifecycleTransformerFactory create(Provider<WeeklyHistoryScreen> screenProvider) {
    return new WeeklyHistoryScreenComponent_WeeklyHistoryScreenModule_ProvideLifecycleTransformerFactory(screenProvider);
  }

  @Override
  public LifecycleTransformer get() {
    return Preconditions.checkNotNull(WeeklyHistoryScreenComponent$WeeklyHistoryScreenModule.provideLifecycleTransformer(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Suits callers that already hold a screen instance; a null from the module passes straight
   * through to them.
   */
  public static LifecycleTransformer provideLifecycleTransformer(WeeklyHistoryScreen screen) {
    return WeeklyHistoryScreenComponent$WeeklyHistoryScreenModule.provideLifecycleTransformer(screen);
  }
}
