/*
 * Dagger factory for the EndedAdapter. The get method resolves the item view model from its
 * provider and delegates to the module. The static create skips both the provider and the null
 * check.
 */
package com.pridatro.driver.di.screen.impl.incentive;

import com.pridatro.driver.app.ui.v5.activities.incentive.EndedAdapter;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.ScorecardItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EndedScreenComponent_EndedScreenModule_ProvideAdapterFactory implements Factory {
    /**
     * Not final, unlike the inbox factories, but it is only set in the constructor shown here.
     */
    private Provider<ScorecardItemViewModel> scorecardItemViewModelProvider;

    public EndedScreenComponent_EndedScreenModule_ProvideAdapterFactory(Provider<ScorecardItemViewModel> scorecardItemViewModelProvider) {
        this.scorecardItemViewModelProvider = scorecardItemViewModelProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Resolves the item view model on every call. A null adapter becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(EndedScreenComponent$EndedScreenModule.provideAdapter(this.scorecardItemViewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module directly with an already resolved item view model and returns the adapter
     * itself, not a factory.
     */
    public static EndedAdapter create(ScorecardItemViewModel scorecardItemViewModel) {
        return EndedScreenComponent$EndedScreenModule.provideAdapter(scorecardItemViewModel);
    }
}
