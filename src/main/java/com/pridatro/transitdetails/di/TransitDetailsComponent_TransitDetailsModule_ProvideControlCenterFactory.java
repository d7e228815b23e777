/*
 * Dagger factory that builds a fresh ControlCenter from the Navi component supplied by its
 * provider, once per get() call.
 */
package com.pridatro.transitdetails.di;

import com.pridatro.core.control.ControlCenter;
import com.trello.navi.NaviComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransitDetailsComponent_TransitDetailsModule_ProvideControlCenterFactory implements Factory<ControlCenter> {
    private final Provider<NaviComponent> naviComponentProvider;

    private TransitDetailsComponent_TransitDetailsModule_ProvideControlCenterFactory(Provider<NaviComponent> provider) {
        this.naviComponentProvider = provider;
    }

    @Override
    public final ControlCenter get() {
        // The module always constructs a new object here, so the null check cannot fail; each call
        // yields a separate instance.
        return Preconditions.checkNotNull(TransitDetailsComponent$TransitDetailsModule.provideControlCenter(this.naviComponentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ControlCenter> create(Provider<NaviComponent> provider) {
        return new TransitDetailsComponent_TransitDetailsModule_ProvideControlCenterFactory(provider);
    }
}
