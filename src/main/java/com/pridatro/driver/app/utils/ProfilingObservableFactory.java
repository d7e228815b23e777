/*
 * Builds the observable that runs one ThreatMetrix profile and emits whether it succeeded. It
 * first checks the SDK's last result, then initialises the SDK, waits briefly for one position,
 * and hands off to ProfilingResultMapper. That mapper creates the emitter-backed request that
 * ProfilingEndNotifier completes and ProfilingCancellation can cancel.
 */
package com.pridatro.driver.app.utils;

import com.threatmetrix.TrustDefender.THMStatusCode;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func0;

public class ProfilingObservableFactory implements Func0<Observable<Boolean>> {
    final ThreatMetrixUtils utils;

    public ProfilingObservableFactory(ThreatMetrixUtils utils) {
        this.utils = utils;
    }

    @Override public Observable<Boolean> call() {
        // THM_NotYet means a request is still in progress, so a second caller gets an error
        // instead of starting a parallel profile.
        if (utils.defender.getResult().getStatus() == THMStatusCode.THM_NotYet) {
            return Observable.error(new RuntimeException("Profiling already running"));
        }

        // An OK status with a session id reuses the earlier profile and skips init and position
        // work entirely.
        if (utils.defender.getResult().getStatus() == THMStatusCode.THM_OK && utils.defender.getResult().getSessionID() != null) {
            return Observable.just(true);
        } else {
            // Initialise the TrustDefender SDK with the configured options
            THMStatusCode r = this.utils.defender.init(this.utils.config);
            // THM_Already_Initialised counts as success, so calling the factory again after an
            // earlier init still profiles.
            if (r == THMStatusCode.THM_OK || r == THMStatusCode.THM_Already_Initialised) {
                // At most one position is taken, with a one-second limit timed on the injected
                // scheduler. If that limit is hit, the timeout error becomes null and profiling
                // proceeds without a location. switchMap then swaps that value for the profiling
                // observable.
                return utils.positionManager.observePositions().take(1).timeout(1000L, TimeUnit.MILLISECONDS, utils.scheduler)
                        .onErrorReturn(new NullResultMapper(this))
                        .doOnNext(new PositionConsumer(this))
                        .switchMap(new ProfilingResultMapper(this));
            } else {
                ThreatMetrixUtils.logError("init", r.getDesc());
                return Observable.error(new RuntimeException("Failed to initialize "));
            }
        }
    }
}
