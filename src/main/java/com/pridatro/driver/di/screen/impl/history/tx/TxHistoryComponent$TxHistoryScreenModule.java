/*
 * Builds the transaction history screen's objects as a chain. The lifecycle transformer, toast and
 * progress dialog each wrap the TransactionHistoryScreen. The item view model formats rows using
 * the calendar utility and currency formatter, and the adapter takes that item view model. The
 * TransactionViewModel then joins the screen, DAO, socket sender, analytics, vibration, adapter
 * and the three helpers. Because of these parameter dependencies, the graph has to resolve the
 * item view model, then the adapter, then the screen view model.
 */
package com.pridatro.driver.di.screen.impl.history.tx;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionHistoryAdapter;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionHistoryItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionHistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.db.dao.RxTransactionHistoryDAO;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

/**
 * Provider methods of the transaction history screen.
 */
public class TxHistoryComponent$TxHistoryScreenModule {

    static LifecycleTransformer provideLifecycleTransformer(TransactionHistoryScreen screen) {
        return new LifecycleTransformer(screen);
    }

    static ScreenProgressDialog provideScreenProgressDialog(TransactionHistoryScreen screen) {
        return new ScreenProgressDialog(screen);
    }

    static ScreenToast provideScreenToast(TransactionHistoryScreen screen) {
        return new ScreenToast(screen);
    }

    /**
     * This item view model is shared with the adapter below; its calendar and currency helpers
     * come from the graph.
     */
    static TransactionHistoryItemViewModel provideTransactionalHistoryItemViewModel(CalendarUtils calendarUtils,
            CurrencyFormatter currencyFormatter) {
        return new TransactionHistoryItemViewModel(calendarUtils, currencyFormatter);
    }

    /**
     * The adapter's only dependency is the item view model supplied by the method above.
     */
    static TransactionHistoryAdapter provideTransactionHistoryAdapter(TransactionHistoryItemViewModel itemViewModel) {
        return new TransactionHistoryAdapter(itemViewModel);
    }

    /**
     * Nine injected arguments become ten constructor arguments. A CalendarUtils is created here
     * with new rather than taken from the graph, so it is a separate instance from the one given
     * to the item view model. It sits third in the constructor call, between the socket sender and
     * analytics, while the injected helpers keep their relative order.
     */
    static TransactionViewModel provideTransactionViewModel(TransactionHistoryScreen screen,
            RxTransactionHistoryDAO historyDao, SocketMessageSenderImpl socketMessageSender,
            AnalyticsManager analyticsManager, TransactionHistoryAdapter historyAdapter, VibrateUtils vibrateUtils,
            LifecycleTransformer lifecycleTransformer, ScreenToast toast, ScreenProgressDialog progressDialog) {
        return new TransactionViewModel(screen, historyDao, socketMessageSender, new CalendarUtils(), analyticsManager,
                vibrateUtils, historyAdapter, lifecycleTransformer, toast, progressDialog);
    }
}
