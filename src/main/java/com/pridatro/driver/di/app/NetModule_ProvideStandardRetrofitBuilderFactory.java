/*
 * Supplies a Retrofit.Builder by passing NetModule.provideRetrofitBuilder two inputs: a Lazy over
 * the HTTP logging interceptor and the JSON parser, resolved eagerly. The interceptor is created
 * only if the module method reads the Lazy.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.jsonparser.JsonParser;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class NetModule_ProvideStandardRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<JsonParser> jsonParserProvider;

  private NetModule_ProvideStandardRetrofitBuilderFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<JsonParser> jsonParserProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Each get() returns whatever provideRetrofitBuilder yields for that call, with no caching
    // here. Any sharing of one builder across callers depends on how this factory is wrapped. A
    // null builder throws NullPointerException.
    return Preconditions.checkNotNull(
        NetModule.provideRetrofitBuilder(DoubleCheck.lazy(httpLoggingInterceptorProvider), jsonParserProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit.Builder> create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<JsonParser> jsonParserProvider) {
    return new NetModule_ProvideStandardRetrofitBuilderFactory(httpLoggingInterceptorProvider, jsonParserProvider);
  }
}
