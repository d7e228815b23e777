package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem;

public final class BenefitRedeemScreen_MembersInjector {
  public static void injectViewModel(BenefitRedeemScreen instance, BenefitRedeemViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
