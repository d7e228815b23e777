/*
 * Dagger factory for the Activity binding of the benefit location list screen. The module hands
 * back the BenefitLocationListScreen it is given.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import android.app.Activity;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.BenefitLocationListScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BenefitLocationListScreenComponent_BenefitLocationListModule_ProvideActivityFactory implements Factory<Activity> {
  private final Provider<BenefitLocationListScreen> screenProvider;

  private BenefitLocationListScreenComponent_BenefitLocationListModule_ProvideActivityFactory(
      Provider<BenefitLocationListScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public Activity get() {
    // provideActivity returns its argument, so the result is the very screen object from the
    // provider. Only a null screen would trip the NullPointerException check.
    return Preconditions.checkNotNull(
        BenefitLocationListScreenComponent$BenefitLocationListModule.provideActivity(screenProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(Provider<BenefitLocationListScreen> screenProvider) {
    return new BenefitLocationListScreenComponent_BenefitLocationListModule_ProvideActivityFactory(screenProvider);
  }
}
