package com.pridatro.common.utils.rx.data;

import android.databinding.ObservableField;
import android.support.annotation.Nullable;

import rx.Observable;
import rx.functions.Action1;

/**
 * ObservableField that stores string that extends from Action class only allowing 'subscription-like'
 * action to be treat this as 'subscriber'.
 */
public class RxObservableString extends ObservableField<String> implements Action1<String> {

    @Nullable
    private Observable<String> observable;

    public RxObservableString() {
        this("");
    }

    public RxObservableString(String value) {
        super(value);
    }

    /**
     * Null is turned into an empty string only here; the constructor and a direct set still accept
     * null.
     */
    @Override
    public void call(String value) {
        try {
            set(value == null ? "" : value);
        } catch (Exception ignored) {
        }
    }

    /**
     * Cached after the first call, so every caller shares the same stream.
     */
    public Observable<String> asObservable() {
        if (observable == null) {
            observable = RxObservableUtils.observeField(this);
        }
        return observable;
    }
}
