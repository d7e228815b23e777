/*
 * Supplies OAuthApi by handing NetModule.provideOAuthApi a Lazy over the Retrofit.Builder
 * provider. The builder is resolved only if and when that method calls get() on the Lazy.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.internal.service.rest.commonoauth.OAuthApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideOAuthApiFactory implements Factory<OAuthApi> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private NetModule_ProvideOAuthApiFactory(Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public OAuthApi get() {
    // DoubleCheck.lazy memoizes, so repeated get() calls on one Lazy return a single builder. Each
    // get() on this factory still builds a fresh Lazy.
    return Preconditions.checkNotNull(
        NetModule.provideOAuthApi(DoubleCheck.lazy(retrofitBuilderProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OAuthApi> create(Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetModule_ProvideOAuthApiFactory(retrofitBuilderProvider);
  }
}
