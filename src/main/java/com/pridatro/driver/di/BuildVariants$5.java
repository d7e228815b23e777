/*
 * Func0 that returns a single-item Observable of a dagger Lazy's value, resolved when call() runs;
 * Observable.just always returns an Observable object, which agrees with the @NonNull mark on
 * call().
 */
package com.pridatro.driver.di;

import android.support.annotation.NonNull;

import dagger.Lazy;

import rx.Observable;
import rx.functions.Func0;

public class BuildVariants$5 implements Func0 {
    final BuildVariants buildVariants;
    final Lazy grabServiceConnectionIndicatorProvider;

    public BuildVariants$5(BuildVariants buildVariants, Lazy lazy) {
        this.buildVariants = buildVariants;
        this.grabServiceConnectionIndicatorProvider = lazy;
    }

    @Override
    @NonNull
    public Object call() {
        return Observable.just(this.grabServiceConnectionIndicatorProvider.get());
    }
}
