/*
 * Dagger Provider whose get() builds a new IncentiveMapScreenComponentBuilder around the shared
 * app component on every call, never reusing one.
 */
package com.pridatro.driver.di.app;

import javax.inject.Provider;

class DaggerAppComponent$59 implements Provider {
    private final DaggerAppComponent component;

    DaggerAppComponent$59(DaggerAppComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new DaggerAppComponent$IncentiveMapScreenComponentBuilder(this.component, (byte) 0);
    }
}
