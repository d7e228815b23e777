/*
 * Drives the cash transaction history screen from two sources. onViewCreated subscribes to locally
 * stored recent transactions, groups each list into date headers followed by their transactions on
 * an io thread, and feeds the result to the adapter on the main thread, updating the empty view
 * and cursorTime as it goes. refresh checks connectivity and authentication, then searches the
 * money service from cursorTime up to the current time, reporting only empty results and errors as
 * toasts. Each new refresh cancels the previous auth check and search first, so at most one of
 * each runs. Analytics state is set in onStart and cleared in onStop.
 */
package com.pridatro.driver.app.ui.v5.activities.history.cash;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.db.dao.RxCashTransactionHistoryDAO;
import com.pridatro.driver.internal.message.rest.gm.CashTransaction;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.gm.GMSignatureHelper;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.utils.rx.operators.DoOnFirstWhen;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CashTransactionHistoryPresenter extends LifecycleInterractor {
    private final CashTransactionAdapter adapter;
    private final AnalyticsManager analytics;
    private final IAuthCheckerDelegate authChecker;
    final CalendarUtils calendarUtils;
    private final ConnectionStatusHolder connectionStatus;
    private final RxCashTransactionHistoryDAO dao;
    final CurrencyFormatter currencyFormatter;
    /**
     * The running search request; it is unsubscribed before each new search starts.
     */
    @VisibleForTesting
    Subscription historySubscription;
    final LifecycleTransformer lifecycleTransformer;
    final GrabMoneyService moneyService;
    final ScreenProgressDialog progressDialog;
    /**
     * The running auth check of the latest refresh; it is cancelled at the start of the next
     * refresh.
     */
    @VisibleForTesting
    Subscription refreshSubscription;
    final CashTransactionHistoryScreen screen;
    final ScreenToast toast;
    /**
     * Start of the next search window in milliseconds. A value of 0 means unset, and refresh then
     * searches from the start of today.
     */
    @VisibleForTesting
    long cursorTime = 0;
    /**
     * Runs on the main thread after each grouped list. An empty list shows the empty view and
     * resets the cursor to 0; otherwise the cursor moves to the time of the list's last row.
     */
    private final Action1<List<CashTransactionListItem>> moveSubscriptionToListViewModel = new Action1<List<CashTransactionListItem>>() {
        @Override // rx.functions.Action1
        public void call(@NonNull List<CashTransactionListItem> listItems) {
            int count = listItems.size();
            if (count <= 0) {
                CashTransactionHistoryPresenter.this.screen.setEmptyVisible(true);
                CashTransactionHistoryPresenter.this.cursorTime = 0L;
                return;
            }
            CashTransactionHistoryPresenter.this.screen.setEmptyVisible(false);
            // The last row is always a transaction, never a header, because each grouping step
            // ends by adding the transaction itself, so transaction is set here.
            CashTransactionHistoryPresenter.this.cursorTime = CashTransactionHistoryPresenter.getTransactionTime(listItems.get(count - 1).transaction);
        }
    };

    @Override
    public final void onViewCreated(@NonNull View contentView, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        // distinctUntilChanged skips a list equal to the previous one. The action below calls
        // refresh when the local list it sees is empty, so an empty local store triggers a network
        // load. switchMap drops the grouping of an older list when a newer one arrives.
        this.dao.getRecentCashTransactions().distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).lift(new DoOnFirstWhen<List<CashTransaction>>(new Action1<List<CashTransaction>>() {
            @Override // rx.functions.Action1
            public void call(@NonNull List<CashTransaction> cashTransactions) {
                // This runs after the switch to the main thread, where refresh can show toasts and
                // dialogs.
                if (cashTransactions.isEmpty()) {
                    CashTransactionHistoryPresenter.this.refresh();
                }
            }
        })).observeOn(Schedulers.io()).switchMap(new Func1<List<CashTransaction>, Observable<List<CashTransactionListItem>>>() {
            @Override // rx.functions.Func1
            public Observable<List<CashTransactionListItem>> call(@NonNull List<CashTransaction> cashTransactions) {
                // groups the transactions under a section item per day
                return Observable.from(cashTransactions).collect(new Func0<List<CashTransactionListItem>>() {
                    @Override // rx.functions.Func0
                    public List<CashTransactionListItem> call() {
                        return new ArrayList<>();
                    }
                }, new Action2<List<CashTransactionListItem>, CashTransaction>() {
                    // Holds the day of the previous transaction. A new accumulator is built for
                    // each emitted list, so this starts as null for every list.
                    Calendar lastCalendar;

                    @Override // rx.functions.Action2
                    public final void call(List<CashTransactionListItem> items, CashTransaction transaction) {
                        // The first transaction always opens a header for its own date.
                        if (this.lastCalendar == null) {
                            this.lastCalendar = CashTransactionHistoryPresenter.this.calendarUtils.newCalendar();
                            this.lastCalendar.setTimeInMillis(CashTransactionHistoryPresenter.getTransactionTime(transaction));
                            items.add(new CashTransactionListItem(CalendarUtils.formatDate(this.lastCalendar)));
                        } else {
                            Calendar newCalendar = CashTransactionHistoryPresenter.this.calendarUtils.newCalendar();
                            newCalendar.setTimeInMillis(CashTransactionHistoryPresenter.getTransactionTime(transaction));
                            // Only neighbouring transactions are compared. For example, 23:50
                            // followed by 00:10 the next day starts a new header, while two
                            // transactions on the same day share one header. If the list is not
                            // ordered by time, the same date header can appear more than once.
                            if (!CalendarUtils.isSameDay(this.lastCalendar, newCalendar)) {
                                items.add(new CashTransactionListItem(CalendarUtils.formatDate(newCalendar)));
                            }
                            // Reuses the same Calendar by moving it to this transaction's time
                            // instead of allocating a new one.
                            this.lastCalendar.setTimeInMillis(CashTransactionHistoryPresenter.getTransactionTime(transaction));
                        }
                        items.add(new CashTransactionListItem(transaction));
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(this.moveSubscriptionToListViewModel).compose(this.lifecycleTransformer.bindToLifecycle()).lift(new Loggable()).compose(this.adapter.itemsBinder()).subscribe();
    }

    @Override
    public final void onStart() {
        // Tags analytics events with this screen while it is visible; onStop clears the tag.
        this.analytics.setState("CASH_TRANSACTION_HISTORY");
    }

    @Override
    public final void onStop() {
        this.analytics.clearState();
    }

    public CashTransactionHistoryPresenter(@NonNull CashTransactionHistoryScreen screen, @NonNull RxCashTransactionHistoryDAO dao, @NonNull GrabMoneyService moneyService, @NonNull CurrencyFormatter currencyFormatter, @NonNull CalendarUtils calendarUtils, @NonNull AnalyticsManager analytics, @NonNull ConnectionStatusHolder connectionStatus, @NonNull ScreenProgressDialog progressDialog, @NonNull LifecycleTransformer lifecycleTransformer, @NonNull ScreenToast toast, @NonNull IAuthCheckerDelegate authChecker, @NonNull CashTransactionAdapter adapter) {
        super(screen);
        this.screen = screen;
        this.dao = dao;
        this.moneyService = moneyService;
        this.currencyFormatter = currencyFormatter;
        this.calendarUtils = calendarUtils;
        this.analytics = analytics;
        this.connectionStatus = connectionStatus;
        this.progressDialog = progressDialog;
        this.lifecycleTransformer = lifecycleTransformer;
        this.toast = toast;
        this.authChecker = authChecker;
        this.adapter = adapter;
    }

    final void refresh() {
        // When offline, only a toast is shown and no request is made.
        if (!this.connectionStatus.isConnected()) {
            this.toast.show(this.screen.getString(R.string.not_logged_in), Toast.LENGTH_SHORT);
        } else {
            this.analytics.logStateEvent("CASH_TRANSACTION_HISTORY", "REFRESH");
            // Cancels an auth check still running from an earlier refresh so that two never
            // overlap.
            RxUtils.unsubscribeAll(this.refreshSubscription);
            // The progress dialog covers the auth check, and the search runs only once the check
            // emits a value.
            this.refreshSubscription = this.authChecker.checkAuth(true).compose(this.lifecycleTransformer.bindToLifecycle()).compose(this.progressDialog.withProgress(this.screen.getString(R.string.loading_message))).observeOn(AndroidSchedulers.mainThread()).lift(new Loggable()).subscribe(new LazySafeAction1<Object>() {
                @Override // com.pridatro.driver.utils.rx.subscriber.LazySafeAction1
                public final void safeCall(Object obj) throws Exception {
                    // Example: at 15:00 with cursorTime 0, the window runs from 00:00 today to
                    // 15:00. Otherwise it starts at the time of the last listed row.
                    CashTransactionHistoryPresenter.this.cursorTime = CashTransactionHistoryPresenter.this.cursorTime <= 0 ? CashTransactionHistoryPresenter.this.calendarUtils.getStartOfToday() : CashTransactionHistoryPresenter.this.cursorTime;
                    // Drops any earlier search so that only the latest window reports results.
                    RxUtils.unsubscribeAll(CashTransactionHistoryPresenter.this.historySubscription);
                    // Results are observed on the main thread so the toasts below run on the UI
                    // thread.
                    Observable<List<CashTransaction>> observableShareIt = CashTransactionHistoryPresenter.this.moneyService.searchCashTransactions(CashTransactionHistoryPresenter.this.cursorTime, SystemTime.currentTimeMillis(), CashTransactionHistoryPresenter.this.currencyFormatter.getCurrency()).compose(CashTransactionHistoryPresenter.this.lifecycleTransformer.<List<CashTransaction>>bindToLifecycle()).compose(CashTransactionHistoryPresenter.this.progressDialog.<List<CashTransaction>>withProgress(CashTransactionHistoryPresenter.this.screen.getString(R.string.loading_message))).observeOn(CashTransactionHistoryPresenter.mainThreadScheduler());
                    CashTransactionHistoryPresenter.this.historySubscription = observableShareIt.subscribe(new LazySafeSubscriber<List<CashTransaction>>() {
                        @Override // com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber
                        public final void onSafeNext(@NonNull List<CashTransaction> list) throws Exception {
                            // The returned list is not passed to the adapter here; an empty result
                            // only tells the user there are no more records.
                            if (list.isEmpty()) {
                                CashTransactionHistoryPresenter.this.toast.show(CashTransactionHistoryPresenter.this.screen.getString(R.string.no_more_record), Toast.LENGTH_SHORT);
                            }
                        }

                        @Override // com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber
                        public final void onSafeCompleted() {
                        }

                        @Override // com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber
                        public final void onSafeError(@NonNull Throwable e) {
                            // A timeout gets its own message, and every other error falls back to
                            // a generic wallet error.
                            if (TimeoutException.class.isInstance(e)) {
                                CashTransactionHistoryPresenter.this.toast.show(CashTransactionHistoryPresenter.this.screen.getString(R.string.connection_timeout), Toast.LENGTH_SHORT);
                            } else {
                                CashTransactionHistoryPresenter.this.toast.show(CashTransactionHistoryPresenter.this.screen.getString(R.string.wallet_generic_error), Toast.LENGTH_SHORT);
                            }
                        }
                    });
                }
            });
        }
    }

    @VisibleForTesting
    static long getTransactionTime(@NonNull CashTransaction transaction) {
        // Parses the transaction's timestamp string into milliseconds, the unit used both for the
        // cursor and for day grouping.
        return GMSignatureHelper.parseTimestamp(transaction.getTimestamp());
    }

    @VisibleForTesting
    static Scheduler mainThreadScheduler() {
        // Wraps AndroidSchedulers.mainThread() so the search chain obtains its scheduler through
        // one method.
        return AndroidSchedulers.mainThread();
    }
}
