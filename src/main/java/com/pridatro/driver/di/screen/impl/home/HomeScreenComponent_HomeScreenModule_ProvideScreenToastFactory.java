/*
 * Supplies a ScreenToast built by the module's provideScreenToast method from the HomeScreen
 * alone.
 */
package com.pridatro.driver.di.screen.impl.home;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenComponent_HomeScreenModule_ProvideScreenToastFactory implements Factory<ScreenToast> {
  private final Provider<HomeScreen> homeScreen;

  private HomeScreenComponent_HomeScreenModule_ProvideScreenToastFactory(
      Provider<HomeScreen> homeScreenProvider) {
    this.homeScreen = homeScreenProvider;
  }

  @Override
  public ScreenToast get() {
    // The screen is looked up only when get() runs, once per call. The module method's result is
    // returned only if it is non-null; otherwise checkNotNull throws with the message below.
    return Preconditions.checkNotNull(
        HomeScreenComponent$HomeScreenModule.provideScreenToast(homeScreen.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenToast> create(Provider<HomeScreen> homeScreenProvider) {
    return new HomeScreenComponent_HomeScreenModule_ProvideScreenToastFactory(homeScreenProvider);
  }
}
