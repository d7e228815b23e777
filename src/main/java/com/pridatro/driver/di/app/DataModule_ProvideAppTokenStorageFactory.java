/*
 * Dagger factory for token storage: each get() passes two preference providers as Lazy values,
 * plus an eagerly fetched crypto manager and error handler, to DataModule.createAppTokenStorage.
 * Nothing is cached here, so each get() builds a new storage.
 */
package com.pridatro.driver.di.app;

import android.content.SharedPreferences;

import com.pridatro.driver.internal.service.crypto.manager.CryptoManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.rest.gm.GMAuthErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAppTokenStorageFactory implements Factory<AppTokenStorage> {
  /**
   * Passed as the first Lazy argument, which is read only when the storage flag is on.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  /**
   * Passed as the second Lazy argument, which is read only when the flag is off. Swapping the two
   * fields would flip which file each branch reads.
   */
  private final Provider<SharedPreferences> rxSharedPrefsProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<GMAuthErrorHandler> authErrorHandlerProvider;

  private DataModule_ProvideAppTokenStorageFactory(Provider<SharedPreferences> sharedPrefsProvider,
      Provider<SharedPreferences> rxSharedPrefsProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<GMAuthErrorHandler> authErrorHandlerProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.rxSharedPrefsProvider = rxSharedPrefsProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.authErrorHandlerProvider = authErrorHandlerProvider;
  }

  @Override
  public AppTokenStorage get() {
    // DoubleCheck.lazy does not call either provider yet. Only the branch createAppTokenStorage
    // takes triggers one, while the crypto manager and handler are fetched here before the call.
    return Preconditions.checkNotNull(DataModule.createAppTokenStorage(DoubleCheck.lazy(sharedPrefsProvider), DoubleCheck.lazy(rxSharedPrefsProvider), cryptoManagerProvider.get(), authErrorHandlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppTokenStorage> create(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<SharedPreferences> rxSharedPrefsProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<GMAuthErrorHandler> authErrorHandlerProvider) {
    return new DataModule_ProvideAppTokenStorageFactory(sharedPrefsProvider, rxSharedPrefsProvider, cryptoManagerProvider, authErrorHandlerProvider);
  }
}
