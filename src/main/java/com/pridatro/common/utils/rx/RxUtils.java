package com.pridatro.common.utils.rx;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.common.utils.rx.operators.Never;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * Utility class for RxJava and reactive operations.
 */
public class RxUtils {

    /**
     * Simple check of whether the subscriptions are active, meaning present and not unsubscribed
     * @param s Array of subscriptions
     * @return True when none of {@code s} is null or unsubscribed.
     * @throws NullPointerException
     */
    static public boolean isActive(@NonNull Subscription...s) throws NullPointerException {
        // No subscriptions gives true; one null entry gives false. A null array itself throws
        // NullPointerException from the loop.
        for (Subscription aS : s)
            if (aS == null || aS.isUnsubscribed())
                return false;

        return true;
    }

    /**
     * Unsubscribe from all subscriptions
     * @param s Array of subscriptions
     */
    static public void unsubscribeAll(@NonNull Subscription...s) {
        // Null entries are skipped; a null array throws NullPointerException.
        for (Subscription aS : s)
            if (aS != null)
                aS.unsubscribe();
    }

    /**
     * Emits the initial value, merged with the given non-null observables after each is passed
     * through the {@link Never} operator.
     */
    public static <T> Observable<T> mergeObservables(@Nullable T initialValue,
                                                     @Nullable Observable<?>... observables) {
        // Null or empty varargs use only the initial value, which may itself be null.
        if (observables == null || observables.length <= 0) {
            return Observable.just(initialValue);
        }
        List<Observable> toMerge = new ArrayList<>();

        // The initial value comes first in the list; null observables are skipped, so only
        // non-null ones are merged after it.
        toMerge.add(Observable.just(initialValue));
        for (Observable<?> observable : observables) {
            if (observable != null) {
                toMerge.add(observable.onBackpressureLatest().lift(new Never()));
            }
        }

        return Observable.merge((Iterable) toMerge);
    }

    /**
     * Runs the given observables and emits {@code value} once all of them have completed.
     */
    public static <T> Observable<T> justAfter(T value, Observable<?>... observables) {
        return Observable.merge(observables).toList().map(done -> value);
    }
}
