/*
 * Supplies an eligible-rides adapter on demand by pulling an item view model from its held
 * provider and handing it to the module's provideAdapter. Nothing is cached, so each get builds a
 * new adapter. Whether the item view model is shared depends on the provider passed to create.
 */
package com.pridatro.driver.di.screen.impl.incentive.ride;

import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesAdapter;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EligibleRidesComponent_EligibleRidesScreenModule_ProvideAdapterFactory implements Factory<EligibleRidesAdapter> {
  private final Provider<EligibleRidesItemViewModel> itemViewModelProvider;

  private EligibleRidesComponent_EligibleRidesScreenModule_ProvideAdapterFactory(Provider<EligibleRidesItemViewModel> itemViewModelProvider) {  

    this.itemViewModelProvider = itemViewModelProvider;
  }

  @Override
  public EligibleRidesAdapter get() {
    // A null result throws NullPointerException with the quoted message instead of being returned.
    return Preconditions.checkNotNull(EligibleRidesComponent$EligibleRidesScreenModule.provideAdapter(itemViewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EligibleRidesAdapter> create(Provider<EligibleRidesItemViewModel> itemViewModelProvider) {
    return new EligibleRidesComponent_EligibleRidesScreenModule_ProvideAdapterFactory(itemViewModelProvider);
  }
}
