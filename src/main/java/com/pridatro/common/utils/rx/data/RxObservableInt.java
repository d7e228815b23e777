/*
 * Holds an int for data binding, takes new values as an RxJava action, and exposes its changes as
 * a cached, shared stream built by RxObservableUtils.observeInt.
 */
package com.pridatro.common.utils.rx.data;

import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import rx.Observable;
import rx.functions.Action1;

public class RxObservableInt extends ObservableInt implements Action1<Integer> {

    @Nullable
    private Observable<Integer> observable;

    public RxObservableInt() {
        super(0);
    }

    public RxObservableInt(int value) {
        super(value);
    }

    @Override
    public void call(@NonNull Integer value) {
        // A null Integer fails on unboxing inside the try, so the stored value stays unchanged.
        try {
            set(value);
        } catch (Exception ignored) {
        }
    }

    public Observable<Integer> asObservable() {
        if (observable == null) {
            observable = RxObservableUtils.observeInt(this);
        }
        return observable;
    }
}
