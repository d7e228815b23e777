/*
 * Supplies the progress dialog for the eligible-rides screen by taking the screen from its
 * provider and passing it to provideScreenProgressDialog. Each get returns a new dialog, and
 * checkNotNull turns a null result into a NullPointerException carrying the message.
 */
package com.pridatro.driver.di.screen.impl.incentive.ride;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EligibleRidesComponent_EligibleRidesScreenModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final Provider<EligibleRidesScreen> screenProvider;

  private EligibleRidesComponent_EligibleRidesScreenModule_ProvideScreenProgressDialogFactory(Provider<EligibleRidesScreen> screenProvider) {  

    this.screenProvider = screenProvider;
  }

  @Override
  public ScreenProgressDialog get() {
    return Preconditions.checkNotNull(EligibleRidesComponent$EligibleRidesScreenModule.provideScreenProgressDialog(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the only way to build the factory, since the constructor is private, and the provider
   * is stored as given.
   */
  public static Factory<ScreenProgressDialog> create(Provider<EligibleRidesScreen> screenProvider) {
    return new EligibleRidesComponent_EligibleRidesScreenModule_ProvideScreenProgressDialogFactory(screenProvider);
  }
}
