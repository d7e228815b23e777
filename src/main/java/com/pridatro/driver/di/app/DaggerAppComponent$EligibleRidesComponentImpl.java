/*
 * Subcomponent for the eligible rides screen that builds a small object graph around the screen
 * instance from the builder. A progress dialog feeds the item view model, the item view model
 * feeds the adapter, and the adapter feeds the screen's view model. The constructor wires these as
 * memoized providers in dependency order. inject hands only the final view model to the screen,
 * and that first get pulls the rest of the chain into being.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesAdapter;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesViewModel;
import com.pridatro.driver.di.screen.impl.incentive.ride.EligibleRidesComponent;
import com.pridatro.driver.di.screen.impl.incentive.ride.EligibleRidesComponent_EligibleRidesScreenModule_ProvideAdapterFactory;
import com.pridatro.driver.di.screen.impl.incentive.ride.EligibleRidesComponent_EligibleRidesScreenModule_ProvideItemViewModelFactory;
import com.pridatro.driver.di.screen.impl.incentive.ride.EligibleRidesComponent_EligibleRidesScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.incentive.ride.EligibleRidesComponent_EligibleRidesScreenModule_ProvideViewModelFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$EligibleRidesComponentImpl implements EligibleRidesComponent {
   private Provider<EligibleRidesItemViewModel> itemViewModelProvider;
   private Provider<EligibleRidesScreen> screenProvider;
   private Provider<EligibleRidesViewModel> viewModelProvider;
   private Provider<ScreenProgressDialog> progressDialogProvider;
   private Provider<EligibleRidesAdapter> adapterProvider;
   final DaggerAppComponent appComponent;

   // Constructor reached from the builder; the byte argument is not used.
   DaggerAppComponent$EligibleRidesComponentImpl(DaggerAppComponent appComponent, DaggerAppComponent$EligibleRidesComponentBuilder builder, byte unused) {
      this(appComponent, builder);
   }

   private DaggerAppComponent$EligibleRidesComponentImpl(DaggerAppComponent appComponent, DaggerAppComponent$EligibleRidesComponentBuilder builder) {
      this.appComponent = appComponent;
      // Screen from the builder, wrapped as a Provider; every screen-level factory below takes it,
      // so it is assigned first.
      this.screenProvider = InstanceFactory.create(builder.screen);
      this.progressDialogProvider = DoubleCheck.provider(EligibleRidesComponent_EligibleRidesScreenModule_ProvideScreenProgressDialogFactory.create(this.screenProvider));
      // Reads progressDialogProvider, which must already be assigned; swapping these lines would
      // hand the factory a null provider field.
      this.itemViewModelProvider = DoubleCheck.provider(EligibleRidesComponent_EligibleRidesScreenModule_ProvideItemViewModelFactory.create(this.screenProvider, appComponent.calendarUtilsProvider, appComponent.socketMessageSenderImplProvider, appComponent.vibrateUtilsProvider, this.progressDialogProvider));
      // The adapter receives the single memoized item view model, so every adapter get on this
      // component shares it.
      this.adapterProvider = DoubleCheck.provider(EligibleRidesComponent_EligibleRidesScreenModule_ProvideAdapterFactory.create(this.itemViewModelProvider));
      // Built last because it needs adapterProvider; calendar utilities reach only the item view
      // model, while vibration and the socket sender go to both.
      this.viewModelProvider = DoubleCheck.provider(EligibleRidesComponent_EligibleRidesScreenModule_ProvideViewModelFactory.create(this.screenProvider, appComponent.vibrateUtilsProvider, this.adapterProvider, appComponent.socketMessageSenderImplProvider));
   }

   @Override
   public final void inject(EligibleRidesScreen screen) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(screen, appComponent.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(screen, DaggerAppComponent.getFrameworkFragmentInjector());
      // The first get builds bottom-up, each object once: progress dialog, then item view model,
      // then adapter, then this view model.
      EligibleRidesScreen_MembersInjector.injectViewModel(screen, this.viewModelProvider.get());
   }
}
