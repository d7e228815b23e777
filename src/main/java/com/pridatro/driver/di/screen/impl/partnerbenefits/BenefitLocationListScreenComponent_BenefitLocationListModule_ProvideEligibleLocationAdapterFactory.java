/*
 * Dagger factory for EligibleLocationAdapter. The adapter needs no dependencies, so the factory is
 * shared as a single stateless instance.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.EligibleLocationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitLocationListScreenComponent_BenefitLocationListModule_ProvideEligibleLocationAdapterFactory implements Factory<EligibleLocationAdapter> {
  /**
   * The factory holds no state, so one instance serves every create() call.
   */
  private static final BenefitLocationListScreenComponent_BenefitLocationListModule_ProvideEligibleLocationAdapterFactory INSTANCE = new BenefitLocationListScreenComponent_BenefitLocationListModule_ProvideEligibleLocationAdapterFactory();

  @Override
  public EligibleLocationAdapter get() {
    // The shared factory still returns a new adapter on every get(), since the module method calls
    // new.
    return Preconditions.checkNotNull(
        BenefitLocationListScreenComponent$BenefitLocationListModule.provideEligibleLocationAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EligibleLocationAdapter> create() {
    return INSTANCE;
  }
}
