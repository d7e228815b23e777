/*
 * Supplies FavLocApi by passing a Lazy over the stored builder provider to
 * NetModule.provideFavLocApi, which then sets the base URL and creates the interface.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.internal.service.rest.favloc.FavLocApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideFavLocApiFactory implements Factory<FavLocApi> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private NetModule_ProvideFavLocApiFactory(Provider<Retrofit.Builder> retrofitBuilderProvider) {  
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  /**
   * Each get() creates a new Lazy, so memoisation lasts only for this call, and provideFavLocApi
   * builds a fresh Retrofit and API instance every time.
   */
  @Override 
  public FavLocApi get() {  
    return Preconditions.checkNotNull(
        NetModule.provideFavLocApi(DoubleCheck.lazy(retrofitBuilderProvider)), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavLocApi> create(Provider<Retrofit.Builder> retrofitBuilderProvider) {  
    return new NetModule_ProvideFavLocApiFactory(retrofitBuilderProvider);
  }
}
