/*
 * Supplies a ScreenToast for the partner statement screen: get() fetches the
 * PartnerStatementScreen from its provider, feeds it to the module's provideScreenToast and
 * returns that toast, turning a null result into a NullPointerException with the shown message.
 */
package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.history.job.PartnerStatementScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartnerStatementComponent_PartnerStatementScreenModule_ProvideScreenToastFactory implements Factory<ScreenToast> {
  private final Provider<PartnerStatementScreen> screenProvider;

  private PartnerStatementComponent_PartnerStatementScreenModule_ProvideScreenToastFactory(
      Provider<PartnerStatementScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public ScreenToast get() {
    return Preconditions.checkNotNull(PartnerStatementComponent$PartnerStatementScreenModule.provideScreenToast(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Since the constructor is private, this is the only way to obtain the factory; the provider is
   * stored unchanged for later get() calls.
   */
  public static Factory<ScreenToast> create(Provider<PartnerStatementScreen> screenProvider) {
    return new PartnerStatementComponent_PartnerStatementScreenModule_ProvideScreenToastFactory(screenProvider);
  }
}
