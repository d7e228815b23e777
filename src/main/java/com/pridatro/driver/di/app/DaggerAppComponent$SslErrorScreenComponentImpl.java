/*
 * Wires the SslErrorScreen's view model and injects it into the screen. The constructor wraps the
 * screen instance, then sets up a DoubleCheck-cached country config, then the view model, which
 * takes both plus the parent's vibrate utilities. Injection runs the base-activity fragment
 * injectors before setting the view model.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.landing.ssl.SslErrorScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.ssl.SslErrorScreenViewModel;
import com.pridatro.driver.app.ui.v5.activities.landing.ssl.SslErrorScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.ssl.SslErrorScreenComponent;
import com.pridatro.driver.di.screen.impl.ssl.SslErrorScreenComponent_SslErrorScreenModule_ProvideCountryConfigFactory;
import com.pridatro.driver.di.screen.impl.ssl.SslErrorScreenComponent_SslErrorScreenModule_ProvideSslErrorScreenViewModelFactory;
import com.pridatro.driver.utils.config.country.CountryConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$SslErrorScreenComponentImpl implements SslErrorScreenComponent {

  final DaggerAppComponent component;

  private Provider<CountryConfig> countryConfig;

  private Provider<SslErrorScreenViewModel> viewModel;

  private Provider<SslErrorScreen> screenProvider;

  // Entry point for the builder; the extra parameter only distinguishes it from the private constructor.
  DaggerAppComponent$SslErrorScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$SslErrorScreenComponentBuilder builder, byte accessMarker) {
    this(component, builder);
  }

  @SuppressWarnings("unchecked")
  private DaggerAppComponent$SslErrorScreenComponentImpl(DaggerAppComponent component, final DaggerAppComponent$SslErrorScreenComponentBuilder builder) {
    this.component = component;


    this.screenProvider = InstanceFactory.create(builder.screen);
    // The country config factory takes no arguments, yet DoubleCheck still keeps a single instance
    // for this component.
    this.countryConfig = DoubleCheck.provider(SslErrorScreenComponent_SslErrorScreenModule_ProvideCountryConfigFactory.create());
    // Must follow screenProvider and countryConfig, because the factory captures their current
    // values.
    this.viewModel = DoubleCheck.provider(SslErrorScreenComponent_SslErrorScreenModule_ProvideSslErrorScreenViewModelFactory.create(screenProvider, countryConfig, component.vibrateUtilsProvider ));
  }

  @Override
  public final void inject(SslErrorScreen injectee) {
    injectSslErrorScreen(injectee);
  }

  /**
   * The view model, and through it the country config, is only built on the first viewModel.get();
   * later calls on this component return the same object.
   */
  private SslErrorScreen injectSslErrorScreen(SslErrorScreen instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());


    SslErrorScreen_MembersInjector.injectViewModel(instance, viewModel.get());
    return instance;
  }

}
