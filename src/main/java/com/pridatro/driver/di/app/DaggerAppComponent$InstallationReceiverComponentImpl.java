/*
 * Injects the settings shared preferences from the application component into an
 * InstallationReceiver. Since only the parent is stored, there is no per-receiver state and each
 * inject reads the provider again.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.receivers.InstallationReceiver;
import com.pridatro.driver.app.receivers.InstallationReceiver_MembersInjector;
import com.pridatro.driver.di.receiver.InstallationReceiverComponent;

final class DaggerAppComponent$InstallationReceiverComponentImpl implements InstallationReceiverComponent {
  final DaggerAppComponent component;
  
  // Entry point for the builder; the byte argument is unused.
  DaggerAppComponent$InstallationReceiverComponentImpl(DaggerAppComponent component, byte unused) {
    this(component);
  }
  
  private DaggerAppComponent$InstallationReceiverComponentImpl(DaggerAppComponent component) {
    this.component = component;
  }
  
  @Override
  public final void inject(InstallationReceiver installationReceiver) {
    injectMembers(installationReceiver);
  }
  
  /**
   * The settings preferences are the only member set; no fragment injectors are involved for a
   * receiver.
   */
  private InstallationReceiver injectMembers(InstallationReceiver instance) {
    InstallationReceiver_MembersInjector.injectSettingsSharedPrefs(instance, this.component.settingsSharedPrefsProvider.get());
    return instance;
  }
}
