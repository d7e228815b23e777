/*
 * Builds the objects the navigation settings screen needs and fills that screen's fields. The
 * constructor stores the parent component and runs initialize. initialize wraps the screen
 * instance from the builder and combines it with the builder's module and two app-wide providers
 * into a memoized view model provider. inject then sets the base activity's fragment injectors,
 * followed by that view model.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.setting.NavigationSettingsScreen;
import com.pridatro.driver.app.ui.v5.activities.setting.NavigationSettingsScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.setting.NavigationSettingsViewModel;
import com.pridatro.driver.di.screen.impl.settings.NavigationSettingsScreenComponent;
import com.pridatro.driver.di.screen.impl.settings.NavigationSettingsScreenComponent_NavigationSettingsModule_ProvideNavigationSettingsViewModelFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$NavigationSettingsScreenComponentImpl implements NavigationSettingsScreenComponent {
  /**
   * Parent component whose provider fields and fragment injector are read directly by the methods
   * below, so this class has to live in the same package.
   */
  final DaggerAppComponent appComponent;

  private Provider<NavigationSettingsScreen> screenProvider;

  /**
   * Wrapped in DoubleCheck, so every get() on one component instance returns the same view model,
   * while a component built for another screen instance makes its own.
   */
  private Provider<NavigationSettingsViewModel> viewModelProvider;

  // Entry point used by the builder.
  DaggerAppComponent$NavigationSettingsScreenComponentImpl(DaggerAppComponent appComponent,
      DaggerAppComponent$NavigationSettingsScreenComponentBuilder builder, byte marker) {
    this(appComponent, builder);
  }

  private DaggerAppComponent$NavigationSettingsScreenComponentImpl(DaggerAppComponent appComponent,
      DaggerAppComponent$NavigationSettingsScreenComponentBuilder builder) {
    this.appComponent = appComponent;
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerAppComponent$NavigationSettingsScreenComponentBuilder builder) {
    // Must be assigned before the next line reads screenProvider; with the two steps swapped, the
    // view model factory would receive null.
    this.screenProvider = InstanceFactory.create(builder.screen);
    this.viewModelProvider = DoubleCheck.provider(NavigationSettingsScreenComponent_NavigationSettingsModule_ProvideNavigationSettingsViewModelFactory.create(builder.module, screenProvider, appComponent.settingsSharedPrefsProvider, appComponent.vibrateUtilsProvider));
  }

  @Override
  public void inject(NavigationSettingsScreen object) {
    injectNavigationSettingsScreen(object);
  }

  private NavigationSettingsScreen injectNavigationSettingsScreen(NavigationSettingsScreen instance) {
    // The fields declared by the DaggerAppCompatActivity base are set before the screen's own view
    // model field.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponent.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
    NavigationSettingsScreen_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    return instance;
  }
}
