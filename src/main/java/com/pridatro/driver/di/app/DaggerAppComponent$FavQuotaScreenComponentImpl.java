/*
 * Subcomponent for the favourite-location quota screen. It wraps the builder's screen as a
 * provider and memoizes a single view model. That view model is built from the screen plus
 * app-level shared preferences, analytics and vibration providers. inject hands it to the screen
 * after the base fragment injectors.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.favloc.FavQuotaScreen;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavQuotaScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavQuotaViewModel;
import com.pridatro.driver.di.screen.impl.favloc.FavQuotaScreenComponent;
import com.pridatro.driver.di.screen.impl.favloc.FavQuotaScreenComponent_FavQuotaScreenModule_ProvideFavQuotaViewModelFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$FavQuotaScreenComponentImpl implements FavQuotaScreenComponent {
   private Provider<FavQuotaScreen> screenProvider;
   private Provider<FavQuotaViewModel> viewModelProvider;
   final DaggerAppComponent appComponent;

   // Constructor reached from the builder; the byte argument is not used.
   DaggerAppComponent$FavQuotaScreenComponentImpl(DaggerAppComponent appComponent, DaggerAppComponent$FavQuotaScreenComponentBuilder builder, byte unused) {
      this(appComponent, builder);
   }

   private DaggerAppComponent$FavQuotaScreenComponentImpl(DaggerAppComponent appComponent, DaggerAppComponent$FavQuotaScreenComponentBuilder builder) {
      this.appComponent = appComponent;
      // Screen from the builder; it must be set before the view model line reads it.
      this.screenProvider = InstanceFactory.create(builder.favQuotaScreen);
      this.viewModelProvider = DoubleCheck.provider(FavQuotaScreenComponent_FavQuotaScreenModule_ProvideFavQuotaViewModelFactory.create(this.screenProvider, appComponent.favLocSharedPrefsProvider, appComponent.analyticsManagerProvider, appComponent.vibrateUtilsProvider));
   }

   @Override
   public final void inject(FavQuotaScreen screen) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(screen, appComponent.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(screen, DaggerAppComponent.getFrameworkFragmentInjector());
      // Repeated inject calls on one component instance receive the same view model, because
      // DoubleCheck caches the first result.
      FavQuotaScreen_MembersInjector.injectViewModel(screen, this.viewModelProvider.get());
   }
}
