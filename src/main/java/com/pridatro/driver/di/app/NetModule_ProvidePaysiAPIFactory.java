/*
 * Supplies PaysiAPI by passing NetModule.providePaysiApi a Lazy wrapping the Retrofit.Builder
 * provider. The builder is obtained only when that method reads the Lazy, and at most once per
 * Lazy.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.internal.service.rest.paysi.PaysiAPI;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvidePaysiAPIFactory implements Factory<PaysiAPI> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private NetModule_ProvidePaysiAPIFactory(Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public PaysiAPI get() {
    // No instance is cached here; each get() repeats the module call and rejects a null result
    // with NullPointerException.
    return Preconditions.checkNotNull(
        NetModule.providePaysiApi(DoubleCheck.lazy(retrofitBuilderProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaysiAPI> create(Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetModule_ProvidePaysiAPIFactory(retrofitBuilderProvider);
  }
}
