/*
 * Builds the view model for the top-up result screen and injects it into the screen. A progress
 * dialog and a lifecycle transformer are derived from the screen and cached per component with
 * DoubleCheck. The view model factory takes both, the screen and four parent-component providers,
 * including a currency formatter and calendar utilities. inject(TopUpResultScreen) sets the
 * base-activity fragment injectors, then the view model, whose first get() creates it and its two
 * helpers.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpResultScreen;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpResultScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpResultViewModel;
import com.pridatro.driver.di.screen.impl.topup.type.TopUpResultScreenComponent;
import com.pridatro.driver.di.screen.impl.topup.type.TopUpResultScreenComponent_TopUpResultScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.topup.type.TopUpResultScreenComponent_TopUpResultScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.topup.type.TopUpResultScreenComponent_TopUpResultScreenModule_ProvidesTopUpResultViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$TopUpResultScreenComponentImpl implements TopUpResultScreenComponent {

  final DaggerAppComponent component;

  private Provider<ScreenProgressDialog> progressDialog;

  private Provider<LifecycleTransformer> lifecycleTransformer;

  private Provider<TopUpResultViewModel> viewModel;

  private Provider<TopUpResultScreen> screenProvider;

  // Entry point for the builder; the extra parameter only distinguishes it from the private constructor.
  DaggerAppComponent$TopUpResultScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$TopUpResultScreenComponentBuilder builder, byte accessMarker) {
    this(component, builder);
  }

  @SuppressWarnings("unchecked")
  private DaggerAppComponent$TopUpResultScreenComponentImpl(DaggerAppComponent component, final DaggerAppComponent$TopUpResultScreenComponentBuilder builder) {
    this.component = component;


    // Wrapped first because the dialog, transformer and view model factories all capture it.
    this.screenProvider = InstanceFactory.create(builder.screen);
    // The dialog and transformer are independent of each other, but both must be assigned before
    // the view model line that captures them.
    this.progressDialog = DoubleCheck.provider(TopUpResultScreenComponent_TopUpResultScreenModule_ProvideScreenProgressDialogFactory.create(screenProvider ));
    this.lifecycleTransformer = DoubleCheck.provider(TopUpResultScreenComponent_TopUpResultScreenModule_ProvideLifecycleTransformerFactory.create(screenProvider ));
    // Mixes this component's providers with the parent's; the parent's socket sender, formatter,
    // vibrate and calendar providers decide their own caching.
    this.viewModel = DoubleCheck.provider(TopUpResultScreenComponent_TopUpResultScreenModule_ProvidesTopUpResultViewModelFactory.create(screenProvider, component.socketMessageSenderImplProvider, component.currencyFormatterProvider, component.vibrateUtilsProvider, component.calendarUtilsProvider, progressDialog, lifecycleTransformer ));
  }

  @Override
  public final void inject(TopUpResultScreen injectee) {
    injectTopUpResultScreen(injectee);
  }

  /**
   * Fragment injectors are set before the view model. Repeated injection on this component hands
   * the screen the same cached view model.
   */
  private TopUpResultScreen injectTopUpResultScreen(TopUpResultScreen instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());


    TopUpResultScreen_MembersInjector.injectViewModel(instance, viewModel.get());
    return instance;
  }

}
