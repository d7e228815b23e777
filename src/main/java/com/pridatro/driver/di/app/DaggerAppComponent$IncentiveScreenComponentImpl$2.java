/*
 * Supplies builders for the ended incentive screen's component, each one parented by the incentive
 * screen component this provider holds.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.di.screen.impl.incentive.EndedScreenComponent$Builder;

import javax.inject.Provider;

class DaggerAppComponent$IncentiveScreenComponentImpl$2 implements Provider<EndedScreenComponent$Builder> {
    private final DaggerAppComponent$IncentiveScreenComponentImpl parent;

    DaggerAppComponent$IncentiveScreenComponentImpl$2(DaggerAppComponent$IncentiveScreenComponentImpl parent) {
        // Kept for the life of the provider and handed to every builder that get creates.
        this.parent = parent;
    }

    @Override
    public EndedScreenComponent$Builder get() {
        // A fresh builder per call; the activity component is the only shared state.
        return new DaggerAppComponent$IncentiveScreenComponentImpl$EndedScreenComponentBuilder(this.parent, (byte) 0);
    }
}
