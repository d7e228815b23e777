package com.pridatro.driver.di.app;

import com.pridatro.driver.internal.service.rest.selfieauth.SelfieImageApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies a SelfieImageApi. Nothing is held between calls, so each get() runs
 * NetModule.provideSelfieImageApi again.
 */
public final class NetModule_ProvideSelfieImageApiFactory implements Factory<SelfieImageApi> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private NetModule_ProvideSelfieImageApiFactory(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public SelfieImageApi get() {
    // The builder provider is passed through DoubleCheck.b unresolved. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        NetModule.provideSelfieImageApi(DoubleCheck.lazy(retrofitBuilderProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelfieImageApi> create(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetModule_ProvideSelfieImageApiFactory(retrofitBuilderProvider);
  }
}
