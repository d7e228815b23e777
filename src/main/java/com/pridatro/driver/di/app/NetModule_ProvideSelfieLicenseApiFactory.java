/*
 * Supplies SelfieLicenseApi the same way the image API is supplied: the Retrofit.Builder provider
 * goes in as a Lazy, EnvSharedPrefs is resolved eagerly, and NetModule.provideSelfieLicenseApi
 * builds the result. Nothing is stored between calls, so every get() invokes the module method
 * again.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.rest.selfieauth.SelfieLicenseApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideSelfieLicenseApiFactory implements Factory<SelfieLicenseApi> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;
  /**
   * Resolved after the Lazy is created but before the module call runs. A failure in this provider
   * therefore stops the API from being built, and the builder is never resolved.
   */
  private final Provider<EnvSharedPrefs> envPrefsProvider;

  private NetModule_ProvideSelfieLicenseApiFactory(
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<EnvSharedPrefs> envPrefsProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.envPrefsProvider = envPrefsProvider;
  }

  @Override
  public SelfieLicenseApi get() {
    // The builder provider is handed to DoubleCheck.lazy instead of being resolved with get(). A null
    // result throws.
    return Preconditions.checkNotNull(
        NetModule.provideSelfieLicenseApi(DoubleCheck.lazy(retrofitBuilderProvider), envPrefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelfieLicenseApi> create(
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<EnvSharedPrefs> envPrefsProvider) {
    return new NetModule_ProvideSelfieLicenseApiFactory(retrofitBuilderProvider, envPrefsProvider);
  }
}
