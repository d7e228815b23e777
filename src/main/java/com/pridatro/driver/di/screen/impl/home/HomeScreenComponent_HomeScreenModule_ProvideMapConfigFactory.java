/*
 * Supplies a MapConfig from the module's no-argument provideMapConfig method through one shared
 * factory instance.
 */
package com.pridatro.driver.di.screen.impl.home;

import com.pridatro.driver.app.core.map.MapConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeScreenComponent_HomeScreenModule_ProvideMapConfigFactory implements Factory<MapConfig> {
  /**
   * The factory holds no providers, so it has no state and create() can hand out this single
   * instance. get() still calls the module method every time.
   */
  private static final HomeScreenComponent_HomeScreenModule_ProvideMapConfigFactory INSTANCE =
      new HomeScreenComponent_HomeScreenModule_ProvideMapConfigFactory();

  @Override
  public MapConfig get() {
    return Preconditions.checkNotNull(
        HomeScreenComponent$HomeScreenModule.provideMapConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapConfig> create() {
    return INSTANCE;
  }
}
