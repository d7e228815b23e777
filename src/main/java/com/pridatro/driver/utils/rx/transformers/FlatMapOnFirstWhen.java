/*
 * Passes items through unchanged until the first one that matches the predicate. That one item is
 * replaced by the observable the selector builds from it. With no predicate, the first item is the
 * one replaced. For example, with items 1, 2, 3 and an even-number predicate, 1 and 3 pass through
 * and 2 is replaced.
 */
package com.pridatro.driver.utils.rx.transformers;

import android.support.annotation.Nullable;

import com.pridatro.common.utils.Preconditions;

import rx.Observable;
import rx.functions.Func1;

public class FlatMapOnFirstWhen<T> implements GrabTransformer<T, T>, Observable.Transformer {
    final Func1<T, Observable<T>> observableSelector;
    @Nullable
    final Func1<T, Boolean> predicate;

    public FlatMapOnFirstWhen(Func1<T, Observable<T>> observableSelector, @Nullable Func1<T, Boolean> predicate) {
        this.observableSelector = Preconditions.checkNotNull(observableSelector, "Func1 should not be null");
        this.predicate = predicate;
    }

    @Override
    public Object call(Object t1) {
        return ((Observable<T>) t1).flatMap(new Func1<T, Observable<T>>() {
            // Made once for each call of the transformer, so every subscription to the returned
            // observable shares one flag.
            boolean emitted;

            @Override
            public Observable<T> call(T t) {
                if (!emitted && (predicate == null || predicate.call(t))) {
                    emitted = true;
                    // flatMap merges this inner observable, so its items may interleave with later
                    // items that pass straight through.
                    return observableSelector.call(t);
                }
                return Observable.just(t);
            }
        });
    }
}
