/*
 * Supplies a BenefitsCatalogueAdapter for the category screen by calling the category module's
 * no-argument provideBenefitsCatalogueAdapter, which returns a new adapter on every get call.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitsCatalogueAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitsCategoryScreenComponent_BenefitsCategoryModule_ProvideBenefitsCatalogueAdapterFactory implements Factory<BenefitsCatalogueAdapter> {
    /**
     * The factory is stateless, so create always returns this one shared instance. Sharing the
     * factory does not share adapters, because each get builds a new one.
     */
    private static final BenefitsCategoryScreenComponent_BenefitsCategoryModule_ProvideBenefitsCatalogueAdapterFactory INSTANCE = new BenefitsCategoryScreenComponent_BenefitsCategoryModule_ProvideBenefitsCatalogueAdapterFactory();

    @Override
    public BenefitsCatalogueAdapter get() {
        return Preconditions.checkNotNull(BenefitsCategoryScreenComponent$BenefitsCategoryModule.provideBenefitsCatalogueAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BenefitsCatalogueAdapter> create() {
        return INSTANCE;
    }
}
