/*
 * Supplies a BenefitsCatalogueAdapter from the catalogue module's no-argument
 * provideBenefitsCatalogueAdapter, which builds a new adapter on every get call.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitsCatalogueAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitsCatalogueScreenComponent_BenefitsCatalogueModule_ProvideBenefitsCatalogueAdapterFactory implements Factory<BenefitsCatalogueAdapter> {
    /**
     * The factory keeps no state, so create hands out this one shared instance instead of building
     * a factory for each request.
     */
    private static final BenefitsCatalogueScreenComponent_BenefitsCatalogueModule_ProvideBenefitsCatalogueAdapterFactory INSTANCE = new BenefitsCatalogueScreenComponent_BenefitsCatalogueModule_ProvideBenefitsCatalogueAdapterFactory();

    @Override
    public BenefitsCatalogueAdapter get() {
        return Preconditions.checkNotNull(BenefitsCatalogueScreenComponent$BenefitsCatalogueModule.provideBenefitsCatalogueAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BenefitsCatalogueAdapter> create() {
        return INSTANCE;
    }
}
