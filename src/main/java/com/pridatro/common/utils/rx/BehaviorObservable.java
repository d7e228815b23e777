package com.pridatro.common.utils.rx;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.pridatro.common.utils.rx.operators.Never;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeDefer;
import rx.internal.operators.OperatorPublish;
import rx.internal.operators.OperatorReplay;
import rx.internal.util.ScalarSynchronousObservable;
import rx.observables.BlockingObservable;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * An {@link Observable} of values that also carries an observable of mapped results and an
 * observable of timeout values in milliseconds (30 seconds by default).
 */
public class BehaviorObservable<T, R> extends Observable<T> {

    /**
     * All timeouts and the sampling timer run on this scheduler; tests can swap it.
     */
    @VisibleForTesting
    Scheduler scheduler = Schedulers.io();

    @VisibleForTesting
    final Observable<T> valueObservable;
    @VisibleForTesting
    final Observable<R> mappedObservable;
    @VisibleForTesting
    final Observable<Long> timeoutObservable;

    /**
     * Value and mapped streams are the same observable here, so the mapped type equals the value
     * type.
     */
    public static <T> BehaviorObservable<T, T> just(T value) {
        return fromObservable(ScalarSynchronousObservable.create(value));
    }

    public static <T> BehaviorObservable<T, T> error(Throwable throwable) {
        return fromObservable(Observable.<T>error(throwable));
    }

    public static <T, R> BehaviorObservable<T, R> errorOnBoth(Throwable throwable) {
        // Both streams fail with the same throwable; the null timeout becomes the 30-second
        // default.
        return create(Observable.<T>error(throwable), Observable.<R>error(throwable), null);
    }

    public static <T> BehaviorObservable<T, T> fromObservable(Observable<T> observable) {
        Observable<T> innerObservable = OperatorReplay.create(observable, 1).refCount();
        // One inner observable serves as both the value and the mapped stream.
        return BehaviorObservable.<T, T>create(innerObservable, innerObservable, null);
    }

    public static <T, U> BehaviorObservable<T, U> create(@NonNull Observable<T> valueObservable,
                                                         @NonNull Observable<U> mappedObservable,
                                                         @Nullable Observable<Long> timeoutObservable) {
        // The stored value stream is valueObservable.first(), not the argument itself; the mapped and
        // timeout streams are kept as given.
        return new BehaviorObservable<T, U>(valueObservable.first(), mappedObservable, timeoutObservable);
    }

    private BehaviorObservable(Observable.OnSubscribe<T> onSubscribe,
                               @NonNull Observable<T> valueObservable,
                               @NonNull Observable<R> mappedObservable,
                               Observable<Long> timeoutObservable) {
        super(onSubscribe);
        this.valueObservable = valueObservable;
        this.mappedObservable = mappedObservable;
        // 30000L is 30 seconds in milliseconds, the same default getTimedResult falls back to.
        this.timeoutObservable = timeoutObservable != null ? timeoutObservable :
                ScalarSynchronousObservable.create(30000L);
    }

    private BehaviorObservable(@NonNull Observable<T> valueObservable,
                               @NonNull Observable<R> mappedObservable,
                               @Nullable Observable<Long> timeoutObservable) {
        // super must run first, so subscription is deferred to the constructor argument rather
        // than the field; every subscriber gets that same value stream.
        this(RxJavaHooks.onCreate(new OnSubscribeDefer<>(
                new Func0<Observable<T>>() {
                    @Override
                    public Observable<T> call() {
                        return valueObservable;
                    }
                })),
                valueObservable, mappedObservable, timeoutObservable);
    }

    /**
     * Reads the timeout (waiting up to 3 seconds for it, 30 seconds by default) and then emits
     * the mapped results, both this observable and the mapped one limited by that timeout.
     *
     * @return the mapped timed results observable.
     */
    public final Observable<R> getTimedResult() {
        // 3000 ms bounds reading the timeout and 30000 ms is the fallback; a timeout stream
        // emitting 5000 limits both streams below to 5000 ms.
        return timeoutObservable.timeout(3000L, TimeUnit.MILLISECONDS, scheduler)
                .firstOrDefault(30000L).onErrorReturn(new Func1<Throwable, Long>() {
                    @Override
                    public Long call(Throwable throwable) {
                        // Falls back to the default timeout
                        return 30000L;
                    }
                })
                .switchMap(new Func1<Long, Observable<? extends R>>() {
                    @Override
                    public Observable<? extends R> call(final Long timeoutMs) {
                        // BehaviorObservable.this is the outer observable, whose subscription
                        // reaches the value stream.
                        return BehaviorObservable.this.timeout(timeoutMs, TimeUnit.MILLISECONDS, scheduler).switchMap(
                                new Func1<T, Observable<? extends R>>() {
                                    @Override
                                    public Observable<? extends R> call(T value) {
                                        // The value itself is ignored; its arrival only starts
                                        // reading the mapped stream.
                                        return mappedObservable.
                                                timeout(timeoutMs, TimeUnit.MILLISECONDS, scheduler).first();
                                    }
                                });
                    }
                });
    }

