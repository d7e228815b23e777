package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail;

public final class BenefitDetailScreen_MembersInjector {
  public static void injectViewModel(BenefitDetailScreen instance, BenefitDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
