/*
 * Loads the transaction history for TransactionHistoryScreen and feeds it into the adapter.
 * onViewCreated subscribes to the DAO's recent transactions, passes them through
 * FlatMapOnFirstWhen together with a socket fetch from retrieveTransactions, regroups each list by
 * month and binds it on the main thread. The helper classes share state through package-visible
 * fields: lastTransactionTime is read and written by retrieveTransactions and written by
 * TransactionViewModel$2, calendarUtils feeds the date grouping in TransactionViewModel$7, and
 * toast and screen supply the messages of TransactionViewModel$8.
 */
package com.pridatro.driver.app.ui.v5.activities.history.transaction;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import com.pridatro.common.ui.widgets.databinding.DataBindingRecyclerViewAdapter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.data.RxObservableListIsEmpty;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.db.dao.RxTransactionHistoryDAO;
import com.pridatro.driver.internal.message.typed.event.RetrieveTransactionEvent;
import com.pridatro.driver.internal.message.typed.request.RetrieveTransactionRequest;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.transformers.FlatMapOnFirstWhen;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class TransactionViewModel extends LifecycleInterractor {

    /**
     * Read by TransactionViewModel$8 to show its result messages.
     */
    final ScreenToast toast;
    public final DataBindingRecyclerViewAdapter<TransactionListItem> adapter;
    public final AnalyticsManager analyticsManager;
    public final ScreenProgressDialog progressDialog;
    public final VibrateUtils vibrateUtils;
    public final TransactionHistoryScreen screen;
    public final LifecycleTransformer lifecycleTransformer;
    public final RxObservableListIsEmpty emptyListChecker;
    @VisibleForTesting
    public Subscription subscription;
    /**
     * Start time for the next socket request; 0 means not yet set, and retrieveTransactions
     * replaces any value of 0 or below with the start of today.
     */
    @VisibleForTesting
    long lastTransactionTime = 0;

    /**
     * Package-visible so TransactionViewModel$7 can create the calendars it compares.
     */
    final CalendarUtils calendarUtils;
    private final RxTransactionHistoryDAO transactionHistoryDao;
    private final SocketMessageSenderImpl socketSender;

    public TransactionViewModel(@NonNull TransactionHistoryScreen activity,
                                RxTransactionHistoryDAO transactionHistoryDao,
                                SocketMessageSenderImpl socketSender,
                                CalendarUtils calendarUtils,
                                AnalyticsManager analyticsManager,
                                VibrateUtils vibrateUtils,
                                DataBindingRecyclerViewAdapter<TransactionListItem> adapter,
                                LifecycleTransformer lifecycleTransformer,
                                ScreenToast toast,
                                ScreenProgressDialog progressDialog) {
        super(activity);
        this.screen = activity;
        this.transactionHistoryDao = transactionHistoryDao;
        this.socketSender = socketSender;
        this.calendarUtils = calendarUtils;
        this.analyticsManager = analyticsManager;
        this.vibrateUtils = vibrateUtils;
        this.adapter = adapter;
        this.lifecycleTransformer = lifecycleTransformer;
        this.toast = toast;
        this.progressDialog = progressDialog;

        // Each view model gets its own checker, which the chain in onViewCreated feeds every bound
        // list.
        emptyListChecker = new RxObservableListIsEmpty();
    }

    @VisibleForTesting
    public final Observable<Boolean> retrieveTransactions() {
        // The first call stores the start of today, so later calls reuse it unless
        // TransactionViewModel$2 has stored a transaction's datetime in the meantime.
        lastTransactionTime = lastTransactionTime <= 0 ? calendarUtils.getStartOfToday() : lastTransactionTime;
        // The request goes out through sendTyped with the event class to expect, and its timed
        // result is mapped by TransactionViewModel$5 to whether any transactions came back.
        return socketSender.sendTyped(221,
                RetrieveTransactionRequest.create(lastTransactionTime),
                null,
                RetrieveTransactionEvent.class,
                null
        ).getTimedResult().map(new TransactionViewModel$5(this));
    }

    /**
     * distinctUntilChanged drops a DAO emission equal to the previous one, so an unchanged list is
     * not regrouped; the Subscription from subscribe() is not stored, so the subscription field is
     * left untouched here.
     */
    @Override
    public final void onViewCreated(@NonNull View screenRoot, @Nullable Bundle savedInstanceState
            , @Nullable Bundle savedViewModelState, @Nullable ViewDataBinding screenBinding) {
        // FlatMapOnFirstWhen gets $3, which merges the DAO list with a socket fetch, and $4, which
        // is true for an empty list. $2 records the newest datetime, and $1 rebuilds the
        // month-grouped list. Then the main scheduler, adapter.itemsBinder (it touches the list's
        // views, so on the main thread), emptyListChecker, the lifecycle binding and Loggable.
        transactionHistoryDao.getRecentTransactions().distinctUntilChanged().compose(new FlatMapOnFirstWhen(new TransactionViewModel$3(this), new TransactionViewModel$4(this))).doOnNext(new TransactionViewModel$2(this)).switchMap(new TransactionViewModel$1(this)).observeOn(getMainScheduler()).compose(adapter.itemsBinder()).doOnNext(emptyListChecker).compose(lifecycleTransformer.bindToLifecycle()).lift(new Loggable()).subscribe();
    }

    @VisibleForTesting
    public static Scheduler getMainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * The lifecycle hooks do nothing; the only subscription made here is composed with
     * lifecycleTransformer.bindToLifecycle(), and its Subscription is not kept for unsubscribing.
     */
    @Override
    public final void onResume() {

    }

    @Override
    public final void onPause() {

    }

    @Override
    public final void onStop() {

    }

    @Override
    public final void onDestroyView() {

    }

    @Override
    public final void onDestroy() {

    }
}
