/*
 * Handles a login acknowledgement from the socket. The parsed LoginAckEvent is compared with the
 * stored username, a UI reaction for its result code is scheduled, and failing codes end the
 * stream with an error. On success it may wipe job rows and top-up prefs, saves login details and
 * possibly a token, then starts a batch of follow-up requests and pref writes. Each stage is
 * chained with switchMap, so later steps run only after earlier writes emit, and a new upstream
 * emission drops the work still pending from the previous one.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.LoginAckEvent;
import com.pridatro.driver.internal.model.driver.Driver;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.data.PerformanceRatingSharedPrefs;
import com.pridatro.driver.internal.service.data.TopUpPaxSharedPrefs;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.event.SocketMessageEvent;
import com.pridatro.driver.internal.service.socket.exceptions.LoginException;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;

/**
 * Holds only the final references passed to the constructor plus the sender from the base class,
 * and keeps no other state between calls.
 */
class LoginAckEventProcess extends ASocketMessageProcess {

    final ConfigSharedPreferences configSharedPreferences;
    final MainSharedPrefs mainSharedPrefs;
    final AppTokenStorage appTokenStorage;
    final TopUpPaxSharedPrefs topUpPaxSharedPrefs;
    final PerformanceRatingSharedPrefs performanceRatingSharedPrefs;

    final SocketMessageEvent socketMessageEvent;
    final RxJobsDAO rxJobsDAO;

    LoginAckEventProcess(SocketMessageSenderImpl socketMessageSender,
                         MainSharedPrefs mainSharedPrefs,
                         ConfigSharedPreferences configSharedPreferences,
                         PerformanceRatingSharedPrefs performanceRatingSharedPrefs,
                         AppTokenStorage appTokenStorage,
                         SocketMessageEvent socketMessageEvent,
                         RxJobsDAO rxJobsDAO,
                         TopUpPaxSharedPrefs topUpPaxSharedPrefs) {
        super(socketMessageSender);
        this.mainSharedPrefs = mainSharedPrefs;
        this.configSharedPreferences = configSharedPreferences;
        this.appTokenStorage = appTokenStorage;
        this.topUpPaxSharedPrefs = topUpPaxSharedPrefs;
        this.performanceRatingSharedPrefs = performanceRatingSharedPrefs;
        this.socketMessageEvent = socketMessageEvent;
        this.rxJobsDAO = rxJobsDAO;
    }

