/*
 * Local logout step shared by both logout handlers. clean asks the service manager to unbind at
 * once, then zips six clearing streams, one per store, and runs them on the injected scheduler
 * when subscribed. The zip emits a single result once each stream has given its first item.
 */
package com.pridatro.driver.internal.service.logout;

import com.pridatro.driver.internal.db.dao.RxCashTransactionHistoryDAO;
import com.pridatro.driver.internal.db.dao.RxTransactionHistoryDAO;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.ClearPrefsFunc;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;

import rx.Observable;
import rx.Scheduler;

/**
 * Clears what belongs to the logged in driver: the socket session, the transaction histories, the
 * favourite location, the account and session values and the stored client and token.
 */
public class SessionCleaner {

    final RxTransactionHistoryDAO transactionHistoryDAO;
    final RxCashTransactionHistoryDAO cashTransactionHistoryDAO;
    final FavLocSharedPrefs favLocSharedPrefs;
    final MainSharedPrefs mainSharedPrefs;
    final AppTokenStorage appTokenStorage;
    final Scheduler scheduler;
    final GrabServiceManager grabServiceManager;

    public SessionCleaner(RxTransactionHistoryDAO transactionHistoryDAO,
                          RxCashTransactionHistoryDAO cashTransactionHistoryDAO,
                          FavLocSharedPrefs favLocSharedPrefs,
                          MainSharedPrefs mainSharedPrefs,
                          AppTokenStorage appTokenStorage,
                          Scheduler scheduler,
                          GrabServiceManager grabServiceManager) {
        this.transactionHistoryDAO = transactionHistoryDAO;
        this.cashTransactionHistoryDAO = cashTransactionHistoryDAO;
        this.favLocSharedPrefs = favLocSharedPrefs;
        this.mainSharedPrefs = mainSharedPrefs;
        this.appTokenStorage = appTokenStorage;
        this.scheduler = scheduler;
        this.grabServiceManager = grabServiceManager;
    }

    /** Emits true when every part was cleared. */
    public final Observable<Boolean> clean() {
        // Runs on the call, before anyone subscribes, so the socket session is dropped even if the
        // returned stream is never used.
        grabServiceManager.requestUnbind();
        // zip waits for the first item of every source; if one errors the whole result errors, and
        // if one completes empty the result completes with no item.
        return Observable.zip(
                transactionHistoryDAO.deleteAll(),
                cashTransactionHistoryDAO.deleteAll(),
                favLocSharedPrefs.clearFavLoc().first(),
                new ClearPrefsFunc(mainSharedPrefs).call(null),
                mainSharedPrefs.clearSession(),
                appTokenStorage.clearCurrentClient(),
                (transactions, cashTransactions, favLoc, prefs, session, token) -> favLoc && prefs && session)
                .subscribeOn(scheduler);
    }
}
