/*
 * Adapts the settings module's view model provider to Dagger's Factory interface. create captures
 * the module and eleven providers, one for each parameter of the static method. get asks each
 * provider for a value, in the method's parameter order, and returns the view model after a null
 * check. The module also builds three of the inputs from the settings screen (the lifecycle
 * transformer and the progress and alert dialogs), so the sibling factories can supply them.
 * Nothing is cached, so each get call produces a new view model.
 */
package com.pridatro.driver.di.screen.impl.settings;

import android.app.Application;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.setting.SettingsScreen;
import com.pridatro.driver.app.ui.v5.activities.setting.SettingsViewModel;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.db.dao.RxCashTransactionHistoryDAO;
import com.pridatro.driver.internal.db.dao.RxTransactionHistoryDAO;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsScreenComponent_SettingsScreenModule_ProvidesSettingsViewModelFactory implements Factory<SettingsViewModel> {
  private final SettingsScreenComponent$SettingsScreenModule module;

  /**
   * Listed first to match the provider method, although the view model constructor receives the
   * screen later among its arguments.
   */
  private final Provider<SettingsScreen> screenProvider;

  private final Provider<RxTransactionHistoryDAO> transactionHistoryDaoProvider;

  private final Provider<RxCashTransactionHistoryDAO> cashTransactionHistoryDaoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SettingsSharedPrefs> prefsProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Environment preferences, separate from the settings preferences above; the two are different
   * types, so swapping them would not compile.
   */
  private final Provider<EnvSharedPrefs> envPrefsProvider;

  /**
   * When get runs, each of the next three providers is called again, so the view model gets
   * whatever helper instances those providers hand out at that moment.
   */
  private final Provider<LifecycleTransformer> lifecycleTransformerProvider;

  private final Provider<ScreenProgressDialog> progressDialogProvider;

  private final Provider<ScreenAlertDialog> screenAlertDialogProvider;

  /**
   * Only create reaches this private constructor, which copies each argument into its field
   * without checking for null.
   */
  private SettingsScreenComponent_SettingsScreenModule_ProvidesSettingsViewModelFactory(
      SettingsScreenComponent$SettingsScreenModule module,
      Provider<SettingsScreen> screenProvider,
      Provider<RxTransactionHistoryDAO> transactionHistoryDaoProvider,
      Provider<RxCashTransactionHistoryDAO> cashTransactionHistoryDaoProvider,
      Provider<Application> applicationProvider,
      Provider<SettingsSharedPrefs> prefsProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EnvSharedPrefs> envPrefsProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<ScreenProgressDialog> progressDialogProvider,
      Provider<ScreenAlertDialog> screenAlertDialogProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
    this.transactionHistoryDaoProvider = transactionHistoryDaoProvider;
    this.cashTransactionHistoryDaoProvider = cashTransactionHistoryDaoProvider;
    this.applicationProvider = applicationProvider;
    this.prefsProvider = prefsProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.envPrefsProvider = envPrefsProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.screenAlertDialogProvider = screenAlertDialogProvider;
  }

  @Override
  public final SettingsViewModel get() {
    // The eleven get calls run left to right, so the screen is requested first and the alert
    // dialog last; if any provider throws, no view model is built.
    return Preconditions.checkNotNull(
    		SettingsScreenComponent$SettingsScreenModule.provideSettingsViewModel(
                screenProvider.get(),
                transactionHistoryDaoProvider.get(),
                cashTransactionHistoryDaoProvider.get(),
                applicationProvider.get(),
                prefsProvider.get(),
                vibrateUtilsProvider.get(),
                analyticsManagerProvider.get(),
                envPrefsProvider.get(),
                lifecycleTransformerProvider.get(),
                progressDialogProvider.get(),
                screenAlertDialogProvider.get()
        ),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Parameters mirror the constructor one for one, so adding an input to the provider method means
   * adding it here, to the constructor and to get, in the same position.
   */
  public static Factory<SettingsViewModel> create(
	  SettingsScreenComponent$SettingsScreenModule module,
      Provider<SettingsScreen> screenProvider,
      Provider<RxTransactionHistoryDAO> transactionHistoryDaoProvider,
      Provider<RxCashTransactionHistoryDAO> cashTransactionHistoryDaoProvider,
      Provider<Application> applicationProvider,
      Provider<SettingsSharedPrefs> prefsProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EnvSharedPrefs> envPrefsProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<ScreenProgressDialog> progressDialogProvider,
      Provider<ScreenAlertDialog> screenAlertDialogProvider) {
    return new SettingsScreenComponent_SettingsScreenModule_ProvidesSettingsViewModelFactory(
        module,
        screenProvider,
        transactionHistoryDaoProvider,
        cashTransactionHistoryDaoProvider,
        applicationProvider,
        prefsProvider,
        vibrateUtilsProvider,
        analyticsManagerProvider,
        envPrefsProvider,
        lifecycleTransformerProvider,
        progressDialogProvider,
        screenAlertDialogProvider
    );
  }

}
