/*
 * Supplies builders for the in-progress incentive screen's component, each one parented by the
 * incentive screen component this provider was made with.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.di.screen.impl.incentive.InProgressScreenComponent$Builder;

import javax.inject.Provider;

class DaggerAppComponent$IncentiveScreenComponentImpl$1 implements Provider<InProgressScreenComponent$Builder> {
    /**
     * Passed to every builder from get, so all of them attach to this one incentive screen
     * component.
     */
    private final DaggerAppComponent$IncentiveScreenComponentImpl parent;

    DaggerAppComponent$IncentiveScreenComponentImpl$1(DaggerAppComponent$IncentiveScreenComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public InProgressScreenComponent$Builder get() {
        // A fresh builder per call; the activity component is the only shared state.
        return new DaggerAppComponent$IncentiveScreenComponentImpl$InProgressScreenComponentBuilder(this.parent, (byte) 0);
    }
}