    @Override
    public final Observable process(@NonNull Object obj) {
        // A message of another type fails here with ClassCastException; processMessage, inherited
        // from the base class, supplies the emissions that are cast to LoginAckEvent below.
        TypedMessage message = (TypedMessage) obj;
        return processMessage(message)
            .switchMap(rawData -> {
                LoginAckEvent event = (LoginAckEvent) rawData;
                // getWood() supplies the stored username that is compared with the event's
                // username further down; because of switchMap, each emission from it reruns
                // everything below, including the scheduled UI action.
                return mainSharedPrefs.getWood().switchMap(username -> {
                    // Only codes 0 and 8 count as success, so code 8 both continues the login and
                    // shows the version prompt scheduled below.
                    boolean successful = event.getCode() == 0
                        || event.getCode() == 8;

                    // The UI reaction runs on its own worker and is not part of the returned
                    // Observable, so it happens even when the stream then fails; codes 0, 5 and
                    // any unlisted code make no UI call.
                    LoginAckEventProcess.getScheduler().createWorker().schedule(new LazySafeAction0() {
                        @Override
                        public final void safeCall() throws Exception {
                            switch (event.getCode()) {
                                case 2:
                                case 3:
                                case 4:
                                    socketMessageEvent.showAccountIssue(event.getCode());
                                    break;

                                case 1:
                                    if (!StringUtils.isEmpty(event.getMessage())) {
                                        socketMessageEvent.showMessage(event.getMessage());
                                    } else {
                                        socketMessageEvent.showAccountIssue(event.getCode());
                                    }
                                    break;

                                case 6:
                                case 7:
                                case 8:
                                    // Code 6 always asks for the upgrade message; for 7 and 8 it
                                    // depends on the update text, e.g. code 7 with an empty update
                                    // message gives displayUpgradeMsg false and isAppTooOld false.
                                    boolean isAppTooOld = event.getCode() == 6;
                                    boolean displayUpgradeMsg = isAppTooOld || !StringUtils.isEmpty(event.getUpdateMessage());
                                    socketMessageEvent.showVersionCheck(displayUpgradeMsg,
                                        isAppTooOld, "", event.getLatestVersion(), event.getUpdateMessage());
                                    break;
                            }
                        }
                    });

                    // Failing codes stop here, after the UI action was already scheduled, so none
                    // of the writes or requests below happen for them.
                    if (!successful) {
                        // code 5 is reported as a timeout
                        return event.getCode() == 5 ? Observable.error(new TimeoutException("Login timeout")) :
                            Observable.error(new LoginException("Failed to login state ["
                                + event.getCode() + "]", event.getCode(), event.getMessage()));
                    }

                    // An empty stored username, or one that differs from the event's username
                    // ignoring case, clears job rows and top-up prefs before the new login is
                    // saved; stored "abc" against event "ABC" keeps them.
                    boolean refreshShardPrefs = StringUtils.isEmpty(username)
                        || !username.equalsIgnoreCase(event.getUsername());
                    
                    // zip emits only after both the delete and the clear have emitted, forwarding
                    // the delete result; when no refresh is needed, just(1) lets the chain
                    // continue without touching stored data.
                    return (refreshShardPrefs ? Observable.zip(rxJobsDAO.deleteAll(), topUpPaxSharedPrefs.sharedPrefs.clear(),(
                        obsoleteDataCount, dataSaved) -> obsoleteDataCount) : Observable.just(1))
                        .switchMap(obsoleteDataCount -> { 
                            // Login details and the token are written in parallel and their
                            // results ANDed; the token is written only for message type 203 with a
                            // non-empty token, to appTokenStorage or mainSharedPrefs as
                            // USE_APP_TOKEN_STORAGE selects, otherwise just(true) lets the AND
                            // pass.
                            return Observable.zip(
                                        // store the login details in shared prefs
                                        mainSharedPrefs.saveLoginInfo(
                                            event.getUsername(), event.getName(), event.getPhone(), event.getEmail(), event.getCountry(),
                                            event.getCategory(), event.getDriverType(), event.getCurrency(), event.getReferralCode()),
                                        // store the token
                                        ((message.getType() == 203) &&
                                            (!StringUtils.isEmpty(event.getToken())) ?
                                            (ApplicationConstants.USE_APP_TOKEN_STORAGE ?
                                                appTokenStorage.refreshToken(event.getToken()) :
                                                mainSharedPrefs.setToken(event.getToken())
                                            ) :
                                            Observable.just(true)
                                        ),
                                        (aBoolean, aBoolean2) -> aBoolean && aBoolean2
                                    )
                                .switchMap(sharedPrefSaved -> {
                                    // A false from either write ends the login with this error,
                                    // and no follow-up request is sent.
                                    if (!sharedPrefSaved) {
                                        return Observable.error(new IllegalStateException("Failed to write LoginAckEvent into shared prefs"));
                                    }

                                    // Each entry is an independent follow-up stream; which ones
                                    // are added depends on the driver type, the category and a
                                    // config flag.
                                    @SuppressWarnings("unchecked")
                                    List<Observable<?>> requestBatch = new ArrayList<>(5);

                                    // Balance is requested unless Driver.getType maps the driver
                                    // type to 1; every network request in this batch goes through
                                    // sampleEvery with the same arguments, 2 and 1000 ms.
                                    if (Driver.getType(event.getDriverType()) != 1) {
                                        requestBatch.add(sender.retrieveBalance()
                                            .sampleEvery(2, 1000L, TimeUnit.MILLISECONDS));
                                    }

                                    requestBatch.add(sender.retrieveTaxiType()
                                        .sampleEvery(2, 1000L, TimeUnit.MILLISECONDS));

                                    requestBatch.add(sender.retrieveJobs(8)
                                        .sampleEvery(2, 1000L, TimeUnit.MILLISECONDS));

                                    // Performance-rating prefs are cleared unless
                                    // Driver.isLimitedType reports the category as limited.
                                    if (!Driver.isLimitedType(event.getCategory())) {
                                        requestBatch.add(performanceRatingSharedPrefs.rxSharedPrefs.clear());
                                    }

                                    // getValue() reads the flag once, when this stage runs; only
                                    // while it is false is the stored assignment state read and
                                    // sent back through toggleAssignmentAvailability.
                                    if (!configSharedPreferences.isFeatureEnabled().getValue()) {
                                        requestBatch.add(mainSharedPrefs.isAssignmentActive()
                                            .flatMap(active -> {
                                                return sender.toggleAssignmentAvailability(active);
                                            }));
                                    }

                                    // Stores the event's user id under the key shown; unlike the
                                    // entries above, this write is added on every successful
                                    // login.
                                    requestBatch.add(mainSharedPrefs.rxSharedPrefs.putString("leanplum_user_id", event.getLeanplumUserId()));

                                    // The original message goes to RxUtils.mergeObservables with
                                    // the batch, so how batch results are combined and what the
                                    // caller receives is decided there.
                                    return RxUtils.mergeObservables(message, requestBatch
                                        .toArray(new Observable[requestBatch.size()]));
                                });
                        });
                });
            });
    }
}
