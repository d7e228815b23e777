/*
 * Wraps a dagger Lazy as a Func0: invoking call() fetches the Lazy's value and returns
 * Observable.just of it, a stream of exactly that item and then completion.
 */
package com.pridatro.driver.di;

import dagger.Lazy;

import rx.Observable;
import rx.functions.Func0;

public class BuildVariants$3 implements Func0 {
    final BuildVariants buildVariants;
    final Lazy grabServiceConnectionIndicatorProvider;

    public BuildVariants$3(BuildVariants buildVariants, Lazy lazy) {
        this.buildVariants = buildVariants;
        this.grabServiceConnectionIndicatorProvider = lazy;
    }

    @Override
    public Object call() {
        return Observable.just(this.grabServiceConnectionIndicatorProvider.get());
    }
}
