/*
 * Produces the auto-pair view model by drawing each of its eight inputs from a provider and
 * passing them to the module's static method. The providers are supplied once through create and
 * are not read until get runs. Every get builds a new view model, and the providers decide whether
 * its inputs are new or shared.
 */
package com.pridatro.driver.di.screen.impl.streethailing;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.grabnow.AutoPairScreen;
import com.pridatro.driver.app.ui.v5.activities.grabnow.AutoPairViewModel;
import com.pridatro.driver.app.utils.MediaPlayerUtils;
import com.pridatro.driver.internal.service.component.grabnow.WhisperConnector;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoPairScreenComponent_AutoPairActivityModule_ProvideAutoPairViewModelFactory implements Factory<AutoPairViewModel> {
  private final AutoPairScreenComponent$AutoPairActivityModule module;

  private final Provider<VibrateUtils> utilsProvider;

  private final Provider<WhisperConnector> connectorProvider;

  private final Provider<AutoPairScreen> screenProvider;

  private final Provider<MediaPlayerUtils> mediaPlayerUtilsProvider;

  private final Provider<LifecycleTransformer> lifecycleTransformerProvider;

  private final Provider<MainSharedPrefs> prefsProvider;

  private final Provider<ScreenAlertDialog> dialogProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  @Override
  public AutoPairViewModel get() {
    // Each get asks all eight providers again, in the order of the module method's parameters:
    // vibration helper, connector, screen, media player, transformer, prefs, dialog, analytics. If
    // the module returns null, it throws NullPointerException.
    return Preconditions.checkNotNull(AutoPairScreenComponent$AutoPairActivityModule.provideAutoPairViewModel(utilsProvider.get(), connectorProvider.get(), screenProvider.get(), mediaPlayerUtilsProvider.get(), lifecycleTransformerProvider.get(), prefsProvider.get(), dialogProvider.get(), analyticsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The constructor is private, so instances come only from create; it stores the module and the
   * providers without calling any of them.
   */
  private AutoPairScreenComponent_AutoPairActivityModule_ProvideAutoPairViewModelFactory(AutoPairScreenComponent$AutoPairActivityModule module, Provider<VibrateUtils> utilsProvider, Provider<WhisperConnector> connectorProvider, Provider<AutoPairScreen> screenProvider, Provider<MediaPlayerUtils> mediaPlayerUtilsProvider, Provider<LifecycleTransformer> lifecycleTransformerProvider, Provider<MainSharedPrefs> prefsProvider, Provider<ScreenAlertDialog> dialogProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.connectorProvider = connectorProvider;
    this.screenProvider = screenProvider;
    this.mediaPlayerUtilsProvider = mediaPlayerUtilsProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
    this.prefsProvider = prefsProvider;
    this.dialogProvider = dialogProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Because only references are stored, providers that cannot resolve yet can still be passed in;
   * they are first read when get is called.
   */
  public static Factory<AutoPairViewModel> create(AutoPairScreenComponent$AutoPairActivityModule module, Provider<VibrateUtils> utilsProvider, Provider<WhisperConnector> connectorProvider, Provider<AutoPairScreen> screenProvider, Provider<MediaPlayerUtils> mediaPlayerUtilsProvider, Provider<LifecycleTransformer> lifecycleTransformerProvider, Provider<MainSharedPrefs> prefsProvider, Provider<ScreenAlertDialog> dialogProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AutoPairScreenComponent_AutoPairActivityModule_ProvideAutoPairViewModelFactory(module, utilsProvider, connectorProvider, screenProvider, mediaPlayerUtilsProvider, lifecycleTransformerProvider, prefsProvider, dialogProvider, analyticsManagerProvider);
  }
}
