/*
 * Supplies GrabMoneyService. get() resolves build variants, the cash-transaction DAO and token
 * storage, wraps the API provider in a Lazy, and calls NetModule.provideGrabMoneyService. The Lazy
 * is handed on without being read, so this factory never creates GrabMoneyAPI or its Retrofit
 * client itself. Every get() creates a new Lazy and, through NetModule, a new
 * GrabMoneyServiceImpl.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.di.BuildVariants;
import com.pridatro.driver.internal.db.dao.RxCashTransactionHistoryDAO;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyAPI;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideGrabMoneyServiceFactory implements Factory<GrabMoneyService> {
  private final Provider<BuildVariants> buildVariantsProvider;

  private final Provider<GrabMoneyAPI> grabMoneyApiProvider;

  private final Provider<RxCashTransactionHistoryDAO> daoProvider;

  private final Provider<AppTokenStorage> storageProvider;

  private NetModule_ProvideGrabMoneyServiceFactory(Provider<BuildVariants> buildVariantsProvider, Provider<GrabMoneyAPI> grabMoneyApiProvider, Provider<RxCashTransactionHistoryDAO> daoProvider, Provider<AppTokenStorage> storageProvider) {  
    this.buildVariantsProvider = buildVariantsProvider;
    this.grabMoneyApiProvider = grabMoneyApiProvider;
    this.daoProvider = daoProvider;
    this.storageProvider = storageProvider;
  }

  @Override 
  public GrabMoneyService get() {  
    // Arguments follow NetModule's parameter order (variants, API, DAO, storage); NetModule then
    // passes storage before the DAO to the service constructor.
    return Preconditions.checkNotNull(
        NetModule.provideGrabMoneyService(buildVariantsProvider.get(), DoubleCheck.lazy(grabMoneyApiProvider), daoProvider.get(), storageProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GrabMoneyService> create(Provider<BuildVariants> buildVariantsProvider, Provider<GrabMoneyAPI> grabMoneyApiProvider, Provider<RxCashTransactionHistoryDAO> daoProvider, Provider<AppTokenStorage> storageProvider) {  
    return new NetModule_ProvideGrabMoneyServiceFactory(buildVariantsProvider, grabMoneyApiProvider, daoProvider, storageProvider);
  }
}
