/*
 * Dagger Provider whose get() builds a new SslErrorScreenComponentBuilder around the shared app
 * component on every call, never reusing one.
 */
package com.pridatro.driver.di.app;

import javax.inject.Provider;

class DaggerAppComponent$68 implements Provider {
    private final DaggerAppComponent component;

    DaggerAppComponent$68(DaggerAppComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new DaggerAppComponent$SslErrorScreenComponentBuilder(this.component, (byte) 0);
    }
}
