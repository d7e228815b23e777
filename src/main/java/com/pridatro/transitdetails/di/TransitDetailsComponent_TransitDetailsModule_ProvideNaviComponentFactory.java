/*
 * Dagger factory that exposes the transit details fragment as its NaviComponent, so
 * lifecycle-bound dependencies such as the ControlCenter are tied to the fragment.
 */
package com.pridatro.transitdetails.di;

import com.pridatro.transitdetails.fragment.TransitDetailsFragment;
import com.trello.navi.NaviComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransitDetailsComponent_TransitDetailsModule_ProvideNaviComponentFactory implements Factory<NaviComponent> {
    private final Provider<TransitDetailsFragment> fragmentProvider;

    private TransitDetailsComponent_TransitDetailsModule_ProvideNaviComponentFactory(Provider<TransitDetailsFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override
    public final NaviComponent get() {
        // The module returns the fragment unchanged, so the null check trips only if the fragment
        // provider yields null.
        return Preconditions.checkNotNull(TransitDetailsComponent$TransitDetailsModule.provideNaviComponent(this.fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call wraps the given provider in a new factory; the fragment returned by get() is
     * whatever that provider yields, not a copy.
     */
    public static Factory<NaviComponent> create(Provider<TransitDetailsFragment> provider) {
        return new TransitDetailsComponent_TransitDetailsModule_ProvideNaviComponentFactory(provider);
    }
}
