/*
 * Dagger factory that yields the availability toggle view model held by the fragment's
 * OnJobActivity host, looked up again on each get() call.
 */
package com.pridatro.transitdetails.di;

import com.pridatro.driver.app.core.availability.AvailabilityToggleViewModel;
import com.pridatro.transitdetails.fragment.TransitDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransitDetailsComponent_TransitDetailsModule_ProvideAvailabilityViewModelFactory implements Factory<AvailabilityToggleViewModel> {
    private final Provider<TransitDetailsFragment> fragmentProvider;

    private TransitDetailsComponent_TransitDetailsModule_ProvideAvailabilityViewModelFactory(Provider<TransitDetailsFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override
    public final AvailabilityToggleViewModel get() {
        // Fails with ClassCastException if the host is not an OnJobActivity, and with
        // NullPointerException if that activity's availabilityToggleViewModel field is still null
        // when this runs.
        return Preconditions.checkNotNull(TransitDetailsComponent$TransitDetailsModule.provideAvailabilityViewModel(this.fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AvailabilityToggleViewModel> create(Provider<TransitDetailsFragment> provider) {
        return new TransitDetailsComponent_TransitDetailsModule_ProvideAvailabilityViewModelFactory(provider);
    }
}
