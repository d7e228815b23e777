/*
 * Dagger Factory for the map configuration: get() calls the module, which returns a new MapConfig
 * each time, and turns a null result into a NullPointerException.
 */
package com.pridatro.driver.di.screen.impl.incentive.detail;

import com.pridatro.driver.app.core.map.MapConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncentiveMapScreenComponent_IncentiveMapModule_ProvideMapConfigFactory implements Factory<MapConfig> {
  /**
   * With no providers to hold, the factory has no state, so create() hands out this one shared
   * instance.
   */
  private static final IncentiveMapScreenComponent_IncentiveMapModule_ProvideMapConfigFactory INSTANCE = new IncentiveMapScreenComponent_IncentiveMapModule_ProvideMapConfigFactory();

  @Override
  public MapConfig get() {
    return Preconditions.checkNotNull(
        IncentiveMapScreenComponent$IncentiveMapModule.provideMapConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapConfig> create() {
    return INSTANCE;
  }
}
