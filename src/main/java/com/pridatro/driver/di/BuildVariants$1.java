/*
 * Deferred source built around a dagger Lazy: each call() resolves the Lazy and wraps that one
 * value in Observable.just, so a subscriber receives it and then completion.
 */
package com.pridatro.driver.di;

import dagger.Lazy;

import rx.Observable;
import rx.functions.Func0;

public class BuildVariants$1 implements Func0 {
    final BuildVariants buildVariants;
    final Lazy grabServiceConnectionIndicatorProvider;

    public BuildVariants$1(BuildVariants buildVariants, Lazy lazy) {
        this.buildVariants = buildVariants;
        this.grabServiceConnectionIndicatorProvider = lazy;
    }

    @Override
    public Object call() {
        return Observable.just(this.grabServiceConnectionIndicatorProvider.get());
    }
}
