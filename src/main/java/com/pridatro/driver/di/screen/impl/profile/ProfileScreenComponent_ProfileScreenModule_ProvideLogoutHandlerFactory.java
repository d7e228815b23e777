/*
 * Supplies a LogoutHandler. It reads token storage, vibrate utils, the session cleaner and the
 * socket sender from their providers and hands them to provideLogoutHandler, which chooses the
 * implementation. All four providers are resolved on every get(), even though the IMEI branch uses
 * only two of them, so the socket sender is obtained either way.
 */
package com.pridatro.driver.di.screen.impl.profile;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.logout.LogoutHandler;
import com.pridatro.driver.internal.service.logout.SessionCleaner;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileScreenComponent_ProfileScreenModule_ProvideLogoutHandlerFactory implements Factory {
  private final Provider<AppTokenStorage> tokenStorageProvider;

  private final Provider<VibrateUtils> utilsProvider;

  private final Provider<SessionCleaner> cleanerProvider;

  private final Provider<SocketMessageSenderImpl> socketSenderProvider;

  private ProfileScreenComponent_ProfileScreenModule_ProvideLogoutHandlerFactory(
      Provider<AppTokenStorage> tokenStorageProvider, Provider<VibrateUtils> utilsProvider,
      Provider<SessionCleaner> cleanerProvider,
      Provider<SocketMessageSenderImpl> socketSenderProvider) {
    this.tokenStorageProvider = tokenStorageProvider;
    this.utilsProvider = utilsProvider;
    this.cleanerProvider = cleanerProvider;
    this.socketSenderProvider = socketSenderProvider;
  }

  @Override
  public final Object get() {
    // The choice between handlers is made anew on each get(), from the client id present at that
    // moment. checkNotNull guards the return, though both branches of the module method construct
    // a new object.
    return Preconditions.checkNotNull(
        ProfileScreenComponent$ProfileScreenModule.provideLogoutHandler(tokenStorageProvider.get(), utilsProvider.get(), cleanerProvider.get(), socketSenderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogoutHandler> create(Provider<AppTokenStorage> tokenStorageProvider,
      Provider<VibrateUtils> utilsProvider,
      Provider<SessionCleaner> cleanerProvider,
      Provider<SocketMessageSenderImpl> socketSenderProvider) {
    return new ProfileScreenComponent_ProfileScreenModule_ProvideLogoutHandlerFactory(tokenStorageProvider, utilsProvider, cleanerProvider, socketSenderProvider);
  }
}
