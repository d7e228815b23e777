/*
 * Injects the pin code dialog activity solely from app-wide providers held by the parent
 * component, keeping no state of its own besides that parent reference.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.cashout.PinCodeDialogActivity;
import com.pridatro.driver.app.ui.v5.activities.cashout.PinCodeDialogActivity_MembersInjector;
import com.pridatro.driver.di.screen.impl.cashout.PinCodeDialogComponent;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

final class DaggerAppComponent$PinCodeDialogComponentImpl implements PinCodeDialogComponent {
  final DaggerAppComponent component;

  private DaggerAppComponent$PinCodeDialogComponentImpl(DaggerAppComponent paramDaggerAppComponent) {
    this.component = paramDaggerAppComponent;
  }

  DaggerAppComponent$PinCodeDialogComponentImpl(DaggerAppComponent paramDaggerAppComponent, byte paramByte) {
    this(paramDaggerAppComponent);
  }

  @Override
  public final void inject(PinCodeDialogActivity activity) {
    // The fragment injectors are set before the activity's own fields, the same order the other
    // activity injectors in this package use.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, this.component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, DaggerAppComponent.getFrameworkFragmentInjector());
    // The analytics and vibration helpers are fetched on every inject call, so whether they are
    // shared depends on the parent's providers.
    PinCodeDialogActivity_MembersInjector.injectAnalyticsManager(activity, this.component.analyticsManagerProvider.get());
    PinCodeDialogActivity_MembersInjector.injectVibrateUtils(activity, this.component.vibrateUtilsProvider.get());
  }
}
