/*
 * Dagger factory for the InProgressAdapter. The get method pulls the item view model from its
 * provider and delegates to the module. The static create takes a resolved item view model and
 * calls the module directly, returning the adapter itself.
 */
package com.pridatro.driver.di.screen.impl.incentive;

import com.pridatro.driver.app.ui.v5.activities.incentive.InProgressAdapter;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.ScorecardItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InProgressScreenComponent_InProgressScreenModule_ProvideAdapterFactory implements Factory {
    /**
     * Stored once by the constructor and read on each get.
     */
    private Provider<ScorecardItemViewModel> scorecardItemViewModelProvider;

    public InProgressScreenComponent_InProgressScreenModule_ProvideAdapterFactory(Provider<ScorecardItemViewModel> scorecardItemViewModelProvider) {
        this.scorecardItemViewModelProvider = scorecardItemViewModelProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Resolves the item view model every call. A null adapter becomes a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(InProgressScreenComponent$InProgressScreenModule.provideAdapter(this.scorecardItemViewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Skips both the provider and the null check that get applies.
     */
    public static InProgressAdapter create(ScorecardItemViewModel scorecardItemViewModel) {
        return InProgressScreenComponent$InProgressScreenModule.provideAdapter(scorecardItemViewModel);
    }
}
