/*
 * Supplies a ScreenProgressDialog for the tag-setting fragment. It comes either through get, using
 * a fragment Provider, or through the static create, using a fragment already at hand.
 */
package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavouriteLocationSetTagFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavouriteLocationSetTagComponent_FavouriteLocationSetTagModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private Provider<FavouriteLocationSetTagFragment> fragmentProvider;

  public FavouriteLocationSetTagComponent_FavouriteLocationSetTagModule_ProvideScreenProgressDialogFactory(Provider<FavouriteLocationSetTagFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ScreenProgressDialog get() {
    // The module creates a new dialog object on every call. checkNotNull turns a null return into
    // NullPointerException.
    return Preconditions.checkNotNull(FavouriteLocationSetTagComponent$FavouriteLocationSetTagModule.provideScreenProgressDialog(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the module's result unchecked.
   */
  public static ScreenProgressDialog create(FavouriteLocationSetTagFragment fragment) {
    return FavouriteLocationSetTagComponent$FavouriteLocationSetTagModule.provideScreenProgressDialog(fragment);
  }
}
