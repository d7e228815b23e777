/*
 * Builds the TutorialsViewModel for Dagger from seven inputs: the tutorials screen, config and
 * main shared preferences, sounds, vibration, analytics and a LifecycleTransformer. create()
 * captures one provider for each, and get() resolves them all and forwards them, in that order, to
 * TutorialsScreenComponent$TutorialsScreenModule.provideHelpViewModel. The LifecycleTransformer is
 * itself a binding, and the ProvideLifecycleTransformerFactory in this package produces that type
 * from a TutorialsScreen. Building the model can therefore also build a transformer, through
 * whichever provider is wired here.
 */
package com.pridatro.driver.di.screen.impl.support.tutorial;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.support.tutorials.TutorialsScreen;
import com.pridatro.driver.app.ui.v5.activities.support.tutorials.TutorialsViewModel;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TutorialsScreenComponent_TutorialsScreenModule_ProvideHelpViewModelFactory implements Factory<TutorialsViewModel> {
  private final TutorialsScreenComponent$TutorialsScreenModule module;

  private final Provider<TutorialsScreen> screenProvider;

  private final Provider<ConfigSharedPreferences> configPrefsProvider;

  private final Provider<MainSharedPrefs> mainPrefsProvider;

  private final Provider<Sounds> soundsProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * This provider is resolved last in get(), after the six other inputs, so a failure producing
   * the transformer surfaces only once the earlier providers have already been called.
   */
  private final Provider<LifecycleTransformer> lifecycleTransformerProvider;

  /**
   * The constructor is private and create() is its only caller, passing every argument through
   * unchanged without null checks.
   */
  private TutorialsScreenComponent_TutorialsScreenModule_ProvideHelpViewModelFactory(
      TutorialsScreenComponent$TutorialsScreenModule module,
      Provider<TutorialsScreen> screenProvider,
      Provider<ConfigSharedPreferences> configPrefsProvider,
      Provider<MainSharedPrefs> mainPrefsProvider, Provider<Sounds> soundsProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
    this.configPrefsProvider = configPrefsProvider;
    this.mainPrefsProvider = mainPrefsProvider;
    this.soundsProvider = soundsProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
  }

  @Override
  public TutorialsViewModel get() {
    // Each call queries all seven providers afresh, left to right in parameter order, and keeps
    // nothing. A null return from the module method becomes a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(TutorialsScreenComponent$TutorialsScreenModule.provideHelpViewModel(screenProvider.get(), configPrefsProvider.get(), mainPrefsProvider.get(), soundsProvider.get(), vibrateUtilsProvider.get(), analyticsManagerProvider.get(), lifecycleTransformerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TutorialsViewModel> create(
      TutorialsScreenComponent$TutorialsScreenModule module,
      Provider<TutorialsScreen> screenProvider,
      Provider<ConfigSharedPreferences> configPrefsProvider,
      Provider<MainSharedPrefs> mainPrefsProvider, Provider<Sounds> soundsProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider) {
    return new TutorialsScreenComponent_TutorialsScreenModule_ProvideHelpViewModelFactory(module, screenProvider, configPrefsProvider, mainPrefsProvider, soundsProvider, vibrateUtilsProvider, analyticsManagerProvider, lifecycleTransformerProvider);
  }
}
