/*
 * Supplies a LifecycleTransformer by passing the HomeScreen from its single provider to the
 * module's provideLifecycleTransformer method.
 */
package com.pridatro.driver.di.screen.impl.home;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenComponent_HomeScreenModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final Provider<HomeScreen> homeScreen;

  private HomeScreenComponent_HomeScreenModule_ProvideLifecycleTransformerFactory(
      Provider<HomeScreen> homeScreenProvider) {
    this.homeScreen = homeScreenProvider;
  }

  @Override
  public LifecycleTransformer get() {
    // The screen provider is called only here, once per get() call, and nothing is cached.
    // checkNotNull turns a null module result into a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        HomeScreenComponent$HomeScreenModule.provideLifecycleTransformer(homeScreen.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifecycleTransformer> create(Provider<HomeScreen> homeScreenProvider) {
    return new HomeScreenComponent_HomeScreenModule_ProvideLifecycleTransformerFactory(homeScreenProvider);
  }
}
