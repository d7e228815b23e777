/*
 * Supplies a ScreenToast for the benefits term screen. Each get call passes the screen from its
 * single Provider to BenefitsTermScreenComponent$BenefitsTermModule.provideScreenToast.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.term.BenefitsTermScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BenefitsTermScreenComponent_BenefitsTermModule_ProvideScreenToastFactory implements Factory<ScreenToast> {
    private final Provider<BenefitsTermScreen> screenProvider;

    private BenefitsTermScreenComponent_BenefitsTermModule_ProvideScreenToastFactory(Provider<BenefitsTermScreen> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override
    public ScreenToast get() {
        // The screen is fetched on every call instead of being kept in a field, and a null from
        // provideScreenToast becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(BenefitsTermScreenComponent$BenefitsTermModule.provideScreenToast(this.screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ScreenToast> create(Provider<BenefitsTermScreen> screenProvider) {
        return new BenefitsTermScreenComponent_BenefitsTermModule_ProvideScreenToastFactory(screenProvider);
    }
}
