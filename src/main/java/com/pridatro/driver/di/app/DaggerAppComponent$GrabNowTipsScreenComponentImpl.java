/*
 * Injects the tips screen using only app-wide providers, keeping no state of its own besides the
 * parent component. inject first sets the support and framework fragment injectors. It then sets
 * the vibration utility and the settings shared preferences, each obtained from the parent's
 * provider at call time.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.grabnow.GrabNowTipsScreen;
import com.pridatro.driver.app.ui.v5.activities.grabnow.GrabNowTipsScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.streethailing.GrabNowTipsScreenComponent;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

final class DaggerAppComponent$GrabNowTipsScreenComponentImpl implements GrabNowTipsScreenComponent {
   final DaggerAppComponent component;

   // Accessible entry to the private constructor; the byte argument is not used.
   DaggerAppComponent$GrabNowTipsScreenComponentImpl(DaggerAppComponent component, byte marker) {
      this(component);
   }

   private DaggerAppComponent$GrabNowTipsScreenComponentImpl(DaggerAppComponent component) {
      this.component = component;
   }

   @Override
   public final void inject(GrabNowTipsScreen screen) {
      // The support fragment injector comes from the parent. Fragments hosted by this screen
      // therefore resolve through the app-level fragment map, not a screen-specific one.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(screen, this.component.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(screen, DaggerAppComponent.getFrameworkFragmentInjector());
      // Each get returns whatever the parent's provider yields; whether repeated injects share an
      // instance depends on that provider.
      GrabNowTipsScreen_MembersInjector.injectVibrateUtils(screen, this.component.vibrateUtilsProvider.get());
      GrabNowTipsScreen_MembersInjector.injectSettingsSharedPrefs(screen, this.component.settingsSharedPrefsProvider.get());
   }
}
