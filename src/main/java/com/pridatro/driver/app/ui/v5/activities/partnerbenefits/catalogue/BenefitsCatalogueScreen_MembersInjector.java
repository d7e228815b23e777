package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue;

public final class BenefitsCatalogueScreen_MembersInjector {
  public static void injectViewModel(BenefitsCatalogueScreen instance, BenefitsCatalogueViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