    /**
     * # CAUTION #
     * THIS BLOCKS THE CURRENT THREAD, SHOULD ONLY BE USED FROM ANOTHER BLOCKING THREAD WHEN
     * YOU NEED TO READILY RETURN VALUES
     *
     * Get a value of this observable, blocking the current thread until one comes in.
     *
     * @return The returned value.
     */
    public final T getValue() {
        return BlockingObservable.from(this).first();
    }

    /**
     * For every value emitted by this observable, switches to the mapped results.
     *
     * @return the mapped results observable
     */
    public final Observable<R> flatMapResult() {
        // The emitted value is ignored and no timeout applies; each value just reads
        // mappedObservable again.
        return switchMap(new Func1<T, Observable<? extends R>>() {
            @Override
            public Observable<? extends R> call(T value) {
                return mappedObservable;
            }
        });
    }


    /**
     * Maps the value stream with the first function and the mapped stream with the second,
     * keeping the timeout observable.
     *
     * @param func interface to map the data
     * @param <V> return type for the valueObservable
     * @param <W> return type for the mappedObservable
     * @return a new BehaviorObservable over the mapped streams
     */
    public final <V, W> BehaviorObservable<V, W> map(final BehaviorFunc<? super T, ? super R, ? extends V, ? extends W> func) {
        // Built from the stored value stream and passed to the private constructor, so create's
        // extra step on the value stream is not applied; the timeout stream carries over
        // unchanged.
        final Observable<V> mappedValue = OperatorPublish.create(valueObservable.map(new Func1<T, V>() {
            @Override
            public V call(T value) {
                return func.mapFirst(value);
            }
        })).refCount();
        // The deferral and the value field share one mappedValue, so both read the same stream.
        return new BehaviorObservable<V, W>(RxJavaHooks.onCreate(new OnSubscribeDefer<>(
                new Func0<Observable<V>>() {
                    @Override
                    public Observable<V> call() {
                        return mappedValue;
                    }
                })),
                mappedValue,
                mappedObservable.map(new Func1<R, W>() {
                    @Override
                    public W call(R mappedResult) {
                        return func.mapSecond(mappedResult);
                    }
                }),
                timeoutObservable);
    }

    /**
     * This handles straight errors, and can convert them to new emissions on
     * both streams.
     *
     * @param func interface to map the errors
     * @return a new BehaviorObservable over the error-handling streams
     */
    public final BehaviorObservable<T, R> mapError(
            final BehaviorFunc<? super Throwable, ? super Throwable, ? extends T, ? extends R> func) {
        // Each stream recovers separately: mapFirst turns a value-stream error into a value,
        // mapSecond a mapped-stream error into a result.
        final Observable<T> mappedValue = OperatorPublish.create(valueObservable.onErrorReturn(new Func1<Throwable, T>() {
            @Override
            public T call(Throwable throwable) {
                return func.mapFirst(throwable);
            }
        })).refCount();
        return new BehaviorObservable<T, R>(RxJavaHooks.onCreate(new OnSubscribeDefer<>(
                new Func0<Observable<T>>() {
                    @Override
                    public Observable<T> call() {
                        return mappedValue;
                    }
                })),
                mappedValue,
                mappedObservable.onErrorReturn(new Func1<Throwable, R>() {
                    @Override
                    public R call(Throwable throwable) {
                        return func.mapSecond(throwable);
                    }
                }),
                timeoutObservable);
    }

    /**
     * Emits the timed results, and samples the mapped results again every {@code timePeriod}.
     *
     * @param sampleEvery how many samples are taken from the timer
     * @param timePeriod period of time between samples
     * @param timeUnit TimeUnit
     * @return an observable of the timed results followed by the sampled results
     */
    public final Observable<R> sampleEvery(int sampleEvery, long timePeriod, @NonNull TimeUnit timeUnit) {
        // One mappedResultsHot instance is used both directly and after the timer, so both read a
        // single getTimedResult chain.
        Observable<R> mappedResultsHot = OperatorPublish.create(getTimedResult()).refCount();
        return Observable.merge(mappedResultsHot,
                Observable.interval(timePeriod, timePeriod, timeUnit, scheduler)
                .switchMap(new Func1<Long, Observable<? extends R>>() {
                    @Override
                    public Observable<? extends R> call(Long timerCount) {
                        // Ticks go through flatMapResult, so sampled results are not limited by
                        // the timeout.
                        return flatMapResult();
                    }
                }).take(sampleEvery).takeUntil(mappedResultsHot)
                .lift(new Never<R>()));
    }

    /**
     * mapFirst always applies to the value stream and mapSecond to the mapped stream, in both map
     * and mapError.
     */
    public interface BehaviorFunc<T, U, V, W>{
        V mapFirst(T value);
        W mapSecond(U value);
    }
}
