/*
 * Wraps the navigation settings provider method as a Dagger Factory. create stores the module and
 * three providers, and each get call pulls one value from every provider, passes them to the
 * static method and returns its result after a null check. Nothing is cached here, so every get
 * yields a new view model; whether the screen, prefs and vibration helper are shared depends on
 * the providers supplied.
 */
package com.pridatro.driver.di.screen.impl.settings;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.setting.NavigationSettingsScreen;
import com.pridatro.driver.app.ui.v5.activities.setting.NavigationSettingsViewModel;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationSettingsScreenComponent_NavigationSettingsModule_ProvideNavigationSettingsViewModelFactory implements Factory<NavigationSettingsViewModel> {
  private final NavigationSettingsScreenComponent$NavigationSettingsModule module;

  private final Provider<NavigationSettingsScreen> screenProvider;

  private final Provider<SettingsSharedPrefs> prefsProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  /**
   * Being private, this constructor is reached only through create, which passes its arguments
   * through unchanged.
   */
  private NavigationSettingsScreenComponent_NavigationSettingsModule_ProvideNavigationSettingsViewModelFactory(
      NavigationSettingsScreenComponent$NavigationSettingsModule module,
      Provider<NavigationSettingsScreen> screenProvider,
      Provider<SettingsSharedPrefs> prefsProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
    this.prefsProvider = prefsProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  @Override
  public final NavigationSettingsViewModel get() {
    // checkNotNull throws NullPointerException with this message if the provider method returns
    // null; as written, that method always returns a new object.
    return Preconditions.checkNotNull(
    		NavigationSettingsScreenComponent$NavigationSettingsModule.provideNavigationSettingsViewModel(
                screenProvider.get(),
                prefsProvider.get(),
                vibrateUtilsProvider.get()
        ),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NavigationSettingsViewModel> create(
	  NavigationSettingsScreenComponent$NavigationSettingsModule module,
      Provider<NavigationSettingsScreen> screenProvider,
      Provider<SettingsSharedPrefs> prefsProvider,
      Provider<VibrateUtils> vibrateUtilsProvider
  ) {
    return new NavigationSettingsScreenComponent_NavigationSettingsModule_ProvideNavigationSettingsViewModelFactory(
        module, screenProvider, prefsProvider, vibrateUtilsProvider
    );
  }

}
