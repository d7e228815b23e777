/*
 * Exposes the benefits catalogue screen as an android.app.Activity by passing the screen from its
 * Provider through the module's provideActivity on each get call.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import android.app.Activity;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue.BenefitsCatalogueScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BenefitsCatalogueScreenComponent_BenefitsCatalogueModule_ProvideActivityFactory implements Factory<Activity> {
    private final Provider<BenefitsCatalogueScreen> screenProvider;

    private BenefitsCatalogueScreenComponent_BenefitsCatalogueModule_ProvideActivityFactory(Provider<BenefitsCatalogueScreen> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override
    public Activity get() {
        // Because provideActivity returns its argument unchanged, the result is whatever object
        // screenProvider returns. If that is null, checkNotNull throws a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(BenefitsCatalogueScreenComponent$BenefitsCatalogueModule.provideActivity(this.screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Activity> create(Provider<BenefitsCatalogueScreen> screenProvider) {
        return new BenefitsCatalogueScreenComponent_BenefitsCatalogueModule_ProvideActivityFactory(screenProvider);
    }
}
