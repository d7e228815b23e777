/*
 * Produces the FavLocSetTagAdapter for the tag-setting fragment in one of two ways. get pulls an
 * item view model from its Provider, while the static create takes an item view model already in
 * hand.
 */
package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocSetTagAdapter;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocSetTagItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavouriteLocationSetTagComponent_FavouriteLocationSetTagModule_ProvideFavLocSetTagAdapterFactory implements Factory<FavLocSetTagAdapter> {
  private Provider<FavLocSetTagItemViewModel> itemViewModelProvider;

  public FavouriteLocationSetTagComponent_FavouriteLocationSetTagModule_ProvideFavLocSetTagAdapterFactory(Provider<FavLocSetTagItemViewModel> itemViewModelProvider) {
    this.itemViewModelProvider = itemViewModelProvider;
  }

  @Override
  public FavLocSetTagAdapter get() {
    // Only this path checks the module result for null. The create method below returns whatever
    // the module gives without that check.
    return Preconditions.checkNotNull(FavouriteLocationSetTagComponent$FavouriteLocationSetTagModule.provideFavLocSetTagAdapter(itemViewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FavLocSetTagAdapter create(FavLocSetTagItemViewModel itemViewModel) {
    return FavouriteLocationSetTagComponent$FavouriteLocationSetTagModule.provideFavLocSetTagAdapter(itemViewModel);
  }
}
