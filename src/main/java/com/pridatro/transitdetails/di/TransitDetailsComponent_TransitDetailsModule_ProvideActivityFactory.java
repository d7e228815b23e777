/*
 * Dagger factory that yields the fragment's host activity by passing the fragment from its
 * provider to provideActivity on each get() call.
 */
package com.pridatro.transitdetails.di;

import android.app.Activity;

import com.pridatro.transitdetails.fragment.TransitDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransitDetailsComponent_TransitDetailsModule_ProvideActivityFactory implements Factory<Activity> {
    private final Provider<TransitDetailsFragment> fragmentProvider;

    private TransitDetailsComponent_TransitDetailsModule_ProvideActivityFactory(Provider<TransitDetailsFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override
    public final Activity get() {
        // When the fragment is detached, getActivity() gives null and checkNotNull throws a
        // NullPointerException with this message instead of returning it.
        return Preconditions.checkNotNull(TransitDetailsComponent$TransitDetailsModule.provideActivity(this.fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call wraps the given provider in a new factory.
     */
    public static Factory<Activity> create(Provider<TransitDetailsFragment> provider) {
        return new TransitDetailsComponent_TransitDetailsModule_ProvideActivityFactory(provider);
    }
}
