package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.category;

public final class BenefitsCategoryScreen_MembersInjector {
  public static void injectViewModel(BenefitsCategoryScreen instance, BenefitsCategoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
