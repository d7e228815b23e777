/*
 * Polls a source by taking its first item again and again, with the wait before each new
 * subscription set by the last item seen. An initial timer of the fixed interval runs first. Then
 * each item goes through the selector, and the result is stored in a field that the repeat timers
 * read. For example, create(1000, MILLISECONDS, s, sel) waits 1000 ms and takes the first item. If
 * sel returns 5000 for that item, the next subscription comes 5000 ms later. The stored interval
 * belongs to the transformer instance, so every chain built from one instance shares and
 * overwrites it.
 */
package com.pridatro.driver.utils.rx.transformers;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeRedo;
import rx.internal.util.InternalObservableUtils;

public class DynamicInterval<T>
        implements Observable.Transformer {
    final rx.Scheduler scheduler;
    final TimeUnit unit;
    /**
     * Maps each item to the next wait, in the same unit as the initial interval; it is called once
     * per item taken.
     */
    final Func1<T, Long> intervalSelector;
    @VisibleForTesting
    Long currentInterval;
    private final long interval;

    private DynamicInterval(long interval, TimeUnit timeUnit, rx.Scheduler scheduler, @NonNull Func1<T, Long> intervalSelector) {
        this.interval = interval;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.intervalSelector = intervalSelector;
    }

    public static <T> DynamicInterval<T> create(long interval, TimeUnit timeUnit, rx.Scheduler scheduler, @NonNull Func1<T, Long> intervalSelector) {
        return new DynamicInterval<>(interval, timeUnit, scheduler, intervalSelector);
    }

    @Override
    public Object call(Object obj) {
        final Observable t = (Observable) obj;
        // The initial wait always uses the fixed interval, because no item has been seen yet.
        // switchMap lets only this single timer tick start the polling loop.
        return Observable.timer(interval, unit, scheduler).switchMap(new Func1<Long, Observable<?>>() {
            @Override
            public Observable<?> call(Long aLong) {
                // Each emission updates the interval used to schedule the next resubscription.
                return OnSubscribeRedo.repeat(t.first().doOnNext(new Action1<T>() {
                    @Override
                    public void call(T t) {
                        // Written on the emitting thread and read when the next repeat timer is
                        // scheduled, so the next wait always comes from the latest item.
                        currentInterval = intervalSelector.call(t);
                    }
                }).repeatWhen(new Func1<Observable<? extends Void>, Observable<?>>() {
                    @Override
                    public Observable<?> call(Observable<? extends Void> observable) {
                        return observable.switchMap(new Func1<Void, Observable<?>>() {
                            @Override
                            public Observable<?> call(Void aVoid) {
                                return Observable.timer(getCurrentInterval(), unit, scheduler);
                            }
                        });
                    }
                }), InternalObservableUtils.createRepeatDematerializer(new Func1<Observable<? extends Void>, Observable<?>>() {
                    @Override
                    public Observable<?> call(Observable<? extends Void> observable) {
                        // Wraps the inner repeating sequence in an outer repeat with the same
                        // timer rule, so resubscribing it also waits the current interval.
                        return observable.switchMap(new Func1<Void, Observable<?>>() {
                            @Override
                            public Observable<?> call(Void aVoid) {
                                return Observable.timer(getCurrentInterval(), unit, scheduler);
                            }
                        });
                    }
                }));
            }
        });
    }

    // Falls back to the initial interval until the selector has produced one.
    public final long getCurrentInterval() {
        return currentInterval == null ? interval : currentInterval;
    }
}
