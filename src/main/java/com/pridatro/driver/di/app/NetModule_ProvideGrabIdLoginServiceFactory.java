/*
 * Supplies GrabIdTokenService by resolving the socket sender and token storage and passing both to
 * NetModule.provideGrabIdLoginService, which wraps them in GrabIdTokenServiceImpl. Nothing here is
 * lazy: both dependencies are resolved when get() runs, and each call produces a new service
 * object.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.grabid.GrabIdTokenService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideGrabIdLoginServiceFactory implements Factory<GrabIdTokenService> {
  private final Provider<SocketMessageSenderImpl> socketSenderProvider;

  private final Provider<AppTokenStorage> storageProvider;

  private NetModule_ProvideGrabIdLoginServiceFactory(Provider<SocketMessageSenderImpl> socketSenderProvider, Provider<AppTokenStorage> storageProvider) {  
    this.socketSenderProvider = socketSenderProvider;
    this.storageProvider = storageProvider;
  }

  @Override 
  public GrabIdTokenService get() {  
    return Preconditions.checkNotNull(
        NetModule.provideGrabIdLoginService(socketSenderProvider.get(), storageProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GrabIdTokenService> create(Provider<SocketMessageSenderImpl> socketSenderProvider, Provider<AppTokenStorage> storageProvider) {  
    return new NetModule_ProvideGrabIdLoginServiceFactory(socketSenderProvider, storageProvider);
  }
}
