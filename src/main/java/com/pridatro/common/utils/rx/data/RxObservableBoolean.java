package com.pridatro.common.utils.rx.data;

import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import rx.Observable;
import rx.functions.Action1;

/**
 * ObservableBoolean that extends Action class allowing 'subscription' to be set into itself
 * and produces Observable events when the internal data changes.
 */
public class RxObservableBoolean extends ObservableBoolean implements Action1<Boolean> {

    @Nullable
    private Observable<Boolean> observable;

    public RxObservableBoolean() {
        this(false);
    }

    public RxObservableBoolean(boolean value) {
        super(value);
    }

    /**
     * A null Boolean fails on unboxing; the exception is discarded and the current value stays
     * unchanged.
     */
    @Override
    public void call(@NonNull Boolean aBoolean) {
        try {
            set(aBoolean);
        } catch (Exception ignored) {
        }
    }

    /**
     * Built on the first call and cached, so every caller shares one replaying stream.
     */
    public Observable<Boolean> asObservable() {
        if (observable == null) {
            observable = RxObservableUtils.observeBoolean(this);
        }
        return observable;
    }
}
