/*
 * Builds the OAuthService from four dependencies. Build variants, token storage and the GrabId
 * token service are resolved eagerly on every get(). OAuthApi arrives as a Lazy, so
 * NetModule.provideOAuthService decides whether and when the API is created. Instances come only
 * from create(), which stores the four providers as given.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.di.BuildVariants;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.grabid.GrabIdTokenService;
import com.pridatro.driver.internal.service.rest.commonoauth.OAuthApi;
import com.pridatro.driver.internal.service.rest.commonoauth.OAuthService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideOAuthFactory implements Factory<OAuthService> {
  private final Provider<BuildVariants> buildVariantsProvider;

  private final Provider<OAuthApi> oAuthApiProvider;

  private final Provider<AppTokenStorage> appTokenStorageProvider;

  private final Provider<GrabIdTokenService> grabIdTokenServiceProvider;

  private NetModule_ProvideOAuthFactory(
      Provider<BuildVariants> buildVariantsProvider,
      Provider<OAuthApi> oAuthApiProvider,
      Provider<AppTokenStorage> appTokenStorageProvider,
      Provider<GrabIdTokenService> grabIdTokenServiceProvider) {
    this.buildVariantsProvider = buildVariantsProvider;
    this.oAuthApiProvider = oAuthApiProvider;
    this.appTokenStorageProvider = appTokenStorageProvider;
    this.grabIdTokenServiceProvider = grabIdTokenServiceProvider;
  }

  @Override
  public OAuthService get() {
    // Java evaluates arguments left to right, so the order is BuildVariants, then the Lazy
    // wrapper, then AppTokenStorage, then GrabIdTokenService, all before provideOAuthService runs.
    // If any provider throws, the call stops and nothing is returned. A null result raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        NetModule.provideOAuthService(buildVariantsProvider.get(), DoubleCheck.lazy(oAuthApiProvider), appTokenStorageProvider.get(), grabIdTokenServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OAuthService> create(
      Provider<BuildVariants> buildVariantsProvider,
      Provider<OAuthApi> oAuthApiProvider,
      Provider<AppTokenStorage> appTokenStorageProvider,
      Provider<GrabIdTokenService> grabIdTokenServiceProvider) {
    return new NetModule_ProvideOAuthFactory(buildVariantsProvider, oAuthApiProvider, appTokenStorageProvider, grabIdTokenServiceProvider);
  }
}
