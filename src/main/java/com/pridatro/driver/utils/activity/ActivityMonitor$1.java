/*
 * Predicate that passes every value: call ignores its argument and returns true.
 */
package com.pridatro.driver.utils.activity;

import rx.functions.Func1;

public class ActivityMonitor$1 implements Func1 {

    final ActivityMonitor monitor;

    public ActivityMonitor$1(ActivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public Object call(Object v) {
        return true;
    }

}
