/*
 * Supplies the incentives screen as a plain Activity. get() reads the screen from the provider and
 * passes it through the module's provideActivity. It throws NullPointerException with the given
 * message if the result is null.
 */
package com.pridatro.driver.di.screen.impl.incentive;

import android.app.Activity;

import com.pridatro.driver.app.ui.v5.activities.incentive.IncentivesScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncentiveScreenComponent_IncentiveScreenModule_ProvideActivityFactory implements Factory<Activity> {
  private final Provider<IncentivesScreen> incentivesScreenProvider;

  private IncentiveScreenComponent_IncentiveScreenModule_ProvideActivityFactory(
      Provider<IncentivesScreen> incentivesScreenProvider) {
    this.incentivesScreenProvider = incentivesScreenProvider;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        IncentiveScreenComponent$IncentiveScreenModule.provideActivity(incentivesScreenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The constructor is private, so create() is the only way to build this factory. The provider is
   * stored without a null check.
   */
  public static Factory<Activity> create(Provider<IncentivesScreen> incentivesScreenProvider) {
    return new IncentiveScreenComponent_IncentiveScreenModule_ProvideActivityFactory(incentivesScreenProvider);
  }
}
