/*
 * Builds a SupportScreen's view model from the screen, the builder's module and the parent's
 * analytics and vibrate providers, then injects it. The constructor only sets up providers.
 * inject(SupportScreen) sets the base-activity fragment injectors and then the view model, which
 * is created on that first get() and cached for this component.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.support.support.SupportScreen;
import com.pridatro.driver.app.ui.v5.activities.support.support.SupportScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.support.support.SupportViewModel;
import com.pridatro.driver.di.screen.impl.support.support.SupportScreenComponent;
import com.pridatro.driver.di.screen.impl.support.support.SupportScreenComponent_SupportScreenModule_ProvideHelpViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$SupportScreenComponentImpl implements SupportScreenComponent {

  final DaggerAppComponent component;

  private Provider<SupportViewModel> viewModel;

  private Provider<SupportScreen> screenProvider;

  // Entry point for the builder; the extra parameter only distinguishes it from the private constructor.
  DaggerAppComponent$SupportScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$SupportScreenComponentBuilder builder, byte accessMarker) {
    this(component, builder);
  }

  @SuppressWarnings("unchecked")
  private DaggerAppComponent$SupportScreenComponentImpl(DaggerAppComponent component, final DaggerAppComponent$SupportScreenComponentBuilder builder) {
    this.component = component;


    // Wrapped first because the view model factory on the next line takes it.
    this.screenProvider = InstanceFactory.create(builder.screen);
    // builder.module supplies the module instance whose provide method the factory calls;
    // DoubleCheck makes one view model per component.
    this.viewModel = DoubleCheck.provider(SupportScreenComponent_SupportScreenModule_ProvideHelpViewModelFactory.create(builder.module, screenProvider, component.analyticsManagerProvider, component.vibrateUtilsProvider ));
  }

  @Override
  public final void inject(SupportScreen injectee) {
    injectSupportScreen(injectee);
  }

  /**
   * Fragment injectors come from the parent component and are set before the screen's own field.
   */
  private SupportScreen injectSupportScreen(SupportScreen instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());


    SupportScreen_MembersInjector.injectViewModel(instance, viewModel.get());
    return instance;
  }

}
