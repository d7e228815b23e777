/*
 * Func0 over a dagger Lazy: nothing is resolved at construction, and each call() asks the Lazy for
 * its value and returns it wrapped in a single-item Observable.
 */
package com.pridatro.driver.di;

import dagger.Lazy;

import rx.Observable;
import rx.functions.Func0;

public class BuildVariants$4 implements Func0 {
    final BuildVariants buildVariants;
    final Lazy grabServiceConnectionIndicatorProvider;

    public BuildVariants$4(BuildVariants buildVariants, Lazy lazy) {
        this.buildVariants = buildVariants;
        this.grabServiceConnectionIndicatorProvider = lazy;
    }

    @Override
    public Object call() {
        return Observable.just(this.grabServiceConnectionIndicatorProvider.get());
    }
}
