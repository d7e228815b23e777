/*
 * Dagger Provider whose get() builds a new TopUpReviewScreenComponentBuilder around the shared app
 * component on every call, never reusing one.
 */
package com.pridatro.driver.di.app;

import javax.inject.Provider;

class DaggerAppComponent$71 implements Provider {
    private final DaggerAppComponent component;

    DaggerAppComponent$71(DaggerAppComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new DaggerAppComponent$TopUpReviewScreenComponentBuilder(this.component, (byte) 0);
    }
}
