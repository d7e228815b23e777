/*
 * Supplies the apiGateway Retrofit.Builder. Each get() resolves token storage and the JSON parser
 * directly, wraps the logging-interceptor provider in a Lazy, and passes all three to
 * NetModule.provideAPIGatewayRetrofitBuilder. Because that method reads the Lazy at once, the
 * logging interceptor is also resolved during get().
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.driver.internal.service.data.AppTokenStorage;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class NetModule_ProvideAPIGatewayRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final Provider<AppTokenStorage> storageProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<JsonParser> parserProvider;

  private NetModule_ProvideAPIGatewayRetrofitBuilderFactory(Provider<AppTokenStorage> storageProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<JsonParser> parserProvider) {  
    this.storageProvider = storageProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.parserProvider = parserProvider;
  }

  /**
   * Preconditions.checkNotNull turns a null result into a NullPointerException carrying this
   * message, so null is never handed to the graph.
   */
  @Override 
  public Retrofit.Builder get() {  
    return Preconditions.checkNotNull(
        NetModule.provideAPIGatewayRetrofitBuilder(storageProvider.get(), DoubleCheck.lazy(loggingInterceptorProvider), parserProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The constructor is private, so instances come only from here; the providers are stored
   * unchanged and not called until get().
   */
  public static Factory<Retrofit.Builder> create(Provider<AppTokenStorage> storageProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<JsonParser> parserProvider) {  
    return new NetModule_ProvideAPIGatewayRetrofitBuilderFactory(storageProvider, loggingInterceptorProvider, parserProvider);
  }
}
