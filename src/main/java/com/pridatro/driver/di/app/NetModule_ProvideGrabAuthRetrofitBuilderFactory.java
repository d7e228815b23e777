/*
 * Supplies the grabAuth Retrofit.Builder. Both interceptor providers are wrapped in Lazy values,
 * the parser is resolved directly, and NetModule.provideGrabAuthRetrofitBuilder assembles the
 * client and builder.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.jsonparser.JsonParser;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class NetModule_ProvideGrabAuthRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Holds the unqualified Interceptor binding, the one NetModule.provideGrabAuthInterceptor
   * returns.
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<JsonParser> parserProvider;

  private NetModule_ProvideGrabAuthRetrofitBuilderFactory(Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> interceptorProvider, Provider<JsonParser> parserProvider) {  
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.parserProvider = parserProvider;
  }

  /**
   * provideGrabAuthRetrofitBuilder reads both Lazy values immediately, so the signing and logging
   * interceptors are both resolved during this get().
   */
  @Override 
  public Retrofit.Builder get() {  
    return Preconditions.checkNotNull(
        NetModule.provideGrabAuthRetrofitBuilder(DoubleCheck.lazy(loggingInterceptorProvider), DoubleCheck.lazy(interceptorProvider), parserProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit.Builder> create(Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Interceptor> interceptorProvider, Provider<JsonParser> parserProvider) {  
    return new NetModule_ProvideGrabAuthRetrofitBuilderFactory(loggingInterceptorProvider, interceptorProvider, parserProvider);
  }
}
