/*
 * Holds the collaborators the session helpers in this package reach through their delegate field,
 * plus one integer state kept in a BehaviorSubject that starts at 0. observeSession builds the
 * session stream once and caches it, and the helpers drive it by calling setState. waitForState
 * lets other streams stop or react when the state reaches given values. In the shown code 0 comes
 * from stopForegroundState and 1 from a status 0 socket event or the start of the session. 2 is
 * set when a login sequence begins, and 3 on a status 2 event or an SSL handshake retry.
 * Subscribing enters the foreground, while termination or unsubscription leaves it and resets the
 * state to 0.
 */
package com.pridatro.driver.internal.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.service.socketconnection.SocketConnectionManager;
import com.pridatro.common.socketmessage.SocketMessageProcessor;
import com.pridatro.common.systemtime.SystemTimeSource;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.service.component.jobqueuemanager.JobQueueManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;
import rx.Scheduler;
import rx.internal.operators.OperatorReplay;
import rx.subjects.BehaviorSubject;

/**
 * Service internal delegate.
 */
public class ServiceDelegate {

    /**
     * Used by stopForegroundState and StartForegroundAction to enter and leave the foreground.
     */
    final GrabService grabService;
    public final SocketConnectionManager<TypedMessage> socketConnectionManager;
    public final JobQueueManager jobQueueManager;
    final SystemTimeSource systemTimeSource;

    final RxJobsDAO rxJobsDao;

    final SocketMessageProcessor<TypedMessage> socketMessageProcessor;
    /**
     * Sends the login requests, the rating check and the job state changes built in this package.
     */
    final SocketMessageSenderImpl socketMessageSender;

    final ConfigSharedPreferences configSharedPreferences;
    final MainSharedPrefs mainSharedPreferences;
    final EnvSharedPrefs envSharedPreferences;

    final ServiceSessionLogicComponent sessionLogicComponent;

    final NotificationManager notificationManager;
    final Notification foregroundNotification;

    final GrabChatService chatService;

    /**
     * Drives the 5000 ms SSL retry timer in SslHandshakeDelayFunc.
     */
    final Scheduler scheduler;
    /**
     * Source of the current client id and of the auth token that ClientIdFunc requests for it.
     */
    final AppTokenStorage appTokenStorage;

    /**
     * BehaviorSubject replays the latest value to each new subscriber, so waitForState and the
     * takeUntil guards built on it react to the current state at subscription time, not only to
     * later changes.
     */
    @VisibleForTesting
    final BehaviorSubject<Integer> stateSubject = BehaviorSubject.create(0);
    /**
     * Null until the first observeSession call; from then on that same instance is returned.
     */
    @Nullable
    private Observable<Boolean> sessionObservable;

    ServiceDelegate(GrabService grabService,
                    SocketConnectionManager<TypedMessage> socketConnectionManager,
                    JobQueueManager jobQueueManager,
                    SystemTimeSource systemTimeSource,
                    RxJobsDAO rxJobsDao,
                    SocketMessageProcessor<TypedMessage> socketMessageProcessor,
                    SocketMessageSenderImpl socketMessageSender,
                    ConfigSharedPreferences configSharedPreferences,
                    MainSharedPrefs mainSharedPreferences,
                    EnvSharedPrefs envSharedPreferences,
                    ServiceSessionLogicComponent sessionLogicComponent,
                    NotificationManager notificationManager,
                    Notification foregroundNotification,
                    GrabChatService chatService,
                    Scheduler scheduler,
                    AppTokenStorage appTokenStorage) {
        this.grabService = grabService;
        this.socketConnectionManager = socketConnectionManager;
        this.jobQueueManager = jobQueueManager;
        this.systemTimeSource = systemTimeSource;
        this.rxJobsDao = rxJobsDao;
        this.socketMessageProcessor = socketMessageProcessor;
        this.socketMessageSender = socketMessageSender;
        this.configSharedPreferences = configSharedPreferences;
        this.mainSharedPreferences = mainSharedPreferences;
        this.envSharedPreferences = envSharedPreferences;
        this.sessionLogicComponent = sessionLogicComponent;
        this.notificationManager = notificationManager;
        this.foregroundNotification = foregroundNotification;
        this.chatService = chatService;
        this.scheduler = scheduler;
        this.appTokenStorage = appTokenStorage;
    }

    /** Session stream, created once and replayed with a buffer of one. */
    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    public final Observable<Boolean> observeSession() {

        // Returning the cached stream makes all callers share one upstream and one foreground
        // lifecycle.
        if (sessionObservable != null) {
            return sessionObservable;
        }

        // The factory is deferred, so the socket event wiring in SessionStreamFactory runs when
        // the stream is subscribed, not when this method is called. Each connection event logs in
        // and runs the session streams (SessionTokenFunc). An SSL handshake failure ends the stream
        // with its error, so the sign-in can offer help; the bound service retries it (GrabServiceManager).
        Observable<Boolean> obs = Observable.defer(new SessionStreamFactory(this))
                                            .flatMap(new SessionTokenFunc(this))
                                            .map(new ToBooleanFunc(this))
                                            .doOnSubscribe(new StartForegroundAction(this))
                                            .doOnTerminate(new StopForegroundOnErrorAction(this))
                                            .doOnUnsubscribe(new StopForegroundAction(this));

        // With replay(1) and refCount, the first subscriber connects and runs doOnSubscribe once.
        // Later subscribers get the latest Boolean replayed. When the last one unsubscribes, the
        // upstream is unsubscribed, firing StopForegroundAction. A later subscriber connects
        // again, and the deferred factory runs anew.
        sessionObservable = OperatorReplay.create(obs, 1).refCount();

        return sessionObservable;
    }

    /** Leaves the foreground and resets the state to 0. */
    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    final void stopForegroundState() {
        // Passing true also removes the foreground notification.
        grabService.stopForeground(true);
        // Setting 0 fires the takeUntil(waitForState(0)) guards in SessionStreamFactory and the
        // waitForState(0, 3) guard in SessionTokenFunc.
        setState(0);
    }

    @VisibleForTesting
    final synchronized void setState(int state) {
        // setState is called from several stream callbacks that may run on different threads;
        // synchronized keeps the subject's onNext calls serial, as the Observable contract
        // requires.
        stateSubject.onNext(state);
    }

    /** Emits for each state whether it is one of the given states; true when none are given. */
    @VisibleForTesting
    final Observable<?> waitForState(@Nullable Integer... states) {
        // Each new state replaces the previous inner stream, which emits true only when the state
        // is among the given ones and otherwise completes empty. For example, waitForState(0, 3)
        // emits on each change to 0 or 3, and at once if the current state already is one of them.
        return stateSubject.switchMap(new WaitForStateFunc(this, states));
    }
}
