/*
 * Supplies the PartnerBenefitsAPI by passing NetModule.providePartnerBenefitsApi a Lazy over the
 * Retrofit.Builder provider. Resolving the builder is left to that method.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.internal.service.rest.benefits.PartnerBenefitsAPI;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvidePartnerBenefitsAPIFactory implements Factory<PartnerBenefitsAPI> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private NetModule_ProvidePartnerBenefitsAPIFactory(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public PartnerBenefitsAPI get() {
    // The Lazy resolves the builder at most once over its own lifetime, but a new Lazy is made on
    // each get(). A null API raises NullPointerException instead of entering the graph.
    return Preconditions.checkNotNull(
        NetModule.providePartnerBenefitsApi(DoubleCheck.lazy(retrofitBuilderProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PartnerBenefitsAPI> create(
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetModule_ProvidePartnerBenefitsAPIFactory(retrofitBuilderProvider);
  }
}
