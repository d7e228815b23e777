/*
 * Injects the work-steps screen using only app-wide providers, keeping no state of its own besides
 * the parent component. inject first sets the support and framework fragment injectors. It then
 * sets the vibration utility and the analytics manager, each obtained from the parent's provider
 * at call time.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.grabnow.GrabNowWorkStepsScreen;
import com.pridatro.driver.app.ui.v5.activities.grabnow.GrabNowWorkStepsScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.streethailing.GrabNowWorkStepsScreenComponent;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

final class DaggerAppComponent$GrabNowWorkStepsScreenComponentImpl implements GrabNowWorkStepsScreenComponent {
   final DaggerAppComponent component;

   // Accessible entry to the private constructor; the byte argument is not used.
   DaggerAppComponent$GrabNowWorkStepsScreenComponentImpl(DaggerAppComponent component, byte marker) {
      this(component);
   }

   private DaggerAppComponent$GrabNowWorkStepsScreenComponentImpl(DaggerAppComponent component) {
      this.component = component;
   }

   @Override
   public final void inject(GrabNowWorkStepsScreen screen) {
      // The support fragment injector comes from the parent. Fragments hosted by this screen
      // therefore resolve through the app-level fragment map, not a screen-specific one.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(screen, this.component.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(screen, DaggerAppComponent.getFrameworkFragmentInjector());
      // Each get returns whatever the parent's provider yields; whether repeated injects share an
      // instance depends on that provider.
      GrabNowWorkStepsScreen_MembersInjector.injectVibrateUtils(screen, this.component.vibrateUtilsProvider.get());
      GrabNowWorkStepsScreen_MembersInjector.injectAnalyticsManager(screen, this.component.analyticsManagerProvider.get());
   }
}
