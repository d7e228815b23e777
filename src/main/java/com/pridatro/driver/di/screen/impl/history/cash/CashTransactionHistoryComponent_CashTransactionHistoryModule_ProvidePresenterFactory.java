/*
 * Assembles the CashTransactionHistoryPresenter from thirteen providers. get() resolves each
 * dependency, hands twelve of them to the module's presenter method in its parameter order and
 * throws a NullPointerException carrying the given message if the method returns null. Each get()
 * resolves every provider again, so the screen, dialogs, toast, auth checker delegate and adapter
 * come fresh from their providers on each call. The constructor is private, and create() is the
 * only way in. The module argument is stored but not used by get().
 */
package com.pridatro.driver.di.screen.impl.history.cash;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionAdapter;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionHistoryPresenter;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionHistoryScreen;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.db.dao.RxCashTransactionHistoryDAO;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidePresenterFactory
    implements Factory<CashTransactionHistoryPresenter> {
  /**
   * Not read in get(), because the presenter method is static.
   */
  private final CashTransactionHistoryComponent$CashTransactionHistoryModule module;

  private final Provider<CashTransactionHistoryScreen> screenProvider;

  /**
   * Data access source passed to the presenter as its rx DAO argument.
   */
  private final Provider<RxCashTransactionHistoryDAO> daoProvider;

  /**
   * Service passed through as the presenter's GrabMoneyService argument.
   */
  private final Provider<GrabMoneyService> serviceProvider;

  private final Provider<CurrencyFormatter> formatterProvider;

  private final Provider<CalendarUtils> calendarUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConnectionStatusHolder> connectionStatusHolderProvider;

  /**
   * The presenter takes only this progress dialog from among the two dialog providers.
   */
  private final Provider<ScreenProgressDialog> progressDialogProvider;

  private final Provider<ScreenAlertDialog> alertDialogProvider;

  private final Provider<LifecycleTransformer> lifecycleTransformerProvider;

  private final Provider<ScreenToast> toastProvider;

  private final Provider<IAuthCheckerDelegate> authCheckerDelegateProvider;

  private final Provider<CashTransactionAdapter> adapterProvider;

  /**
   * Parameter order must stay aligned with create() and with the field assignments below, because
   * the two lists are written out separately.
   */
  private CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidePresenterFactory(
      CashTransactionHistoryComponent$CashTransactionHistoryModule module,
      Provider<CashTransactionHistoryScreen> screenProvider,
      Provider<RxCashTransactionHistoryDAO> daoProvider,
      Provider<GrabMoneyService> serviceProvider,
      Provider<CurrencyFormatter> formatterProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConnectionStatusHolder> connectionStatusHolderProvider,
      Provider<ScreenProgressDialog> progressDialogProvider,
      Provider<ScreenAlertDialog> alertDialogProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<ScreenToast> toastProvider,
      Provider<IAuthCheckerDelegate> authCheckerDelegateProvider,
      Provider<CashTransactionAdapter> adapterProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
    this.daoProvider = daoProvider;
    this.serviceProvider = serviceProvider;
    this.formatterProvider = formatterProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectionStatusHolderProvider = connectionStatusHolderProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.alertDialogProvider = alertDialogProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
    this.toastProvider = toastProvider;
    this.authCheckerDelegateProvider = authCheckerDelegateProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public CashTransactionHistoryPresenter get() {
    // The first eight dependencies are fetched into locals in parameter order, which fixes the
    // order in which those providers run.
    CashTransactionHistoryScreen screen = screenProvider.get();
    RxCashTransactionHistoryDAO dao = daoProvider.get();
    GrabMoneyService service = serviceProvider.get();
    CurrencyFormatter formatter = formatterProvider.get();
    CalendarUtils calendarUtils = calendarUtilsProvider.get();
    AnalyticsManager analyticsManager = analyticsManagerProvider.get();
    ConnectionStatusHolder connectionStatusHolder = connectionStatusHolderProvider.get();
    ScreenProgressDialog progressDialog = progressDialogProvider.get();
    // The alert dialog is resolved although the presenter does not take it.
    alertDialogProvider.get();
    // Java evaluates these arguments left to right, so the lifecycle transformer, toast, auth
    // checker delegate and adapter are resolved after the alert dialog, and every provider runs in
    // the order declared.
    return Preconditions.checkNotNull(CashTransactionHistoryComponent$CashTransactionHistoryModule.presenter(screen, dao, service, formatter, calendarUtils, analyticsManager, connectionStatusHolder, progressDialog, lifecycleTransformerProvider.get(), toastProvider.get(), authCheckerDelegateProvider.get(), adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same fourteen arguments as the constructor, in the same order, and wraps them in a
   * new factory.
   */
  public static Factory<CashTransactionHistoryPresenter> create(
      CashTransactionHistoryComponent$CashTransactionHistoryModule module,
      Provider<CashTransactionHistoryScreen> screenProvider,
      Provider<RxCashTransactionHistoryDAO> daoProvider,
      Provider<GrabMoneyService> serviceProvider,
      Provider<CurrencyFormatter> formatterProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConnectionStatusHolder> connectionStatusHolderProvider,
      Provider<ScreenProgressDialog> progressDialogProvider,
      Provider<ScreenAlertDialog> alertDialogProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<ScreenToast> toastProvider,
      Provider<IAuthCheckerDelegate> authCheckerDelegateProvider,
      Provider<CashTransactionAdapter> adapterProvider) {
    return new CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidePresenterFactory(module, screenProvider, daoProvider, serviceProvider, formatterProvider, calendarUtilsProvider, analyticsManagerProvider, connectionStatusHolderProvider, progressDialogProvider, alertDialogProvider, lifecycleTransformerProvider, toastProvider, authCheckerDelegateProvider, adapterProvider);
  }
}
