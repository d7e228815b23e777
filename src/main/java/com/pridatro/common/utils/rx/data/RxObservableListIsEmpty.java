/*
 * Tracks only whether the last collection passed in was empty, as a bindable boolean, and exposes
 * that flag as a shared RxJava stream. A subscriber first gets the current flag, then one value
 * per change notification, and late subscribers receive the last value replayed. The stream is
 * built inline the same way RxObservableUtils builds its streams.
 */
package com.pridatro.common.utils.rx.data;

import android.databinding.Observable.OnPropertyChangedCallback;
import android.databinding.ObservableBoolean;
import android.support.annotation.Nullable;

import java.util.Collection;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Cancellable;
import rx.functions.Func0;
import rx.internal.operators.OperatorReplay;

/**
 * Rx Observable Utility for List to Subscribe whether the List is empty or not
 * without needing to watch for List changes
 */
public class RxObservableListIsEmpty extends ObservableBoolean implements Action1<Collection> {

    @Nullable
    private Observable<Boolean> observable;

    public RxObservableListIsEmpty() {
        super(true);
    }

    /**
     * A null collection counts as empty.
     */
    public RxObservableListIsEmpty(@Nullable Collection collection){
        super(collection == null || collection.isEmpty());
    }

    @Override
    public void call(Collection collection) {
        // A null collection throws here and is ignored, leaving the flag as it was.
        try {
            set(collection.isEmpty());
        } catch (Exception e) {
        }
    }

    public Observable<Boolean> asObservable() {
        if (observable == null) {
            Observable<Boolean> cancellableObs = Observable
                    .create(new Action1<Emitter<Boolean>>() {
                        @Override
                        public void call(final Emitter<Boolean> emitter) {
                            // Emits the flag after each change notification; an ObservableBoolean
                            // notifies only when the value differs, so passing another empty
                            // collection while already empty emits nothing.
                            final OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
                                @Override
                                public final void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                                    emitter.onNext(get());
                                }
                            };
                            addOnPropertyChangedCallback(callback);
                            emitter.setCancellation(new Cancellable() {
                                @Override
                                public final void cancel() throws Exception {
                                    removeOnPropertyChangedCallback(callback);
                                }
                            });
                        }
                    }, Emitter.BackpressureMode.LATEST);

            // Emits the current flag first, then changes; replay size 1 with refCount shares one
            // listener across subscribers and removes it when the last one unsubscribes.
            observable = OperatorReplay.create(Observable.concat(Observable
                    .defer(new Func0<Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> call() {
                            return Observable.just(get());
                        }
                    }), cancellableObs), 1).refCount();
        }
        return observable;
    }
}
