/*
 * Produces the PaymentResultViewModel by taking a PaymentResultActivity and a VibrateUtils from
 * two providers and passing them, in that order, to the module's static
 * providePaymentResultViewModel. The constructor is private, so instances come from create.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.cashout.result.PaymentResultActivity;
import com.pridatro.driver.app.ui.v5.activities.cashout.result.PaymentResultViewModel;

public final class PaymentResultComponent_PaymentResultModule_ProvidePaymentResultViewModelFactory implements dagger.internal.Factory<PaymentResultViewModel> {
  private final javax.inject.Provider<PaymentResultActivity> activityProvider;

  private final javax.inject.Provider<VibrateUtils> vibrateUtilsProvider;

  private PaymentResultComponent_PaymentResultModule_ProvidePaymentResultViewModelFactory(
      javax.inject.Provider<PaymentResultActivity> activityProvider,
      javax.inject.Provider<VibrateUtils> vibrateUtilsProvider) {
    this.activityProvider = activityProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  @Override 
  public PaymentResultViewModel get() {
    // Both providers are queried again on every call, activity first and then vibrator. If the
    // module method returns null, a NullPointerException with this message is thrown instead of
    // returning it.
    return dagger.internal.Preconditions.checkNotNull(com.pridatro.driver.di.screen.impl.cashout.PaymentResultComponent$PaymentResultModule.providePaymentResultViewModel(activityProvider.get(), vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PaymentResultViewModel> create(
      javax.inject.Provider<PaymentResultActivity> activityProvider,
      javax.inject.Provider<VibrateUtils> vibrateUtilsProvider) {
    return new PaymentResultComponent_PaymentResultModule_ProvidePaymentResultViewModelFactory(activityProvider, vibrateUtilsProvider);
  }
}
