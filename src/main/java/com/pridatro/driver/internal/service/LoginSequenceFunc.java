package com.pridatro.driver.internal.service;

import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.internal.SDKConstants;
import com.pridatro.driver.internal.message.typed.event.RatingCheckEvent;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.transformers.DelayedRetryTransformer;

import rx.Observable;
import rx.functions.Func1;

/**
 * Runs once per login acknowledgement; the acknowledgement value itself is unused.
 */
class LoginSequenceFunc implements Func1<Object, Observable<Boolean>> {

    final SessionTokenFunc parent;

    LoginSequenceFunc(SessionTokenFunc parent) {
        this.parent = parent;
    }

    @Override
    public Observable<Boolean> call(Object o) {
        // State 2 is set on every login acknowledgement, before any session stream starts.
        parent.delegate.setState(2);

        // Unset preferences fall back to the defaults below: driver plan interval 600000, NTP
        // interval 30000, location and post-award location intervals 15000, batch location
        // interval 1000 and batch size 15. Flags 65536 and 131072 are 1 << 16 and 1 << 17. The
        // extended config stream takes part only when extendedConfigEnabled is set. Each config
        // stream carries its own DelayedRetryTransformer with 5000, so changing that delay means
        // editing each one.
        Boolean result = true;
        ServiceSessionLogicComponent component = parent.delegate.sessionLogicComponent;

        // all session streams combined, with true as the result value
        return RxUtils.mergeWithResult(result,
                component.configPrefs.observeConfig().c()
                        .i(new ConfigFunc(component))
                        .a(DelayedRetryTransformer.create(5000L, component.scheduler)),
                component.configPrefs.rxSharedPrefs.observeLong("config_driver_plan_interval", 600000L).c()
                        .i(new DriverPlanIntervalFunc(component))
                        .a(DelayedRetryTransformer.create(5000L, component.scheduler)),
                component.configPrefs.rxSharedPrefs.observeLong("config_ntp_interval", 30000L).c()
                        .i(new NtpIntervalFunc(component))
                        .a(DelayedRetryTransformer.create(5000L, component.scheduler)),
                component.configPrefs.rxSharedPrefs.observeLong("config_location_interval", 15000L).c()
                        .i(new LocationIntervalFunc(component))
                        .a(DelayedRetryTransformer.create(5000L, component.scheduler)),
                component.configPrefs.rxSharedPrefs.observeLong("config_post_award_location_interval", 15000L).c()
                        .i(new PostAwardLocationIntervalFunc(component))
                        .a(DelayedRetryTransformer.create(5000L, component.scheduler)),
                Observable.a(component.configPrefs.rxSharedPrefs.observeLong("config_batch_location_interval", 1000L).c(),
                        component.configPrefs.rxSharedPrefs.observeInt("config_batch_location_size", 15).c(),
                        new BatchLocationSettingsFunc(component))
                        .i(new BatchLocationFunc(component))
                        .a(DelayedRetryTransformer.create(5000L, component.scheduler)),
                component.messageSender.observeRequests().a().a(new Loggable()),
                Observable.a(new SessionTaskSource(component)).b(component.backgroundScheduler)
                        .b(new SessionTaskFilter(component)).c(new SessionTaskFunc(component))
                        .a(new Loggable()),
                component.messageSender.observeMessages().g(new IncomingMessageFunc(component)),
                component.messageSender.sendTyped(208, SDKConstants.DEFAULT_PAYLOAD, null, RatingCheckEvent.class, null)
                        .g(new RatingCheckFunc(component)),
                component.statusManager.observeStatus().c().e(new StatusMapper(component)).b(component.statusStore)
                        .a(DelayedRetryTransformer.create(5000L, component.scheduler)),
                component.statusStore.observe().a(component.mainScheduler).b(new StatusFilter(component))
                        .a(DelayedRetryTransformer.create(5000L, component.scheduler)),
                component.syncManager.observeSync().c().e(new SyncMapper(component))
                        .i(new SyncFunc(component)).a(new Loggable()),
                component.configPrefs.observeFlag(65536).c().i(new ConfigFlagFunc(component)).a(new Loggable()),
                !ApplicationConstants.extendedConfigEnabled ? Observable.empty()
                        : component.configPrefs.observeFlag(131072).i(new ExtendedConfigFunc(component)),
                component.sessionMonitor.observe().b(new SessionMonitorFilter(component))
                        .i(new SessionMonitorFunc(component)).a(new Loggable()));
    }
}
