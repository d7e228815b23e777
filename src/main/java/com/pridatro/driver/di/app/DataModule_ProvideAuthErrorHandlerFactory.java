/*
 * Dagger factory that returns a new error handler from DataModule.createAuthErrorHandler on each
 * get().
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.internal.service.rest.gm.GMAuthErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideAuthErrorHandlerFactory implements Factory<GMAuthErrorHandler> {
  /**
   * The factory holds no state, so one shared instance serves every create() call, while each
   * get() still yields a new handler.
   */
  private static final DataModule_ProvideAuthErrorHandlerFactory INSTANCE = new DataModule_ProvideAuthErrorHandlerFactory();

  @Override
  public GMAuthErrorHandler get() {
    return Preconditions.checkNotNull(DataModule.createAuthErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GMAuthErrorHandler> create() {
    return INSTANCE;
  }
}
