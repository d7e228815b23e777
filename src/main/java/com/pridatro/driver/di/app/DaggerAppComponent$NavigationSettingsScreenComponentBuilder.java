/*
 * Prepares the component that injects a NavigationSettingsScreen, parented by the app component.
 * seedInstance holds the screen. build adds a default navigation settings module when none is set,
 * requires the screen, and constructs the component from the app component and this builder, which
 * carries the module and the screen.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.setting.NavigationSettingsScreen;
import com.pridatro.driver.di.screen.impl.settings.NavigationSettingsScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.settings.NavigationSettingsScreenComponent$NavigationSettingsModule;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the NavigationSettingsScreen component. The NavigationSettingsScreen must be seeded before build.
 */
final class DaggerAppComponent$NavigationSettingsScreenComponentBuilder extends NavigationSettingsScreenComponent$Builder {
  /**
   * Filled lazily by build; any later build reuses the same instance.
   */
  NavigationSettingsScreenComponent$NavigationSettingsModule module;

  NavigationSettingsScreen screen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$NavigationSettingsScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(NavigationSettingsScreen arg) {
    this.screen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<NavigationSettingsScreen> build() {
    // This happens before the screen check, so a failed build still assigns the module.
    if (this.module == null) {
      this.module = new NavigationSettingsScreenComponent$NavigationSettingsModule();
    }
    if (this.screen == null) {
      throw new IllegalStateException(NavigationSettingsScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$NavigationSettingsScreenComponentImpl(this.component, this, (byte) 0);
  }
}
