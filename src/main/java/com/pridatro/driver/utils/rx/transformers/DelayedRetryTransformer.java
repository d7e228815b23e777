/*
 * Wraps a source so that any error makes it resubscribe after a fixed delay, with no limit on how
 * many times. The source is first lifted through a Loggable operator, so each resubscription also
 * passes through it. The delay is always measured in milliseconds, and the timer runs on the given
 * scheduler.
 */
package com.pridatro.driver.utils.rx.transformers;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.pridatro.driver.utils.rx.operators.Loggable;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public class DelayedRetryTransformer<T>
        implements Observable.Transformer {
    final long delay;
    final TimeUnit unit;
    final rx.Scheduler scheduler;

    @VisibleForTesting
    private DelayedRetryTransformer(long delay, @NonNull TimeUnit unit, @NonNull rx.Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    /**
     * The delay is always read as milliseconds, so create(500, s) waits half a second before each
     * retry.
     */
    public static <T> DelayedRetryTransformer<T> create(long delay, @NonNull rx.Scheduler scheduler) {
        return new DelayedRetryTransformer<>(delay, TimeUnit.MILLISECONDS, scheduler);
    }

    @Override
    public Object call(Object t) {
        return ((Observable) t).lift(new Loggable((byte) 0)).retryWhen(new Func1<Observable<Throwable>, Observable<?>>() {
                    @Override
                    public Observable<?> call(Observable<Throwable> observable) {
                        // switchMap drops any timer still pending when a newer error arrives, so
                        // only the latest error's delay leads to a resubscription.
                        return observable.switchMap(new Func1<Throwable, Observable<?>>() {
                            @Override
                            public Observable<?> call(Throwable throwable) {
                                return Observable.timer(delay, unit, scheduler);
                            }
                        });
                    }
                }
        );
    }
}
