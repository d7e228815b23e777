/*
 * Fills an IncentiveTermsScreen activity's fields from the application component: both fragment
 * injectors and the vibrate utility. It keeps no state beyond that parent, so each inject call
 * reads the providers anew.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.incentive.detail.IncentiveTermsScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.IncentiveTermsScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.incentive.detail.IncentiveTermsComponent;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

final class DaggerAppComponent$IncentiveTermsComponentImpl implements IncentiveTermsComponent {
  final DaggerAppComponent component;
  
  // Entry point for the builder; the byte argument is unused.
  DaggerAppComponent$IncentiveTermsComponentImpl(DaggerAppComponent component, byte unused) {
    this(component);
  }
  
  private DaggerAppComponent$IncentiveTermsComponentImpl(DaggerAppComponent component) {
    this.component = component;
  }
  
  @Override
  public final void inject(IncentiveTermsScreen incentiveTermsScreen) {
    injectMembers(incentiveTermsScreen);
  }
  
  /**
   * Unlike the incentives screen, the support fragment injector here is the application
   * component's shared dispatcher, so only fragments registered there can be injected into this
   * activity.
   */
  private IncentiveTermsScreen injectMembers(IncentiveTermsScreen instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
    IncentiveTermsScreen_MembersInjector.injectVibrateUtils(instance, this.component.vibrateUtilsProvider.get());
    return instance;
  }
}
