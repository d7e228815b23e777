/*
 * Dagger factory that resolves the Application on each get() and passes it to
 * AppModule.createInputMethodHelper, which looks up the input method system service and wraps it
 * in a new helper.
 */
package com.pridatro.driver.di.app;

import android.app.Application;

import com.pridatro.driver.app.utils.InputMethodHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides application wide dependencies
 */
public final class AppModule_ProvideInputMethodHelperFactory implements Factory<InputMethodHelper> {
    private final Provider<Application> applicationProvider;

    private AppModule_ProvideInputMethodHelperFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final InputMethodHelper get() {
        // A null from the module makes checkNotNull throw NullPointerException carrying this
        // message instead of returning null.
        return Preconditions.checkNotNull(AppModule.createInputMethodHelper(this.applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InputMethodHelper> create(Provider<Application> applicationProvider) {
        return new AppModule_ProvideInputMethodHelperFactory(applicationProvider);
    }
}
