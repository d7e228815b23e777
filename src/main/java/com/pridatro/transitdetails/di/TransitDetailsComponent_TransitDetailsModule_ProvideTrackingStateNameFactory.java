/*
 * Dagger factory for the fixed tracking state name string, which needs no inputs.
 */
package com.pridatro.transitdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransitDetailsComponent_TransitDetailsModule_ProvideTrackingStateNameFactory implements Factory<String> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final TransitDetailsComponent_TransitDetailsModule_ProvideTrackingStateNameFactory INSTANCE = new TransitDetailsComponent_TransitDetailsModule_ProvideTrackingStateNameFactory();

    @Override
    public final String get() {
        return Preconditions.checkNotNull(TransitDetailsComponent$TransitDetailsModule.provideTrackingStateName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns that shared instance rather than building a new factory.
     */
    public static Factory<String> create() {
        return INSTANCE;
    }
}
