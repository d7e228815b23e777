/*
 * Dagger Provider whose get() builds a new ChatV2ScreenComponentBuilder around the shared app
 * component on every call, never reusing one.
 */
package com.pridatro.driver.di.app;

import javax.inject.Provider;

class DaggerAppComponent$67 implements Provider {
    private final DaggerAppComponent component;

    DaggerAppComponent$67(DaggerAppComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new DaggerAppComponent$ChatV2ScreenComponentBuilder(this.component, (byte) 0);
    }
}
