/*
 * Supplies GrabMoneyAPI by passing a Lazy over the second builder provider to
 * NetModule.provideGrabMoneyAPI, which sets the base URL and creates the interface. Whoever calls
 * create() decides which builder binding each provider refers to.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.internal.service.rest.gm.GrabMoneyAPI;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideGrabMoneyAPIFactory implements Factory<GrabMoneyAPI> {
  private final Provider<Retrofit.Builder> apiGatewayRetrofitBuilderProvider;

  private final Provider<Retrofit.Builder> grabMoneyRetrofitBuilderProvider;

  private NetModule_ProvideGrabMoneyAPIFactory(Provider<Retrofit.Builder> apiGatewayRetrofitBuilderProvider, Provider<Retrofit.Builder> grabMoneyRetrofitBuilderProvider) {  
    this.apiGatewayRetrofitBuilderProvider = apiGatewayRetrofitBuilderProvider;
    this.grabMoneyRetrofitBuilderProvider = grabMoneyRetrofitBuilderProvider;
  }

  @Override 
  public GrabMoneyAPI get() {  
    // Wrapped but not passed on
    DoubleCheck.lazy(apiGatewayRetrofitBuilderProvider);
    return Preconditions.checkNotNull(
        NetModule.provideGrabMoneyAPI(DoubleCheck.lazy(grabMoneyRetrofitBuilderProvider)), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Argument order matters: swapping the two providers would build the API from the other builder
   * and its interceptors.
   */
  public static Factory<GrabMoneyAPI> create(Provider<Retrofit.Builder> apiGatewayRetrofitBuilderProvider, Provider<Retrofit.Builder> grabMoneyRetrofitBuilderProvider) {  
    return new NetModule_ProvideGrabMoneyAPIFactory(apiGatewayRetrofitBuilderProvider, grabMoneyRetrofitBuilderProvider);
  }
}
