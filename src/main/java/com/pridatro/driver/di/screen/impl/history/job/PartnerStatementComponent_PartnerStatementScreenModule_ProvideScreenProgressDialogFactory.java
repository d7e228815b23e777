/*
 * Supplies a ScreenProgressDialog for the partner statement screen. On each get() it takes a
 * PartnerStatementScreen from the stored provider, passes it to the module's
 * provideScreenProgressDialog and returns the result. If the module returns null, it throws a
 * NullPointerException with the shown message. The constructor is private, so instances are made
 * only through create.
 */
package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.history.job.PartnerStatementScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartnerStatementComponent_PartnerStatementScreenModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final Provider<PartnerStatementScreen> screenProvider;

  private PartnerStatementComponent_PartnerStatementScreenModule_ProvideScreenProgressDialogFactory(
      Provider<PartnerStatementScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public ScreenProgressDialog get() {
    // The screen is looked up anew on every call, and nothing is cached in this class.
    return Preconditions.checkNotNull(PartnerStatementComponent$PartnerStatementScreenModule.provideScreenProgressDialog(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenProgressDialog> create(Provider<PartnerStatementScreen> screenProvider) {
    return new PartnerStatementComponent_PartnerStatementScreenModule_ProvideScreenProgressDialogFactory(screenProvider);
  }
}
