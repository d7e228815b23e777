/*
 * Supplies a ScreenProgressDialog built by the module's provideScreenProgressDialog method from
 * the HomeScreen alone.
 */
package com.pridatro.driver.di.screen.impl.home;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenComponent_HomeScreenModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final Provider<HomeScreen> homeScreen;

  private HomeScreenComponent_HomeScreenModule_ProvideScreenProgressDialogFactory(
      Provider<HomeScreen> homeScreenProvider) {
    this.homeScreen = homeScreenProvider;
  }

  @Override
  public ScreenProgressDialog get() {
    // Each call resolves the screen provider again and asks the module for a fresh result, with
    // nothing cached. A null result raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        HomeScreenComponent$HomeScreenModule.provideScreenProgressDialog(homeScreen.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenProgressDialog> create(Provider<HomeScreen> homeScreenProvider) {
    return new HomeScreenComponent_HomeScreenModule_ProvideScreenProgressDialogFactory(homeScreenProvider);
  }
}
