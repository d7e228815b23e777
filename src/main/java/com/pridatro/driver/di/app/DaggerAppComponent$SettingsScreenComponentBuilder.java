/*
 * Creates the SettingsScreen's component for dagger-android. DaggerAppComponent's
 * settingsScreenComponentBuilderProvider makes one of these per injection, and the screen arrives
 * through seedInstance. build() then supplies a default SettingsScreenModule if none was set,
 * checks the screen, and passes the parent component and this builder to a new
 * DaggerAppComponent$SettingsScreenComponentImpl.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.setting.SettingsScreen;
import com.pridatro.driver.di.screen.impl.settings.SettingsScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.settings.SettingsScreenComponent$SettingsScreenModule;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builder for the SettingsScreen component. The SettingsScreen must be seeded before build.
 */
final class DaggerAppComponent$SettingsScreenComponentBuilder extends SettingsScreenComponent$Builder {
  /**
   * Starts null, and build() fills it with a new SettingsScreenModule, so a builder always holds a
   * module by the time its component is created.
   */
  SettingsScreenComponent$SettingsScreenModule settingsScreenModule;

  SettingsScreen settingsScreen;

  final DaggerAppComponent component;

  // Entry point for the parent component; the byte argument is unused.
  DaggerAppComponent$SettingsScreenComponentBuilder(DaggerAppComponent component, byte unused) {
    this.component = component;
  }

  @Override
  public final void seedInstance(SettingsScreen arg) {
    this.settingsScreen = Preconditions.checkNotNull(arg);
  }

  @Override
  public final AndroidInjector<SettingsScreen> build() {
    if (this.settingsScreenModule == null) {
      this.settingsScreenModule = new SettingsScreenComponent$SettingsScreenModule();
    }
    if (this.settingsScreen == null) {
      throw new IllegalStateException(SettingsScreen.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent$SettingsScreenComponentImpl(this.component, this, (byte) 0);
  }
}
