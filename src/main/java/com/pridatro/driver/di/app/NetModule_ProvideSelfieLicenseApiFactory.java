package com.pridatro.driver.di.app;

import com.pridatro.driver.internal.service.rest.selfieauth.SelfieLicenseApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies a SelfieLicenseApi. No instance is stored, so each get() calls
 * NetModule.provideSelfieLicenseApi again.
 */
public final class NetModule_ProvideSelfieLicenseApiFactory implements Factory<SelfieLicenseApi> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private NetModule_ProvideSelfieLicenseApiFactory(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public SelfieLicenseApi get() {
    // The builder provider is handed to DoubleCheck.b instead of being resolved with get(). A null
    // result throws.
    return Preconditions.checkNotNull(
        NetModule.provideSelfieLicenseApi(DoubleCheck.lazy(retrofitBuilderProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelfieLicenseApi> create(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetModule_ProvideSelfieLicenseApiFactory(retrofitBuilderProvider);
  }
}
