/*
 * Func0 that turns a dagger Lazy into a one-item Observable; the Lazy is resolved inside call(),
 * and Observable.just emits that value followed by completion to each subscriber.
 */
package com.pridatro.driver.di;

import dagger.Lazy;

import rx.Observable;
import rx.functions.Func0;

public class BuildVariants$2 implements Func0 {
    final BuildVariants buildVariants;
    final Lazy grabServiceConnectionIndicatorProvider;

    public BuildVariants$2(BuildVariants buildVariants, Lazy lazy) {
        this.buildVariants = buildVariants;
        this.grabServiceConnectionIndicatorProvider = lazy;
    }

    @Override
    public Object call() {
        return Observable.just(this.grabServiceConnectionIndicatorProvider.get());
    }
}
