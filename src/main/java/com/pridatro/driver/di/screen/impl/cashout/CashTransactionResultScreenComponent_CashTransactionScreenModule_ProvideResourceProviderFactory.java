/*
 * Wraps provideResourcesProvider as a Dagger Factory whose value depends on the Application rather
 * than on the result screen. create() keeps the module and the Application Provider. Each get()
 * resolves the Application and builds a new AppResourcesProviderImpl through the static module
 * method.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import android.app.Application;

import com.pridatro.core.res.ResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideResourceProviderFactory implements Factory<ResourcesProvider> {
  private final CashTransactionResultScreenComponent$CashTransactionScreenModule module;

  private final Provider<Application> applicationProvider;

  private CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideResourceProviderFactory(
      CashTransactionResultScreenComponent$CashTransactionScreenModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final ResourcesProvider get() {
    // Resolves the Application on each call. Config's converter is read inside the module method
    // at the moment get() runs. A null result would throw a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(CashTransactionResultScreenComponent$CashTransactionScreenModule.provideResourcesProvider(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResourcesProvider> create(
      CashTransactionResultScreenComponent$CashTransactionScreenModule module,
      Provider<Application> applicationProvider) {
    return new CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideResourceProviderFactory(module, applicationProvider);
  }
}
