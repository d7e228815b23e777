/*
 * Injects the payment result activity with a view model built from that activity and the app-wide
 * vibration helper. The constructor wraps the seeded activity in a provider and caches the view
 * model provider on top of it. inject sets the two fragment injectors first and then the view
 * model.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.cashout.result.PaymentResultActivity;
import com.pridatro.driver.app.ui.v5.activities.cashout.result.PaymentResultActivity_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.cashout.result.PaymentResultViewModel;
import com.pridatro.driver.di.screen.impl.cashout.PaymentResultComponent;
import com.pridatro.driver.di.screen.impl.cashout.PaymentResultComponent_PaymentResultModule_ProvidePaymentResultViewModelFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$PaymentResultComponentImpl implements PaymentResultComponent {
  private Provider<PaymentResultActivity> activityProvider;

  private Provider<PaymentResultViewModel> providePaymentResultViewModelProvider;

  final DaggerAppComponent component;

  private DaggerAppComponent$PaymentResultComponentImpl(DaggerAppComponent paramDaggerAppComponent, DaggerAppComponent$PaymentResultComponentBuilder paramDaggerAppComponent$PaymentResultComponentBuilder) {
    this.component = paramDaggerAppComponent;
    // The activity is read from the builder once, here, so changing the builder afterwards does
    // not affect this component.
    this.activityProvider = InstanceFactory.create(paramDaggerAppComponent$PaymentResultComponentBuilder.activity);
    // Cached, so the view model is created on the first inject and the same one is reused by any
    // later inject on this component.
    this.providePaymentResultViewModelProvider = DoubleCheck.provider(PaymentResultComponent_PaymentResultModule_ProvidePaymentResultViewModelFactory.create(this.activityProvider, paramDaggerAppComponent.vibrateUtilsProvider));
  }

  DaggerAppComponent$PaymentResultComponentImpl(DaggerAppComponent paramDaggerAppComponent, DaggerAppComponent$PaymentResultComponentBuilder paramDaggerAppComponent$PaymentResultComponentBuilder, byte paramByte) {
    this(paramDaggerAppComponent, paramDaggerAppComponent$PaymentResultComponentBuilder);
  }

  @Override
  public final void inject(PaymentResultActivity activity) {
    // Both fragment injectors come from the parent component rather than from this one.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, this.component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, DaggerAppComponent.getFrameworkFragmentInjector());
    PaymentResultActivity_MembersInjector.injectViewModel(activity, this.providePaymentResultViewModelProvider.get());
  }
}
