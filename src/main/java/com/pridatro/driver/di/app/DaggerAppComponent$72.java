/*
 * Dagger Provider whose get() builds a new TopUpResultScreenComponentBuilder around the shared app
 * component on every call, never reusing one.
 */
package com.pridatro.driver.di.app;

import javax.inject.Provider;

class DaggerAppComponent$72 implements Provider {
    private final DaggerAppComponent component;

    DaggerAppComponent$72(DaggerAppComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new DaggerAppComponent$TopUpResultScreenComponentBuilder(this.component, (byte) 0);
    }
}
