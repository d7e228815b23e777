/*
 * Dagger Factory for FavPresenter that needs no providers. It is kept as one static instance,
 * while get() still calls provideFavPresenter and so builds a new presenter each time.
 */
package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.driver.app.ui.v5.activities.favloc.FavPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavSavedScreenComponent_FavSavedScreenModule_ProvideFavPresenterFactory
        implements Factory<FavPresenter> {
    /**
     * A single shared factory suffices because the factory holds no state.
     */
    private static final FavSavedScreenComponent_FavSavedScreenModule_ProvideFavPresenterFactory
            INSTANCE = new FavSavedScreenComponent_FavSavedScreenModule_ProvideFavPresenterFactory();

    @Override
    public FavPresenter get() {
        // Never reuses a presenter. Sharing one across consumers requires a scoped wrapper around
        // this factory.
        return Preconditions.checkNotNull(
                FavSavedScreenComponent$FavSavedScreenModule.provideFavPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Always returns the same static INSTANCE rather than allocating a factory.
     */
    public static Factory<FavPresenter> create() {
        return INSTANCE;
    }
}
