/*
 * Subcomponent for the emergency screen. The constructor links three memoized providers. The item
 * view model is built only from app-level vibration and settings providers. The adapter is built
 * on that item view model. The screen view model combines the screen, application, JSON parser,
 * position manager and adapter. inject sets the fragment injectors and the view model; the adapter
 * and item view model reach the screen only through it.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyAdapter;
import com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyAdapter$EmergencyItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyScreen;
import com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyViewModel;
import com.pridatro.driver.di.screen.impl.emergency.EmergencyScreenComponent;
import com.pridatro.driver.di.screen.impl.emergency.EmergencyScreenComponent_EmergencyScreenModule_ProvideAdapterFactory;
import com.pridatro.driver.di.screen.impl.emergency.EmergencyScreenComponent_EmergencyScreenModule_ProvideEmergencyViewModelFactory;
import com.pridatro.driver.di.screen.impl.emergency.EmergencyScreenComponent_EmergencyScreenModule_ProvideItemViewModelFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$EmergencyScreenComponentImpl implements EmergencyScreenComponent {
   private Provider<EmergencyScreen> screenProvider;
   private Provider<EmergencyViewModel> viewModelProvider;
   private Provider<EmergencyAdapter$EmergencyItemViewModel> itemViewModelProvider;
   private Provider<EmergencyAdapter> adapterProvider;
   final DaggerAppComponent appComponent;

   // Constructor reached from the builder; the byte argument is not used.
   DaggerAppComponent$EmergencyScreenComponentImpl(DaggerAppComponent appComponent, DaggerAppComponent$EmergencyScreenComponentBuilder builder, byte unused) {
      this(appComponent, builder);
   }

   private DaggerAppComponent$EmergencyScreenComponentImpl(DaggerAppComponent appComponent, DaggerAppComponent$EmergencyScreenComponentBuilder builder) {
      this.appComponent = appComponent;
      this.screenProvider = InstanceFactory.create(builder.emergencyScreen);
      // The item view model takes no screen, only app-level providers, yet it must still be
      // assigned before the adapter provider that reads it.
      this.itemViewModelProvider = DoubleCheck.provider(EmergencyScreenComponent_EmergencyScreenModule_ProvideItemViewModelFactory.create(appComponent.vibrateUtilsProvider, appComponent.settingsSharedPrefsProvider));
      // Memoized adapter wrapping the single item view model from the line above.
      this.adapterProvider = DoubleCheck.provider(EmergencyScreenComponent_EmergencyScreenModule_ProvideAdapterFactory.create(this.itemViewModelProvider));
      // Needs both screenProvider and adapterProvider already set, which is why it comes last.
      this.viewModelProvider = DoubleCheck.provider(EmergencyScreenComponent_EmergencyScreenModule_ProvideEmergencyViewModelFactory.create(this.screenProvider, appComponent.androidApplicationProvider, appComponent.jsonParserProvider, appComponent.positionManagerProvider, this.adapterProvider));
   }

   @Override
   public final void inject(EmergencyScreen screen) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(screen, appComponent.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(screen, DaggerAppComponent.getFrameworkFragmentInjector());
      // The first get builds bottom-up: item view model, then adapter, then view model.
      EmergencyScreen_MembersInjector.injectViewModel(screen, this.viewModelProvider.get());
   }
}
