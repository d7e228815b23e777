/*
 * Assembles the TopUpPaxViewModel from eleven dependencies held as Providers. Nothing is resolved
 * when create() builds the factory. Each get() calls every provider exactly once, left to right,
 * and passes the results to the module's static provideViewModel, which constructs a new view
 * model. That method swaps the shared-prefs and vibration arguments for the constructor. Whether
 * the view model shares its screen-level collaborators (transformer, dialogs, toast) with other
 * holders depends on the Providers supplied to create().
 */
package com.pridatro.driver.di.screen.impl.topuppax;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.topuppax.TopUpPaxScreen;
import com.pridatro.driver.app.ui.v5.activities.topuppax.TopUpPaxViewModel;
import com.pridatro.driver.app.ui.v5.activities.topuppax.widget.TopUpPaxSuccessToast;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.data.TopUpPaxSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpPaxComponent_TopUpPaxScreenModule_ProvideViewModelFactory implements Factory<TopUpPaxViewModel> {
  /**
   * Held from create(); get() calls the static provideViewModel through the class rather than
   * through this field.
   */
  private final TopUpPaxComponent$TopUpPaxScreenModule module;

  /**
   * The TopUpPaxScreen provider is the one dependency type this factory shares with every sibling
   * factory in this package.
   */
  private final Provider<TopUpPaxScreen> screenProvider;

  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  /**
   * Resolved fourth in get(), after the vibration helper, matching provideViewModel's parameter
   * order rather than the view model constructor's.
   */
  private final Provider<TopUpPaxSharedPrefs> sharedPrefsProvider;

  private final Provider<LifecycleTransformer> lifecycleTransformerProvider;

  private final Provider<ScreenProgressDialog> screenProgressDialogProvider;

  private final Provider<ScreenAlertDialog> screenAlertDialogProvider;

  private final Provider<TopUpPaxSuccessToast> successToastProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<SettingsSharedPrefs> settingsSharedPrefsProvider;

  /**
   * Private, so create() is the entry point. Providers are only stored here, and their order must
   * match create() and the field assignments one for one.
   */
  private TopUpPaxComponent_TopUpPaxScreenModule_ProvideViewModelFactory(
      TopUpPaxComponent$TopUpPaxScreenModule module, Provider<TopUpPaxScreen> screenProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<TopUpPaxSharedPrefs> sharedPrefsProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<ScreenProgressDialog> screenProgressDialogProvider,
      Provider<ScreenAlertDialog> screenAlertDialogProvider,
      Provider<TopUpPaxSuccessToast> successToastProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
    this.screenProgressDialogProvider = screenProgressDialogProvider;
    this.screenAlertDialogProvider = screenAlertDialogProvider;
    this.successToastProvider = successToastProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.settingsSharedPrefsProvider = settingsSharedPrefsProvider;
  }

  @Override
  public TopUpPaxViewModel get() {
    // Argument order is fixed by provideViewModel's signature: screen, socket sender, vibration
    // helper, shared prefs, lifecycle transformer, progress dialog, alert dialog, toast,
    // analytics, currency formatter, settings prefs. If any provider throws, later ones are not
    // called and no view model is built. A null view model raises NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(TopUpPaxComponent$TopUpPaxScreenModule.provideViewModel(screenProvider.get(), socketMessageSenderProvider.get(), vibrateUtilsProvider.get(), sharedPrefsProvider.get(), lifecycleTransformerProvider.get(), screenProgressDialogProvider.get(), screenAlertDialogProvider.get(), successToastProvider.get(), analyticsManagerProvider.get(), currencyFormatterProvider.get(), settingsSharedPrefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopUpPaxViewModel> create(
      TopUpPaxComponent$TopUpPaxScreenModule module, Provider<TopUpPaxScreen> screenProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<TopUpPaxSharedPrefs> sharedPrefsProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<ScreenProgressDialog> screenProgressDialogProvider,
      Provider<ScreenAlertDialog> screenAlertDialogProvider,
      Provider<TopUpPaxSuccessToast> successToastProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider) {
    // Passes the module and the eleven providers through in the order they were received, calling
    // none of them.
    return new TopUpPaxComponent_TopUpPaxScreenModule_ProvideViewModelFactory(module, screenProvider, socketMessageSenderProvider, vibrateUtilsProvider, sharedPrefsProvider, lifecycleTransformerProvider, screenProgressDialogProvider, screenAlertDialogProvider, successToastProvider, analyticsManagerProvider, currencyFormatterProvider, settingsSharedPrefsProvider);
  }
}
