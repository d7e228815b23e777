/*
 * Dagger Factory that builds a FavLocationAdapter. On each get() it asks its provider for a
 * FavLocationItemViewModel and passes it to provideFavLocationAdapter.
 */
package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocationAdapter;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocationItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavSavedScreenComponent_FavSavedScreenModule_ProvideFavLocationAdapterFactory          implements Factory<FavLocationAdapter> {
    /**
     * Queried on every get(), so repeated adapters get distinct item view models unless this
     * provider caches one.
     */
    private final Provider<FavLocationItemViewModel> itemViewModelProvider;

    private FavSavedScreenComponent_FavSavedScreenModule_ProvideFavLocationAdapterFactory(Provider<FavLocationItemViewModel> itemViewModelProvider) {
        this.itemViewModelProvider = itemViewModelProvider;
    }

    @Override
    public FavLocationAdapter get() {
        // If the module returns null, NullPointerException with this message is thrown instead of
        // a null adapter.
        return Preconditions.checkNotNull(
                FavSavedScreenComponent$FavSavedScreenModule.provideFavLocationAdapter(itemViewModelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Private constructor plus static create keeps construction in one place. Each call returns a
     * new factory.
     */
    public static Factory<FavLocationAdapter> create(Provider<FavLocationItemViewModel> itemViewModelProvider) {
        return new FavSavedScreenComponent_FavSavedScreenModule_ProvideFavLocationAdapterFactory(itemViewModelProvider);
    }
}
