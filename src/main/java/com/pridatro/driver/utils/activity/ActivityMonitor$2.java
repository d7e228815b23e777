/*
 * Predicate over lifecycle events that passes only created, started and resumed events (codes 0, 1
 * and 2) and rejects paused, stopped and destroyed ones.
 */
package com.pridatro.driver.utils.activity;

import rx.functions.Func1;

public class ActivityMonitor$2 implements Func1 {

    final ActivityMonitor monitor;
    final Class activityType;

    public ActivityMonitor$2(ActivityMonitor monitor) {
        this.monitor = monitor;
        // Set to null by the only constructor, so the class test in call is skipped and only the
        // event code decides the result.
        activityType = null;
    }

    @Override
    public Object call(Object o) {
        // The argument must be an ActivityMonitor$ActivityLifecycle, or this cast throws
        // ClassCastException.
        ActivityMonitor$ActivityLifecycle activityLifecycle = (ActivityMonitor$ActivityLifecycle) o;
        // created, started or resumed
        return (activityLifecycle.event == 0 ||
                activityLifecycle.event == 1 ||
                activityLifecycle.event == 2)
                && (activityType == null ||
                activityLifecycle.activityClass.isAssignableFrom(activityType)
        );
    }

}
