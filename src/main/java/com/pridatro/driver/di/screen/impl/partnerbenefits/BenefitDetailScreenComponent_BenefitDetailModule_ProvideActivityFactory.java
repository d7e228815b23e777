/*
 * Dagger factory for the Activity binding of the benefit detail screen, which the module's
 * provideActivity fills with the BenefitDetailScreen itself.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import android.app.Activity;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail.BenefitDetailScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BenefitDetailScreenComponent_BenefitDetailModule_ProvideActivityFactory implements Factory<Activity> {
  private final Provider<BenefitDetailScreen> screenProvider;

  private BenefitDetailScreenComponent_BenefitDetailModule_ProvideActivityFactory(
      Provider<BenefitDetailScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public Activity get() {
    // provideActivity returns its argument unchanged, so the check cannot fire for a non-null
    // screen. A null screen from the provider would fail here with a NullPointerException.
    return Preconditions.checkNotNull(
        BenefitDetailScreenComponent$BenefitDetailModule.provideActivity(screenProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(Provider<BenefitDetailScreen> screenProvider) {
    return new BenefitDetailScreenComponent_BenefitDetailModule_ProvideActivityFactory(screenProvider);
  }
}
