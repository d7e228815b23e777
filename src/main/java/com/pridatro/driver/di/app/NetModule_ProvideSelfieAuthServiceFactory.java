/*
 * Builds SelfieAuthService from two inputs: the socket message sender, resolved on each get(), and
 * SelfieImageApi, passed as a Lazy. The image API and the Retrofit.Builder it depends on are
 * resolved only if NetModule.provideSelfieAuthService reads that Lazy.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.selfieauth.api.SelfieAuthService;
import com.pridatro.driver.internal.service.rest.selfieauth.SelfieImageApi;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideSelfieAuthServiceFactory implements Factory<SelfieAuthService> {
  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private final Provider<SelfieImageApi> selfieImageApiProvider;

  private NetModule_ProvideSelfieAuthServiceFactory(
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<SelfieImageApi> selfieImageApiProvider) {
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.selfieImageApiProvider = selfieImageApiProvider;
  }

  @Override
  public SelfieAuthService get() {
    // The sender is obtained before the Lazy is created. A fresh Lazy is made per get(), so two
    // services built here do not share a memoized API through the Lazy. A null service throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        NetModule.provideSelfieAuthService(socketMessageSenderProvider.get(), DoubleCheck.lazy(selfieImageApiProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelfieAuthService> create(
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<SelfieImageApi> selfieImageApiProvider) {
    return new NetModule_ProvideSelfieAuthServiceFactory(socketMessageSenderProvider, selfieImageApiProvider);
  }
}
