/*
 * Supplies a ScreenProgressDialog for the daily history screen. get() fetches the screen from its
 * provider, passes it to provideScreenProgressDialog and rejects a null result. The static method
 * of the same name does the same from a screen instance, without the check.
 */
package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.DailyHistoryScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DailyHistoryScreenComponent_DailyScreenModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private Provider<DailyHistoryScreen> screenProvider;

  /**
   * The constructor is public and there is no create(), so callers build this factory directly.
   */
  public DailyHistoryScreenComponent_DailyScreenModule_ProvideScreenProgressDialogFactory(Provider<DailyHistoryScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public ScreenProgressDialog get() {
    return Preconditions.checkNotNull(DailyHistoryScreenComponent$DailyScreenModule.provideScreenProgressDialog(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScreenProgressDialog provideScreenProgressDialog(DailyHistoryScreen ascreen) {
    return DailyHistoryScreenComponent$DailyScreenModule.provideScreenProgressDialog(ascreen);
  }
}
