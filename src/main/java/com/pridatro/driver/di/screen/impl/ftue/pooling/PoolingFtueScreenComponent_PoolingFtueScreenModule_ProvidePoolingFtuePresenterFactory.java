/*
 * Supplies the pooling FTUE presenter from the module's no-argument presenter method. A single
 * shared factory instance serves every create() call.
 */
package com.pridatro.driver.di.screen.impl.ftue.pooling;

import com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtuePresenter;

import dagger.internal.Preconditions;

public final class PoolingFtueScreenComponent_PoolingFtueScreenModule_ProvidePoolingFtuePresenterFactory
    implements dagger.internal.Factory<PoolingFtuePresenter> {
  /**
   * The factory has no state, so one instance is reused for every caller; each get() still calls
   * the module again.
   */
  private static final PoolingFtueScreenComponent_PoolingFtueScreenModule_ProvidePoolingFtuePresenterFactory INSTANCE =
      new PoolingFtueScreenComponent_PoolingFtueScreenModule_ProvidePoolingFtuePresenterFactory();

  @Override
  public PoolingFtuePresenter get() {
    return Preconditions.checkNotNull(
        PoolingFtueScreenComponent$PoolingFtueScreenModule.presenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PoolingFtuePresenter> create() {
    return INSTANCE;
  }
}
