/*
 * Turns data-binding observables into RxJava streams that start with the current value and then
 * follow each property change. Each observe method wraps a property-change callback in
 * Observable.create, registers it on subscription and removes it through callbackCancellable on
 * unsubscribe. replayObservable prepends a deferred read of the current value and shares the
 * result: the first subscriber connects, later ones get the last value replayed, and the listener
 * is dropped once nobody is subscribed.
 */
package com.pridatro.common.utils.rx.data;

import android.databinding.Observable.OnPropertyChangedCallback;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Cancellable;
import rx.functions.Func0;
import rx.internal.operators.OperatorReplay;

final class RxObservableUtils {

    /**
     * Emits field.get() on each change; for RxObservableList this reads its own override, so a
     * null list arrives as an empty list.
     */
    static <T> Observable<T> observeField(final ObservableField<T> field) {
        // With LATEST, a consumer that requests slowly sees only the newest pending value and
        // skips intermediate ones.
        return replayObservable(
                Observable
                        .create(new Action1<Emitter<T>>() {
                            @Override
                            public final void call(final Emitter<T> emitter) {
                                final OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
                                    @Override
                                    public final void onPropertyChanged(
                                            android.databinding.Observable sender, int propertyId) {
                                        emitter.onNext(field.get());
                                    }
                                };

                                field.addOnPropertyChangedCallback(callback);
                                // Removes the callback when the subscription ends, so the bound
                                // field no longer holds a listener for a finished stream.
                                emitter.setCancellation(callbackCancellable(callback, field));
                            }
                        }, Emitter.BackpressureMode.LATEST),
                new Func0<T>() {
                    @Override
                    public final T call() {
                        return field.get();
                    }
                });

    }

    /**
     * Same pattern as observeField for an int; values are boxed, and since ObservableInt only
     * notifies on a real change, setting the same number again emits nothing.
     */
    static Observable<Integer> observeInt(final ObservableInt intField) {
        return replayObservable(
                Observable
                        .create(new Action1<Emitter<Integer>>() {
                            @Override
                            public final void call(final Emitter<Integer> emitter) {
                                final OnPropertyChangedCallback callback =
                                        new OnPropertyChangedCallback() {
                                            @Override
                                            public final void onPropertyChanged(
                                                    android.databinding.Observable sender,
                                                    int propertyId) {
                                                emitter.onNext(intField.get());
                                            }
                                        };
                                intField.addOnPropertyChangedCallback(callback);
                                emitter.setCancellation(callbackCancellable(callback, intField));
                            }
                        }, Emitter.BackpressureMode.LATEST),
                new Func0<Integer>() {
                    @Override
                    public final Integer call() {
                        return intField.get();
                    }
                });
    }

    /**
     * Boolean counterpart of observeInt; a set to the value already held triggers no notification
     * and so no emission.
     */
    static Observable<Boolean> observeBoolean(final ObservableBoolean boolField) {
        return replayObservable(
                Observable
                        .create(new Action1<Emitter<Boolean>>() {
                            @Override
                            public final void call(final Emitter<Boolean> emitter) {
                                final OnPropertyChangedCallback callback =
                                        new OnPropertyChangedCallback() {
                                            @Override
                                            public final void onPropertyChanged(
                                                    android.databinding.Observable sender,
                                                    int propertyId) {
                                                emitter.onNext(boolField.get());
                                            }
                                        };
                                boolField.addOnPropertyChangedCallback(callback);
                                emitter.setCancellation(callbackCancellable(callback, boolField));
                            }
                        }, Emitter.BackpressureMode.LATEST),
                new Func0<Boolean>() {
                    @Override
                    public final Boolean call() {
                        return boolField.get();
                    }
                });
    }

    @VisibleForTesting
    @NonNull
    private static <T> Observable<T> replayObservable(Observable<T> observable, final Func0<T> func) {
        // The defer reads the current value only when concat subscribes, at each connection, not
        // when the stream is built. Example: a field set to 5 before the first subscribe emits 5,
        // then later changes such as 7; a second subscriber arriving after that gets 7 replayed,
        // then further changes. When refCount drops to zero the upstream is unsubscribed and the
        // next subscriber triggers a fresh read.
        return OperatorReplay.create(Observable.concat(Observable
                        .defer(new Func0<Observable<T>>() {
                            @Override
                            public Observable<T> call() {
                                return Observable.just(func.call());
                            }
                        }),
                observable), 1)
                .refCount();
    }

    /**
     * Shared by the three observe methods; cancel detaches exactly the callback that the matching
     * subscription registered.
     */
    @VisibleForTesting
    @NonNull
    static Cancellable callbackCancellable(final OnPropertyChangedCallback callback,
                                           final android.databinding.Observable observable) {
        return new Cancellable() {
            @Override
            public final void cancel() throws Exception {
                observable.removeOnPropertyChangedCallback(callback);
            }
        };

    }
}
