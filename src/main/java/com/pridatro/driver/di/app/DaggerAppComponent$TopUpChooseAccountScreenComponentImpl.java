/*
 * Builds the view model for the top-up account-choice screen and injects it. The constructor sets
 * up a lifecycle transformer and a progress dialog from the screen. It then sets up a view model
 * factory that takes the screen, both helpers and eight providers from the parent component. Every
 * local provider is DoubleCheck-cached, so one component yields one of each.
 * inject(TopUpChooseAccountScreen) sets the base-activity fragment injectors and then the view
 * model.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpChooseAccountScreen;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpChooseAccountScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpChooseAccountViewModel;
import com.pridatro.driver.di.screen.impl.topup.TopUpChooseAccountScreenComponent;
import com.pridatro.driver.di.screen.impl.topup.TopUpChooseAccountScreenComponent_TopUpChooseAccountScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.topup.TopUpChooseAccountScreenComponent_TopUpChooseAccountScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.topup.TopUpChooseAccountScreenComponent_TopUpChooseAccountScreenModule_ProvideViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$TopUpChooseAccountScreenComponentImpl implements TopUpChooseAccountScreenComponent {

  final DaggerAppComponent component;

  private Provider<LifecycleTransformer> lifecycleTransformer;

  private Provider<ScreenProgressDialog> progressDialog;

  private Provider<TopUpChooseAccountViewModel> viewModel;

  private Provider<TopUpChooseAccountScreen> screenProvider;

  // Entry point for the builder; the extra parameter only distinguishes it from the private constructor.
  DaggerAppComponent$TopUpChooseAccountScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$TopUpChooseAccountScreenComponentBuilder builder, byte accessMarker) {
    this(component, builder);
  }

  @SuppressWarnings("unchecked")
  private DaggerAppComponent$TopUpChooseAccountScreenComponentImpl(DaggerAppComponent component, final DaggerAppComponent$TopUpChooseAccountScreenComponentBuilder builder) {
    this.component = component;


    // Wrapped first because the lifecycle transformer, progress dialog and view model factories
    // all take it.
    this.screenProvider = InstanceFactory.create(builder.screen);
    // This line and the next come before the view model line because its factory captures both
    // providers.
    this.lifecycleTransformer = DoubleCheck.provider(TopUpChooseAccountScreenComponent_TopUpChooseAccountScreenModule_ProvideLifecycleTransformerFactory.create(screenProvider ));
    this.progressDialog = DoubleCheck.provider(TopUpChooseAccountScreenComponent_TopUpChooseAccountScreenModule_ProvideScreenProgressDialogFactory.create(screenProvider ));
    // The screen reaches the dialog and transformer only through the view model; both are built
    // when viewModel.get() first builds the view model.
    this.viewModel = DoubleCheck.provider(TopUpChooseAccountScreenComponent_TopUpChooseAccountScreenModule_ProvideViewModelFactory.create(screenProvider, component.analyticsManagerProvider, component.paysiServiceProvider, component.vibrateUtilsProvider, component.configSharedPreferencesProvider, component.mainSharedPrefsProvider, lifecycleTransformer, progressDialog, component.grabMoneyServiceProvider, component.currencyFormatterProvider, component.networkConnectivityManagerProvider ));
  }

  @Override
  public final void inject(TopUpChooseAccountScreen injectee) {
    injectTopUpChooseAccountScreen(injectee);
  }

  /**
   * Only the view model is set on the screen, and a second inject on this component hands over the
   * same cached view model.
   */
  private TopUpChooseAccountScreen injectTopUpChooseAccountScreen(TopUpChooseAccountScreen instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());


    TopUpChooseAccountScreen_MembersInjector.injectViewModel(instance, viewModel.get());
    return instance;
  }

}
