/*
 * Supplies a ScreenProgressDialog for the saved-favourites screen. Each get reads the screen from
 * the Provider stored by create and hands it to the module's provideScreenProgressDialog.
 */
package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavSavedScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavSavedScreenComponent_FavSavedScreenModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final Provider<FavSavedScreen> screenProvider;

  private FavSavedScreenComponent_FavSavedScreenModule_ProvideScreenProgressDialogFactory(
      Provider<FavSavedScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public ScreenProgressDialog get() {
    // The module is invoked on every get, with no caching here. checkNotNull converts a null
    // return into a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(FavSavedScreenComponent$FavSavedScreenModule.provideScreenProgressDialog(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenProgressDialog> create(
      Provider<FavSavedScreen> screenProvider) {
    return new FavSavedScreenComponent_FavSavedScreenModule_ProvideScreenProgressDialogFactory(screenProvider);
  }
}
