/*
 * Dagger Factory for the scorecard screen's progress dialog: each get() fetches the screen from
 * its provider and passes it to the module method, which builds a new dialog around it.
 */
package com.pridatro.driver.di.screen.impl.incentive.detail;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.ScorecardDetailScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScorecardDetailComponent_ScorecardDetailScreenModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final Provider<ScorecardDetailScreen> screenProvider;

  private ScorecardDetailComponent_ScorecardDetailScreenModule_ProvideScreenProgressDialogFactory(
      Provider<ScorecardDetailScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public ScreenProgressDialog get() {
    return Preconditions.checkNotNull(
        ScorecardDetailComponent$ScorecardDetailScreenModule.provideScreenProgressDialog(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the provider; the screen is not fetched until get() runs, so creating the factory
   * has no effect on the screen.
   */
  public static Factory<ScreenProgressDialog> create(
      Provider<ScorecardDetailScreen> screenProvider) {
    return new ScorecardDetailComponent_ScorecardDetailScreenModule_ProvideScreenProgressDialogFactory(screenProvider);
  }
}
