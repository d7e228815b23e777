/*
 * Builds PartnerBenefitsService from two inputs: the build variants, resolved eagerly, and the
 * PartnerBenefitsAPI, passed as a Lazy. The API, and the Retrofit.Builder behind it, are resolved
 * only if NetModule.providePartnerBenefitsService reads that Lazy. Creating the service therefore
 * does not by itself resolve the API.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.di.BuildVariants;
import com.pridatro.driver.internal.service.rest.benefits.PartnerBenefitsAPI;
import com.pridatro.driver.internal.service.rest.benefits.PartnerBenefitsService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvidePartnerBenefitsServiceFactory implements Factory<PartnerBenefitsService> {
  private final Provider<BuildVariants> buildVariantsProvider;

  private final Provider<PartnerBenefitsAPI> partnerBenefitsAPIProvider;

  private NetModule_ProvidePartnerBenefitsServiceFactory(
      Provider<BuildVariants> buildVariantsProvider,
      Provider<PartnerBenefitsAPI> partnerBenefitsAPIProvider) {
    this.buildVariantsProvider = buildVariantsProvider;
    this.partnerBenefitsAPIProvider = partnerBenefitsAPIProvider;
  }

  @Override
  public PartnerBenefitsService get() {
    // BuildVariants is resolved before the Lazy is built. Each get() pairs a fresh Lazy with the
    // BuildVariants value current at that call, and a null service throws NullPointerException.
    return Preconditions.checkNotNull(
        NetModule.providePartnerBenefitsService(buildVariantsProvider.get(), DoubleCheck.lazy(partnerBenefitsAPIProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PartnerBenefitsService> create(
      Provider<BuildVariants> buildVariantsProvider,
      Provider<PartnerBenefitsAPI> partnerBenefitsAPIProvider) {
    return new NetModule_ProvidePartnerBenefitsServiceFactory(buildVariantsProvider, partnerBenefitsAPIProvider);
  }
}
