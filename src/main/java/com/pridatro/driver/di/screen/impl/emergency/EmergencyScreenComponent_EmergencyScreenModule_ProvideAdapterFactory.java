/*
 * Dagger Factory that builds an EmergencyAdapter by asking its provider for an item view model and
 * passing it to provideEmergencyAdapter.
 */
package com.pridatro.driver.di.screen.impl.emergency;

import com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyAdapter;
import com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyAdapter$EmergencyItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmergencyScreenComponent_EmergencyScreenModule_ProvideAdapterFactory  implements Factory<EmergencyAdapter> {
    /**
     * Queried anew on every get(), so whether adapters share an item view model depends on what
     * this provider returns.
     */
    private final Provider<EmergencyAdapter$EmergencyItemViewModel> itemViewModelProvider;

    private EmergencyScreenComponent_EmergencyScreenModule_ProvideAdapterFactory(Provider<EmergencyAdapter$EmergencyItemViewModel> itemViewModelProvider) {
        this.itemViewModelProvider = itemViewModelProvider;
    }

    @Override
    public EmergencyAdapter get() {
        // If the module method returns null, checkNotNull throws NullPointerException with the
        // message below, so get() never hands out null.
        return Preconditions.checkNotNull(
                EmergencyScreenComponent$EmergencyScreenModule.provideEmergencyAdapter(itemViewModelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that keeps the constructor private. Each call returns a new factory bound
     * to the given provider.
     */
    public static Factory<EmergencyAdapter> create(Provider<EmergencyAdapter$EmergencyItemViewModel> itemViewModelProvider) {
        return new EmergencyScreenComponent_EmergencyScreenModule_ProvideAdapterFactory(itemViewModelProvider);
    }
}
