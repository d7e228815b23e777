/*
 * Supplies the request-signing Interceptor by resolving token storage and passing it to
 * NetModule.provideGrabAuthInterceptor. The returned interceptor captures that storage instance
 * and reads it on every later request it handles.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.internal.service.data.AppTokenStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetModule_ProvideGrabAuthInterceptorFactory implements Factory<Interceptor> {
  private final Provider<AppTokenStorage> storageProvider;

  private NetModule_ProvideGrabAuthInterceptorFactory(Provider<AppTokenStorage> storageProvider) {  
    this.storageProvider = storageProvider;
  }

  @Override 
  public Interceptor get() {  
    return Preconditions.checkNotNull(
        NetModule.provideGrabAuthInterceptor(storageProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(Provider<AppTokenStorage> storageProvider) {  
    return new NetModule_ProvideGrabAuthInterceptorFactory(storageProvider);
  }
}
