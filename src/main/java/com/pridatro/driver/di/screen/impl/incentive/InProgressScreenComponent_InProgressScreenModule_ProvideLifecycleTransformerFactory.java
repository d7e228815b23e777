/*
 * Dagger factory for the in-progress screen's LifecycleTransformer. The get method resolves the
 * InProgressScreen and delegates to the module. The static create builds the transformer directly
 * from a screen it is given.
 */
package com.pridatro.driver.di.screen.impl.incentive;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.incentive.InProgressScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InProgressScreenComponent_InProgressScreenModule_ProvideLifecycleTransformerFactory implements Factory {
    /**
     * Read on every get, so a new transformer is built per call unless the caller caches it.
     */
    private Provider<InProgressScreen> inProgressScreenProvider;

    public InProgressScreenComponent_InProgressScreenModule_ProvideLifecycleTransformerFactory(Provider<InProgressScreen> inProgressScreenProvider) {
        this.inProgressScreenProvider = inProgressScreenProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // A null transformer from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(InProgressScreenComponent$InProgressScreenModule.provideLifecycleTransformer(this.inProgressScreenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns the transformer itself, skipping the provider and the null check.
     */
    public static LifecycleTransformer create(InProgressScreen inProgressScreen) {
        return InProgressScreenComponent$InProgressScreenModule.provideLifecycleTransformer(inProgressScreen);
    }
}
