/*
 * Assembles the TransactionViewModel for the transaction history screen from nine dependencies:
 * the screen, the history DAO, the socket message sender, analytics, the list adapter, vibration
 * utilities, the lifecycle transformer, a toast and a progress dialog. The factory holds one
 * provider per dependency and resolves none of them until get(). get() fetches all nine, passes
 * them to the module's provideTransactionViewModel and rejects a null result with a
 * NullPointerException. The adapter, transformer, toast and progress dialog types are the ones the
 * sibling factories in this package produce, so their providers can be those factories.
 */
package com.pridatro.driver.di.screen.impl.history.tx;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionHistoryAdapter;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionHistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionViewModel;
import com.pridatro.driver.internal.db.dao.RxTransactionHistoryDAO;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TxHistoryComponent_TxHistoryScreenModule_ProvideTransactionViewModelFactory implements Factory<TransactionViewModel> {
  /**
   * This same screen type also feeds the lifecycle transformer, toast and progress dialog
   * factories in this package.
   */
  private final Provider<TransactionHistoryScreen> screenProvider;

  private final Provider<RxTransactionHistoryDAO> historyDaoProvider;

  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The type matches the adapter factory's output, and that factory in turn needs an item view
   * model.
   */
  private final Provider<TransactionHistoryAdapter> historyAdapterProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<LifecycleTransformer> lifecycleTransformerProvider;

  private final Provider<ScreenToast> toastProvider;

  private final Provider<ScreenProgressDialog> progressDialogProvider;

  /**
   * Private: callers go through create, which passes the nine providers in the same order.
   */
  private TxHistoryComponent_TxHistoryScreenModule_ProvideTransactionViewModelFactory(
      Provider<TransactionHistoryScreen> screenProvider,
      Provider<RxTransactionHistoryDAO> historyDaoProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TransactionHistoryAdapter> historyAdapterProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<ScreenToast> toastProvider,
      Provider<ScreenProgressDialog> progressDialogProvider) {
    this.screenProvider = screenProvider;
    this.historyDaoProvider = historyDaoProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.historyAdapterProvider = historyAdapterProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
    this.toastProvider = toastProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  @Override
  public TransactionViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order,
    // from the screen to the progress dialog. An exception from any of them stops the call before
    // the module method runs.
    return Preconditions.checkNotNull(TxHistoryComponent$TxHistoryScreenModule.provideTransactionViewModel(screenProvider.get(), historyDaoProvider.get(), socketMessageSenderProvider.get(), analyticsManagerProvider.get(), historyAdapterProvider.get(), vibrateUtilsProvider.get(), lifecycleTransformerProvider.get(), toastProvider.get(), progressDialogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the providers without calling them, so building this factory creates none of the nine
   * dependencies.
   */
  public static Factory<TransactionViewModel> create(Provider<TransactionHistoryScreen> screenProvider,
      Provider<RxTransactionHistoryDAO> historyDaoProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TransactionHistoryAdapter> historyAdapterProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<ScreenToast> toastProvider, Provider<ScreenProgressDialog> progressDialogProvider) {
    return new TxHistoryComponent_TxHistoryScreenModule_ProvideTransactionViewModelFactory(screenProvider, historyDaoProvider, socketMessageSenderProvider, analyticsManagerProvider, historyAdapterProvider, vibrateUtilsProvider, lifecycleTransformerProvider, toastProvider, progressDialogProvider);
  }
}
