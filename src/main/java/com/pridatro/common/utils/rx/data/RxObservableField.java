package com.pridatro.common.utils.rx.data;

import android.databinding.ObservableField;
import android.support.annotation.Nullable;

import rx.Observable;
import rx.functions.Action1;

/**
 * ObservableField that extends Action class only allowing 'subscription' to be set into itself
 * and produces Observable events when the internal data changes.
 */
public class RxObservableField<T> extends ObservableField<T> implements Action1<T> {

    @Nullable
    private Observable<T> observable;

    public RxObservableField() {
        this(null);
    }

    public RxObservableField(T value) {
        super(value);
    }

    /**
     * Exceptions from set are discarded, and the field keeps its previous value.
     */
    @Override
    public void call(T t) {
        try {
            set(t);
        } catch (Exception ignored) {
        }
    }

    /**
     * Built on the first call and reused afterwards, so all callers share one stream.
     */
    public Observable<T> asObservable() {
        if (observable == null) {
            observable = RxObservableUtils.observeField(this);
        }
        return observable;
    }
}
