/*
 * Supplies a ScreenProgressDialog for the benefits catalogue screen. Each get call passes the
 * screen from its Provider to the catalogue module's provideScreenProgressDialog, which builds a
 * new dialog object.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue.BenefitsCatalogueScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BenefitsCatalogueScreenComponent_BenefitsCatalogueModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
    private final Provider<BenefitsCatalogueScreen> screenProvider;

    private BenefitsCatalogueScreenComponent_BenefitsCatalogueModule_ProvideScreenProgressDialogFactory(Provider<BenefitsCatalogueScreen> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override
    public ScreenProgressDialog get() {
        // The dialog is built around whichever screen object screenProvider returns at call time.
        // A null dialog from the module method triggers a NullPointerException with this message.
        return Preconditions.checkNotNull(BenefitsCatalogueScreenComponent$BenefitsCatalogueModule.provideScreenProgressDialog(this.screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ScreenProgressDialog> create(Provider<BenefitsCatalogueScreen> screenProvider) {
        return new BenefitsCatalogueScreenComponent_BenefitsCatalogueModule_ProvideScreenProgressDialogFactory(screenProvider);
    }
}
