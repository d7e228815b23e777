/*
 * An Operator for lift that forwards every event downstream and calls the action once per
 * subscription, on the first onNext.
 */
package com.pridatro.driver.utils.rx.operators;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Runs the action on the first item that reaches each subscriber; every item passes on unchanged.
 */
public class DoOnFirstWhen<T> implements Observable.Operator<T, T> {

    final Action1<T> action;

    public DoOnFirstWhen(Action1<T> action) {
        this.action = action;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> subscriber) {
        // Passing the downstream subscriber to the constructor shares its subscription, so
        // unsubscribing downstream also reaches upstream.
        return new Subscriber<T>(subscriber) {
            boolean done;

            @Override
            public void onNext(T t) {
                if (!done) {
                    // The flag is set before the action runs, so the action fires at most once. An
                    // exception from the action leaves onNext before the item is forwarded.
                    done = true;
                    action.call(t);
                }
                subscriber.onNext(t);
            }

            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                subscriber.onError(e);
            }
        };
    }
}
