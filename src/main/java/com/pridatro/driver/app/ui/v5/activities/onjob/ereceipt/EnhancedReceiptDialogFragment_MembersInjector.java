package com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnhancedReceiptDialogFragment_MembersInjector implements MembersInjector<EnhancedReceiptDialogFragment> {
  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RxJobsDAO> jobsDaoProvider;

  private final Provider<SocketMessageSenderImpl> socketSenderProvider;

  private final Provider<LifecycleTransformer> lifecycleTransformerProvider;

  private final Provider<ScreenProgressDialog> progressDialogProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<ConnectionStatusHolder> connectionStatusHolderProvider;

  private final Provider<VariablesManager> variablesManagerProvider;

  public EnhancedReceiptDialogFragment_MembersInjector(
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RxJobsDAO> jobsDaoProvider,
      Provider<SocketMessageSenderImpl> socketSenderProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<ScreenProgressDialog> progressDialogProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<ConnectionStatusHolder> connectionStatusHolderProvider,
      Provider<VariablesManager> variablesManagerProvider) {
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.jobsDaoProvider = jobsDaoProvider;
    this.socketSenderProvider = socketSenderProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.connectionStatusHolderProvider = connectionStatusHolderProvider;
    this.variablesManagerProvider = variablesManagerProvider;
  }

  public static MembersInjector<EnhancedReceiptDialogFragment> create(
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RxJobsDAO> jobsDaoProvider,
      Provider<SocketMessageSenderImpl> socketSenderProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<ScreenProgressDialog> progressDialogProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<ConnectionStatusHolder> connectionStatusHolderProvider,
      Provider<VariablesManager> variablesManagerProvider) {
    return new EnhancedReceiptDialogFragment_MembersInjector(vibrateUtilsProvider, analyticsManagerProvider, jobsDaoProvider, socketSenderProvider, lifecycleTransformerProvider, progressDialogProvider, currencyFormatterProvider, connectionStatusHolderProvider, variablesManagerProvider);
  }

  @Override
  public void injectMembers(EnhancedReceiptDialogFragment instance) {
    injectVibrateUtils(instance, vibrateUtilsProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectJobsDao(instance, jobsDaoProvider.get());
    injectSocketSender(instance, socketSenderProvider.get());
    injectLifecycleTransformer(instance, lifecycleTransformerProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectCurrencyFormatter(instance, currencyFormatterProvider.get());
    injectConnectionStatusHolder(instance, connectionStatusHolderProvider.get());
    injectVariablesManager(instance, variablesManagerProvider.get());
  }

  public static void injectVibrateUtils(EnhancedReceiptDialogFragment instance, VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }

  public static void injectAnalyticsManager(EnhancedReceiptDialogFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectJobsDao(EnhancedReceiptDialogFragment instance, RxJobsDAO jobsDao) {
    instance.jobsDao = jobsDao;
  }

  public static void injectSocketSender(EnhancedReceiptDialogFragment instance, SocketMessageSenderImpl socketSender) {
    instance.socketSender = socketSender;
  }

  public static void injectLifecycleTransformer(EnhancedReceiptDialogFragment instance, LifecycleTransformer lifecycleTransformer) {
    instance.lifecycleTransformer = lifecycleTransformer;
  }

  public static void injectProgressDialog(EnhancedReceiptDialogFragment instance, ScreenProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectCurrencyFormatter(EnhancedReceiptDialogFragment instance, CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectConnectionStatusHolder(EnhancedReceiptDialogFragment instance, ConnectionStatusHolder connectionStatusHolder) {
    instance.connectionStatusHolder = connectionStatusHolder;
  }

  public static void injectVariablesManager(EnhancedReceiptDialogFragment instance, VariablesManager variablesManager) {
    instance.variablesManager = variablesManager;
  }
}
