/*
 * Adapts dagger's AndroidInjector.Builder so that build() returns the AppComponent made by the
 * abstract buildAppComponent(), since an AppComponent is itself an AndroidInjector.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.GrabApplication;

import dagger.android.AndroidInjector;

/**
 * Build the app component
 */
public abstract class AppComponent$Builder extends AndroidInjector.Builder<GrabApplication> {

    @Override
    public AndroidInjector<GrabApplication> build() {
        return this.buildAppComponent();
    }

    public abstract AppComponent buildAppComponent();
}
