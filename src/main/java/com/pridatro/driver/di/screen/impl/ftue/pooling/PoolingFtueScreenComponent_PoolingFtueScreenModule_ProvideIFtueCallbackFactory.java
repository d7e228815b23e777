/*
 * Supplies the IFtueCallback for the pooling FTUE screen. On each get() it asks the provider for
 * the screen, passes it to the module's ftueCallback method and throws a NullPointerException if
 * the result is null.
 */
package com.pridatro.driver.di.screen.impl.ftue.pooling;

import com.pridatro.driver.app.ui.v5.activities.ftue.IFtueCallback;
import com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtueScreen;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoolingFtueScreenComponent_PoolingFtueScreenModule_ProvideIFtueCallbackFactory
    implements dagger.internal.Factory<IFtueCallback> {
  private final Provider<PoolingFtueScreen> screenProvider;

  /**
   * Private, so create() is the only way to obtain an instance, and it hands it out typed as a
   * plain Factory.
   */
  private PoolingFtueScreenComponent_PoolingFtueScreenModule_ProvideIFtueCallbackFactory(
      Provider<PoolingFtueScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public IFtueCallback get() {
    // The screen is resolved at call time, so get() must not run before the provider can yield
    // one.
    return Preconditions.checkNotNull(
        PoolingFtueScreenComponent$PoolingFtueScreenModule.ftueCallback(screenProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<IFtueCallback> create(
      Provider<PoolingFtueScreen> screenProvider) {
    return new PoolingFtueScreenComponent_PoolingFtueScreenModule_ProvideIFtueCallbackFactory(
        screenProvider);
  }
}
