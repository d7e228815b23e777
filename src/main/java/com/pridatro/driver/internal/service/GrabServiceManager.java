/*
 * Tracks the binding to GrabService and derives a connection flag from it. onServiceConnected and
 * onServiceDisconnected push the bound service, or null, into serviceSubject. requestBind and
 * requestUnbind push into bindRequests, whose pipeline in the constructor either follows the
 * service's session stream or stops the foreground state and reports false. That pipeline and
 * observeConnected both write the shared connected field, which isConnected returns. sendBid works
 * only while a service is bound.
 */
package com.pridatro.driver.internal.service;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.pridatro.common.utils.Preconditions;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.model.job.Job$Builder;
import com.pridatro.driver.internal.model.job.JobFlags;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.internal.operators.OperatorReplay;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class GrabServiceManager implements ServiceConnection, ConnectionStatusHolder {

    /**
     * Holds the latest bound service or null; isBound and sendBid read its current value.
     */
    @VisibleForTesting
    public final BehaviorSubject<GrabService> serviceSubject;
    public final Application application;

    @VisibleForTesting
    final PublishSubject<Boolean> bindRequests;

    private final Scheduler looperScheduler;
    private Observable<Boolean> connectedStatus;

    /**
     * Written by both the constructor's pipeline and the stream from observeConnected, so it holds
     * whichever of them emitted last.
     */
    public boolean connected = false;

    public GrabServiceManager(@NonNull Application application, Scheduler looperScheduler) {
        this.application = Preconditions.checkNotNull(application, "Application should not be null");
        this.looperScheduler = Preconditions
                .checkNotNull(looperScheduler, "LooperScheduler should not be null");
        serviceSubject = BehaviorSubject.create();
        bindRequests = PublishSubject.create();

        // Debouncing keeps only the last request in any 250 ms burst; for example, a bind followed
        // by an unbind 100 ms later acts only on the unbind. switchMap then drops the previous
        // request's stream.
        bindRequests.debounce(250L, TimeUnit.MILLISECONDS, this.looperScheduler)
                .switchMap(req -> {
                    // The bind branch ends as soon as bindRequests emits false, before debouncing,
                    // so an unbind stops following the session right away.
                    if (req) {
                        // With no service bound, the result is false instead of an error. An SSL
                        // handshake failure is retried after 5 s.
                        return serviceSubject.onBackpressureLatest().switchMap(service -> service == null ?
                                Observable.just(false) : service.delegate.observeSession().retryWhen(new SslRetryFunc(service.delegate)))
                                .onErrorReturn(aBoolean -> false)
                                .takeUntil(bindRequests.distinctUntilChanged().filter(b -> !b));
                    } else {
                        // While no newer request arrives, each service value reports false and
                        // stops that service's foreground state, including services bound later.
                        return serviceSubject.onBackpressureLatest().switchMap(service -> {
                            if (service != null) {
                                service.delegate.stopForegroundState();
                            }
                            return Observable.just(false);
                        });
                    }
                })
                .doOnNext(connectionStatus -> connected = connectionStatus)
                .lift(new Loggable())
                .subscribe();
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        // The cast only succeeds for the binder GrabService returns in this process; any other
        // binder throws ClassCastException.
        GrabService$LocalBinder binder = (GrabService$LocalBinder) service;
        serviceSubject.onNext(binder.service);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // The old service is stopped before the subject is cleared, because isBound reads that
        // same value.
        if (isBound()) {
            serviceSubject.getValue().stopSelf();
        }
        serviceSubject.onNext(null);
    }

    public final boolean isBound() {
        return serviceSubject.getValue() != null;
    }

    public final void requestBind() {
        bindRequests.onNext(true);
    }

    public final void requestUnbind() {
        bindRequests.onNext(false);
    }

    public final Observable<Integer> observeBindCount() {
        // Emits 0 while no service is bound; otherwise it emits the delegate's state values with
        // repeats removed.
        return serviceSubject.onBackpressureLatest().switchMap(s -> s == null ?
                Observable.just(0) : s.delegate.stateSubject.distinctUntilChanged().onBackpressureLatest().distinctUntilChanged());
    }

    public final Observable<Boolean> observeConnected() {
        if (connectedStatus == null) {
            // The stream is built once and cached. It starts with the current connected value and
            // then emits true only when the count equals 2. The replay buffer of 1, together with
            // refCount, shares one upstream and gives late subscribers the latest value.
            connectedStatus = OperatorReplay.create(observeBindCount()
                    .map(count -> count == 2)
                    .doOnNext(new LazySafeAction1() {
                        @Override
                        public final void safeCall(Object o) throws Exception {
                            connected = (Boolean) o;
                        }
                    })
                    .startWith(Boolean.valueOf(connected)), 1)
                    .refCount()
                    .distinctUntilChanged()
                    .onBackpressureLatest();
        }
        return connectedStatus;
    }

    @Override
    public final boolean isConnected() {
        return connected;
    }

    /**
     * Sends a bid for the job
     *
     * @param job Snapshot of the job to bid for
     * @return True if sent, false otherwise (ie not bound)
     */
    public final boolean sendBid(@NonNull Job job) {
        if (isBound()) { // We are connected to the service
            ServiceDelegate delegate = serviceSubject.getValue().delegate;
            // Builds a copy in the bid state and leaves the caller's job unchanged.
            Job bidJob = Job$Builder.from(job)
                    .state(Integer.valueOf(JobFlags.STATE_BID))
                    .build();
            // Reads the bid spam delay setting once, falling back to the default, and hands it to
            // JobRetryFunc. The chain stops when the delegate reaches state 1, 0 or 3.
            delegate.configSharedPreferences.rxSharedPrefs.observeLong("config_bid_spam_delay", ConfigSharedPreferences.DEFAULT_BID_SPAM_DELAY_MILLIS).first()
                    .switchMap(new JobRetryFunc(delegate, bidJob))
                    .lift(new Loggable(Log.WARN))
                    .takeUntil(delegate.waitForState(Integer.valueOf(1), Integer.valueOf(0), Integer.valueOf(3)))
                    .subscribe();
        } else {
            return false;
        }
        // True means only that the bid chain was started, not that the bid was accepted.
        return true;
    }
}
