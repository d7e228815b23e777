/*
 * Dagger factory for the LifecycleTransformer of the ended screen. The get method resolves the
 * EndedScreen and delegates to the module. The static create builds the transformer directly from
 * a screen it is given.
 */
package com.pridatro.driver.di.screen.impl.incentive;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.incentive.EndedScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EndedScreenComponent_EndedScreenModule_ProvideLifecycleTransformerFactory implements Factory {
    private Provider<EndedScreen> endedScreenProvider;

    public EndedScreenComponent_EndedScreenModule_ProvideLifecycleTransformerFactory(Provider<EndedScreen> endedScreenProvider) {
        this.endedScreenProvider = endedScreenProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // A new transformer is built on every get. A null one from the module throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(EndedScreenComponent$EndedScreenModule.provideLifecycleTransformer(this.endedScreenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Bypasses the provider and the null check and returns the transformer itself.
     */
    public static LifecycleTransformer create(EndedScreen endedScreen) {
        return EndedScreenComponent$EndedScreenModule.provideLifecycleTransformer(endedScreen);
    }
}
