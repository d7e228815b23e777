/*
 * Supplies a SessionCleaner to the injection graph. get() pulls each of its six dependencies from
 * a javax.inject Provider and passes them to the module's provideLogoutCleaner. The providers are
 * stored once through create and are read again on every get(). Nothing is cached here, so each
 * get() call builds a new SessionCleaner with fresh provider lookups.
 */
package com.pridatro.driver.di.screen.impl.profile;

import com.pridatro.driver.internal.db.dao.RxCashTransactionHistoryDAO;
import com.pridatro.driver.internal.db.dao.RxTransactionHistoryDAO;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.logout.SessionCleaner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileScreenComponent_ProfileScreenModule_ProvideLogoutCleanerFactory implements Factory {
  private final Provider<RxTransactionHistoryDAO> transactionHistoryDaoProvider;

  private final Provider<RxCashTransactionHistoryDAO> cashTransactionHistoryDaoProvider;

  private final Provider<FavLocSharedPrefs> favLocPrefsProvider;

  private final Provider<MainSharedPrefs> mainPrefsProvider;

  private final Provider<AppTokenStorage> tokenStorageProvider;

  private final Provider<GrabServiceManager> serviceManagerProvider;

  /**
   * Private, so instances come only through create. It only stores the providers and calls none of
   * them, so no DAO, preference store or token storage is resolved until get() runs.
   */
  private ProfileScreenComponent_ProfileScreenModule_ProvideLogoutCleanerFactory(
      Provider<RxTransactionHistoryDAO> transactionHistoryDaoProvider,
      Provider<RxCashTransactionHistoryDAO> cashTransactionHistoryDaoProvider,
      Provider<FavLocSharedPrefs> favLocPrefsProvider,
      Provider<MainSharedPrefs> mainPrefsProvider,
      Provider<AppTokenStorage> tokenStorageProvider,
      Provider<GrabServiceManager> serviceManagerProvider) {
    this.transactionHistoryDaoProvider = transactionHistoryDaoProvider;
    this.cashTransactionHistoryDaoProvider = cashTransactionHistoryDaoProvider;
    this.favLocPrefsProvider = favLocPrefsProvider;
    this.mainPrefsProvider = mainPrefsProvider;
    this.tokenStorageProvider = tokenStorageProvider;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public final Object get() {
    // The six provider calls are evaluated left to right before the module method runs, and an
    // exception from any of them propagates out of get(). The not-null check cannot fail here,
    // because provideLogoutCleaner always returns a newly constructed object.
    return Preconditions.checkNotNull(
        ProfileScreenComponent$ProfileScreenModule.provideLogoutCleaner(transactionHistoryDaoProvider.get(), cashTransactionHistoryDaoProvider.get(), favLocPrefsProvider.get(), mainPrefsProvider.get(), tokenStorageProvider.get(), serviceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory typed as Factory<SessionCleaner> for the graph's wiring. Passing the same
   * Provider instances to two calls yields two factories that share those providers.
   */
  public static Factory<SessionCleaner> create(
      Provider<RxTransactionHistoryDAO> transactionHistoryDaoProvider,
      Provider<RxCashTransactionHistoryDAO> cashTransactionHistoryDaoProvider,
      Provider<FavLocSharedPrefs> favLocPrefsProvider,
      Provider<MainSharedPrefs> mainPrefsProvider,
      Provider<AppTokenStorage> tokenStorageProvider,
      Provider<GrabServiceManager> serviceManagerProvider) {
    return new ProfileScreenComponent_ProfileScreenModule_ProvideLogoutCleanerFactory(transactionHistoryDaoProvider, cashTransactionHistoryDaoProvider, favLocPrefsProvider, mainPrefsProvider, tokenStorageProvider, serviceManagerProvider);
  }
}
