/*
 * Yields a ScreenProgressDialog for the weekly history screen. get() resolves the
 * WeeklyHistoryScreen from the provider, passes it to the module's provideScreenProgressDialog and
 * throws a NullPointerException if that returns null.
 */
package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.WeeklyHistoryScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeeklyHistoryScreenComponent_WeeklyHistoryScreenModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private Provider<WeeklyHistoryScreen> screenProvider;

  public WeeklyHistoryScreenComponent_WeeklyHistoryScreenModule_ProvideScreenProgressDialogFactory(Provider<WeeklyHistoryScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public ScreenProgressDialog get() {
    return Preconditions.checkNotNull(WeeklyHistoryScreenComponent$WeeklyHistoryScreenModule.provideScreenProgressDialog(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls the same module method with a caller-supplied screen and returns its result as is, with
   * no null check, so a null from the module reaches the caller.
   */
  public static ScreenProgressDialog provideScreenProgressDialog(WeeklyHistoryScreen screen) {
    return WeeklyHistoryScreenComponent$WeeklyHistoryScreenModule.provideScreenProgressDialog(screen);
  }
}
