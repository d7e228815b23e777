/*
 * Builds and injects the help screen's view model. The constructor wraps the builder's screen in a
 * provider. It then makes a memoized view-model provider from that screen plus the parent's config
 * preferences, analytics and vibration providers. inject sets the parent's fragment injectors and
 * then the view model. Because of the memoizing, every inject through one component passes the
 * same view model.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.support.help.HelpScreen;
import com.pridatro.driver.app.ui.v5.activities.support.help.HelpScreenViewModel;
import com.pridatro.driver.app.ui.v5.activities.support.help.HelpScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.support.help.HelpScreenComponent;
import com.pridatro.driver.di.screen.impl.support.help.HelpScreenComponent_HelpScreenModule_ProvideHelpViewModelFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$HelpScreenComponentImpl implements HelpScreenComponent {
   private Provider<HelpScreen> screenProvider;
   private Provider<HelpScreenViewModel> helpViewModelProvider;
   final DaggerAppComponent component;

   // Accessible entry to the private constructor; the byte argument is not used.
   DaggerAppComponent$HelpScreenComponentImpl(
      DaggerAppComponent component, DaggerAppComponent$HelpScreenComponentBuilder builder, byte marker
   ) {
      this(component, builder);
   }

   private DaggerAppComponent$HelpScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$HelpScreenComponentBuilder builder) {
      this.component = component;
      // Must be assigned before the view-model provider, whose factory receives this field's
      // value.
      this.screenProvider = InstanceFactory.create(builder.screen);
      this.helpViewModelProvider = DoubleCheck.provider(
         HelpScreenComponent_HelpScreenModule_ProvideHelpViewModelFactory.create(
            this.screenProvider, component.configSharedPreferencesProvider, component.analyticsManagerProvider, component.vibrateUtilsProvider
         )
      );
   }

   @Override
   public final void inject(HelpScreen screen) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(screen, this.component.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(screen, DaggerAppComponent.getFrameworkFragmentInjector());
      // The first get builds the view model; later injects through this component reuse it.
      HelpScreen_MembersInjector.injectViewModel(screen, this.helpViewModelProvider.get());
   }
}
