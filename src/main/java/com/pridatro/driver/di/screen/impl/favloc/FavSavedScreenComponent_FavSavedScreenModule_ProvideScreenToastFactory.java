/*
 * Supplies a ScreenToast tied to the saved-favourites screen. It resolves the screen from its
 * Provider on each get and passes it to the module's provideScreenToast.
 */
package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavSavedScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavSavedScreenComponent_FavSavedScreenModule_ProvideScreenToastFactory implements Factory<ScreenToast> {
  private final Provider<FavSavedScreen> screenProvider;

  private FavSavedScreenComponent_FavSavedScreenModule_ProvideScreenToastFactory(
      Provider<FavSavedScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public ScreenToast get() {
    // If the module yields null, checkNotNull throws NullPointerException instead of handing null
    // to the injection site.
    return Preconditions.checkNotNull(FavSavedScreenComponent$FavSavedScreenModule.provideScreenToast(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenToast> create(
      Provider<FavSavedScreen> screenProvider) {
    return new FavSavedScreenComponent_FavSavedScreenModule_ProvideScreenToastFactory(screenProvider);
  }
}
