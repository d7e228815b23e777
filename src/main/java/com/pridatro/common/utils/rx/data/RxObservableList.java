/*
 * Holds a list for data binding that never reads back as null, takes new lists as an RxJava action
 * and streams them through RxObservableUtils.observeField.
 */
package com.pridatro.common.utils.rx.data;

import android.databinding.ObservableField;
import android.support.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * ObservableField stores list that extends from Action class only allowing 'subscription-like'
 * action to be treat this as 'subscriber'.
 */
public class RxObservableList<T> extends ObservableField<List<T>> implements Action1<List<T>> {

    /**
     * Backs get() and set() instead of the parent's storage; a null input is replaced with an
     * immutable empty list.
     */
    private List<T> list;
    @Nullable
    private Observable<List<T>> observable;

    public RxObservableList() {
        this(Collections.<T>emptyList());
    }

    public RxObservableList(List<T> list) {
        super(list);
        this.list = list == null ? Collections.<T>emptyList() : list;
    }

    @Override
    public void call(List<T> ts) {
        try {
            set(ts);
        } catch (Exception ignored) {
        }
    }

    @Override
    public List<T> get() {
        return this.list;
    }

    /**
     * Notifies on every call, even when the same list is passed again, so each call emits to
     * subscribers of asObservable.
     */
    @Override
    public void set(List<T> value) {
        if (value == null) {
            this.list = Collections.emptyList();
            notifyChange();
        } else {
            this.list = value;
            notifyChange();
        }
    }

    /**
     * Built once and cached, so all subscribers share a single change listener.
     */
    public Observable<List<T>> asObservable() {
        if (observable == null) {
            observable = RxObservableUtils.observeField(this);
        }
        return observable;
    }
}
