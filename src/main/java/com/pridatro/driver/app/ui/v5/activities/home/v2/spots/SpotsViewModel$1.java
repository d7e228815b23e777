package com.pridatro.driver.app.ui.v5.activities.home.v2.spots;

import android.support.annotation.NonNull;

import rx.Observable;
import rx.Subscriber;

/**
 * Operator that hands each value, completion and error straight to the downstream subscriber.
 * Values must be Integers, because the wrapping subscriber's onNext takes an Integer.
 */
public class SpotsViewModel$1 implements Observable.Operator {
    final SpotsViewModel viewModel;

    public SpotsViewModel$1(SpotsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @NonNull
    public Object call(@NonNull Object o) {
        final Subscriber downstream = (Subscriber) o;
        return new Subscriber<Integer>() {
            @Override
            public void onNext(@NonNull Integer t) {
                downstream.onNext(t);
            }

            @Override
            public void onCompleted() {
                downstream.onCompleted();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                downstream.onError(e);
            }
        };
    }
}
