package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location;

public final class BenefitLocationListScreen_MembersInjector {
  public static void injectViewModel(BenefitLocationListScreen instance, BenefitLocationListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
