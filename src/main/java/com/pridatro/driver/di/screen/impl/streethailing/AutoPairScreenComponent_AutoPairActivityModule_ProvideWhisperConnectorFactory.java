/*
 * Supplies the auto-pair screen's WhisperConnector. It collects the screen, package manager,
 * shared preferences and JSON parser from providers and passes them to the module method, which
 * nests a Nearby connector inside the WhisperConnector. Each get repeats this, so every call
 * creates both a new inner connector and a new wrapper. The module instance is kept alongside the
 * providers, but the connector is built through the static method.
 */
package com.pridatro.driver.di.screen.impl.streethailing;

import android.content.pm.PackageManager;

import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.driver.app.ui.v5.activities.grabnow.AutoPairScreen;
import com.pridatro.driver.internal.service.component.grabnow.WhisperConnector;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoPairScreenComponent_AutoPairActivityModule_ProvideWhisperConnectorFactory implements Factory<WhisperConnector> {
  private final AutoPairScreenComponent$AutoPairActivityModule module;

  private final Provider<AutoPairScreen> screenProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<MainSharedPrefs> prefsProvider;

  private final Provider<JsonParser> jsonParserProvider;

  @Override
  public WhisperConnector get() {
    // Arguments go in the module method's order: screen, package manager, prefs, parser. A null
    // result becomes a NullPointerException instead of a null connector.
    return Preconditions.checkNotNull(AutoPairScreenComponent$AutoPairActivityModule.provideWhisperConnector(screenProvider.get(), packageManagerProvider.get(), prefsProvider.get(), jsonParserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only assigns fields, so creating the factory has no side effects.
   */
  private AutoPairScreenComponent_AutoPairActivityModule_ProvideWhisperConnectorFactory(AutoPairScreenComponent$AutoPairActivityModule module, Provider<AutoPairScreen> screenProvider, Provider<PackageManager> packageManagerProvider, Provider<MainSharedPrefs> prefsProvider, Provider<JsonParser> jsonParserProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.prefsProvider = prefsProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  /**
   * Stores references only, so no provider runs until the first get.
   */
  public static Factory<WhisperConnector> create(AutoPairScreenComponent$AutoPairActivityModule module, Provider<AutoPairScreen> screenProvider, Provider<PackageManager> packageManagerProvider, Provider<MainSharedPrefs> prefsProvider, Provider<JsonParser> jsonParserProvider) {
    return new AutoPairScreenComponent_AutoPairActivityModule_ProvideWhisperConnectorFactory(module, screenProvider, packageManagerProvider, prefsProvider, jsonParserProvider);
  }
}
