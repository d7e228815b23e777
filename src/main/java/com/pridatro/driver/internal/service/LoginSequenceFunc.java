/*
 * For each login ack passed in by SessionTokenFunc, sets the state to 2 and merges the per-session
 * streams into one Boolean stream. Each preference-driven stream restarts when its preference
 * changes, because switchMap unsubscribes the work built for the old value. The merged streams
 * live until the switchMap or takeUntil in SessionTokenFunc drops them, so a new ack replaces the
 * whole set.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.SDKConstants;
import com.pridatro.driver.internal.message.typed.event.RatingCheckEvent;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.transformers.DelayedRetryTransformer;

import rx.Observable;
import rx.functions.Func1;

class LoginSequenceFunc implements Func1<Object, Observable<Boolean>> {

    final SessionTokenFunc parent;

    LoginSequenceFunc(SessionTokenFunc parent) {
        this.parent = parent;
    }

    @Override
    public Observable<Boolean> call(Object o) {
        // State 2 is not among the states SessionTokenFunc waits on with takeUntil (0 and 3), so
        // setting it here does not end the enclosing stream; it is set again on every ack, before
        // the streams below are subscribed.
        parent.delegate.setState(2);

        // The job queue blocks while it polls, so it is polled on the background scheduler. Unset
        // preferences fall back to the defaults below: assignment details interval 15000,
        // driver plan interval 600000, NTP interval 30000, location and post-award location
        // intervals 15000, batch location interval 1000 and batch size 15. Each interval stream
        // carries its own DelayedRetryTransformer with 5000, so changing that delay means editing
        // each one.
        Boolean result = true;
        // The component supplies the schedulers, the socket sender and the job queue, and each
        // ServiceSessionLogicComponent$N function receives it. The batch location stream joins its
        // interval and size with combineLatest, so a change to either rebuilds it, and it carries
        // no DelayedRetryTransformer. The rating check (request 208) turns an error into a value
        // with onErrorReturn, so its failure does not error the merged stream.
        ServiceSessionLogicComponent component = parent.delegate.sessionLogicComponent;
        // Config is read once per call; every preference stream below observes the same
        // rxSharedPrefs, so a later preference write reaches the running streams without another
        // login.
        ConfigSharedPreferences config = component.configSharedPreferences;
        // all session streams combined, with true as the result value
        return RxUtils.mergeObservables(result,
                config.getAssignmentDetailsInterval().flatMapResult()
                        .switchMap(new ServiceSessionLogicComponent$1(component))
                        .compose(DelayedRetryTransformer.create(5000L, component.scheduler)),
                config.rxSharedPrefs.observeLong("config_driver_plan_interval", ConfigSharedPreferences.DEFAULT_DRIVER_PLAN_INTERVAL_MILLIS).flatMapResult()
                        .switchMap(new ServiceSessionLogicComponent$2(component))
                        .compose(DelayedRetryTransformer.create(5000L, component.scheduler)),
                config.rxSharedPrefs.observeLong("config_ntp_interval", ConfigSharedPreferences.DEFAULT_NTP_INTERVAL_MILLIS).flatMapResult()
                        .switchMap(new ServiceSessionLogicComponent$3(component))
                        .compose(DelayedRetryTransformer.create(5000L, component.scheduler)),
                config.rxSharedPrefs.observeLong("config_location_interval", ConfigSharedPreferences.DEFAULT_LOC_INTERVAL_MILLIS).flatMapResult()
                        .switchMap(new ServiceSessionLogicComponent$4(component))
                        .compose(DelayedRetryTransformer.create(5000L, component.scheduler)),
                config.rxSharedPrefs.observeLong("config_post_award_location_interval", ConfigSharedPreferences.DEFAULT_POST_AWARD_LOC_INTERVAL_MILLIS).flatMapResult()
                        .switchMap(new ServiceSessionLogicComponent$5(component))
                        .compose(DelayedRetryTransformer.create(5000L, component.scheduler)),
                Observable.combineLatest(config.rxSharedPrefs.observeLong("config_batch_location_interval", ConfigSharedPreferences.DEFAULT_BATCH_LOCATION_INTERVAL_MILLIS).flatMapResult(),
                        config.rxSharedPrefs.observeInt("config_batch_location_size", ConfigSharedPreferences.DEFAULT_BATCH_LOCATION_SIZE).flatMapResult(),
                        new ServiceSessionLogicComponent$7(component))
                        .switchMap(new ServiceSessionLogicComponent$6(component)),
                component.socketMessageSender.sendTyped(208, SDKConstants.DEFAULT_PAYLOAD, null, RatingCheckEvent.class, null)
                        .getTimedResult().onErrorReturn(new ServiceSessionLogicComponent$11(component)),
                component.jobQueueManager.observeJobs().subscribeOn(component.scheduler)
                        .observeOn(component.mainThreadScheduler)
                        .doOnNext(new ServiceSessionLogicComponent$14(component)).lift(new Loggable()),
                Observable.just(true).flatMap(new ServiceSessionLogicComponent$17(component)).lift(new Loggable()));
    }
}
