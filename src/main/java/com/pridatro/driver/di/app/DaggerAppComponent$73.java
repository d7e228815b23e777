/*
 * Dagger Provider whose get() builds a new BenefitsTermScreenComponentBuilder around the shared
 * app component on every call, never reusing one.
 */
package com.pridatro.driver.di.app;

import javax.inject.Provider;

class DaggerAppComponent$73 implements Provider {
    private final DaggerAppComponent component;

    DaggerAppComponent$73(DaggerAppComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new DaggerAppComponent$BenefitsTermScreenComponentBuilder(this.component, (byte) 0);
    }
}
