/*
 * Dagger factory that creates a TransitDetailsErrorHandler around the activity from its provider,
 * which in this module is the fragment's host activity.
 */
package com.pridatro.transitdetails.di;

import android.app.Activity;

import com.pridatro.transitdetails.vm.TransitDetailsErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransitDetailsComponent_TransitDetailsModule_ProvideErrorHandlerFactory implements Factory<TransitDetailsErrorHandler> {
    private final Provider<Activity> activityProvider;

    private TransitDetailsComponent_TransitDetailsModule_ProvideErrorHandlerFactory(Provider<Activity> provider) {
        this.activityProvider = provider;
    }

    @Override
    public final TransitDetailsErrorHandler get() {
        // The null check cannot trip because the module uses a constructor, which never yields
        // null; a new handler is made on each get().
        return Preconditions.checkNotNull(TransitDetailsComponent$TransitDetailsModule.provideErrorHandler(this.activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TransitDetailsErrorHandler> create(Provider<Activity> provider) {
        return new TransitDetailsComponent_TransitDetailsModule_ProvideErrorHandlerFactory(provider);
    }
}
