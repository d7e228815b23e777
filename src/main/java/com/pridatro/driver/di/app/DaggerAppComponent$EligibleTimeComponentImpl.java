/*
 * Subcomponent for the eligible time screen. The builder supplies the screen, and the constructor
 * turns it into a provider. It also wraps a presenter factory that combines the screen with
 * calendar utilities. inject sets the base fragment injectors, the vibration helper and the
 * presenter on the screen.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.incentive.detail.EligibleTimePresenter;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.EligibleTimeScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.EligibleTimeScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.incentive.detail.EligibleTimeComponent;
import com.pridatro.driver.di.screen.impl.incentive.detail.EligibleTimeComponent_EligibleTimeModule_ProvideEligibleTimePresenterFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$EligibleTimeComponentImpl implements EligibleTimeComponent {
   private Provider<EligibleTimeScreen> screenProvider;
   private Provider<EligibleTimePresenter> presenterProvider;
   final DaggerAppComponent appComponent;

   // Constructor reached from the builder; the byte argument is not used.
   DaggerAppComponent$EligibleTimeComponentImpl(DaggerAppComponent appComponent, DaggerAppComponent$EligibleTimeComponentBuilder builder, byte unused) {
      this(appComponent, builder);
   }

   private DaggerAppComponent$EligibleTimeComponentImpl(DaggerAppComponent appComponent, DaggerAppComponent$EligibleTimeComponentBuilder builder) {
      this.appComponent = appComponent;
      // The screen must be wrapped before the next line, which passes screenProvider to the
      // presenter factory.
      this.screenProvider = InstanceFactory.create(builder.eligibleTimeScreen);
      // Memoized, so every get on this component returns the presenter built for the builder's
      // screen, even if inject is later called with another screen instance.
      this.presenterProvider = DoubleCheck.provider(EligibleTimeComponent_EligibleTimeModule_ProvideEligibleTimePresenterFactory.create(this.screenProvider, appComponent.calendarUtilsProvider));
   }

   @Override
   public final void inject(EligibleTimeScreen screen) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(screen, appComponent.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(screen, DaggerAppComponent.getFrameworkFragmentInjector());
      EligibleTimeScreen_MembersInjector.injectVibrateUtils(screen, appComponent.vibrateUtilsProvider.get());
      // The first get here creates the presenter; nothing else in this component reads it.
      EligibleTimeScreen_MembersInjector.injectPresenter(screen, this.presenterProvider.get());
   }
}
