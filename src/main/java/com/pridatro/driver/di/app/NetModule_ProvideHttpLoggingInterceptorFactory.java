/*
 * Supplies the HTTP logging interceptor. Having no dependencies, the factory is a single shared
 * INSTANCE, yet each get() still calls provideHttpLoggingInterceptor and returns a new
 * interceptor.
 */
package com.pridatro.driver.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private static final NetModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new NetModule_ProvideHttpLoggingInterceptorFactory();

  @Override 
  public HttpLoggingInterceptor get() {  
    return Preconditions.checkNotNull(
        NetModule.provideHttpLoggingInterceptor(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create() {  
    return INSTANCE;
  }
}
