/*
 * Supplies SelfieImageApi by handing NetModule.provideSelfieImageApi two inputs: a Lazy over the
 * Retrofit.Builder provider and the environment shared preferences, which are resolved eagerly.
 * The builder comes from whatever binding the graph has for Retrofit.Builder. Each get() repeats
 * the module call without caching its result here.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.rest.selfieauth.SelfieImageApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideSelfieImageApiFactory implements Factory<SelfieImageApi> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;
  /**
   * Read on every get(), so the module method receives the EnvSharedPrefs value current at that
   * call each time.
   */
  private final Provider<EnvSharedPrefs> envPrefsProvider;

  private NetModule_ProvideSelfieImageApiFactory(
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<EnvSharedPrefs> envPrefsProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.envPrefsProvider = envPrefsProvider;
  }

  @Override
  public SelfieImageApi get() {
    // The builder provider is passed through DoubleCheck.lazy unresolved. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        NetModule.provideSelfieImageApi(DoubleCheck.lazy(retrofitBuilderProvider), envPrefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelfieImageApi> create(
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<EnvSharedPrefs> envPrefsProvider) {
    return new NetModule_ProvideSelfieImageApiFactory(retrofitBuilderProvider, envPrefsProvider);
  }
}
