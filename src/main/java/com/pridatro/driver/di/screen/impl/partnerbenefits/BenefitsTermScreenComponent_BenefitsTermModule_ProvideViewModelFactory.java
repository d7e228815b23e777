/*
 * Supplies a BenefitsTermViewModel by reading the screen, VibrateUtils and ScreenToast Providers
 * on every get call and passing their values, in that order, to the term module's
 * provideViewModel. The factory is built only through create and holds nothing but the three
 * Providers, so each get call resolves them afresh.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.term.BenefitsTermScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.term.BenefitsTermViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BenefitsTermScreenComponent_BenefitsTermModule_ProvideViewModelFactory implements Factory<BenefitsTermViewModel> {
    private final Provider<BenefitsTermScreen> screenProvider;
    private final Provider<VibrateUtils> vibrateUtilsProvider;
    private final Provider<ScreenToast> screenToastProvider;

    private BenefitsTermScreenComponent_BenefitsTermModule_ProvideViewModelFactory(Provider<BenefitsTermScreen> screenProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<ScreenToast> screenToastProvider) {
        this.screenProvider = screenProvider;
        this.vibrateUtilsProvider = vibrateUtilsProvider;
        this.screenToastProvider = screenToastProvider;
    }

    @Override
    public BenefitsTermViewModel get() {
        // Arguments resolve left to right, so the screen is obtained before the vibrate utils and
        // the toast. checkNotNull turns a null view model into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(BenefitsTermScreenComponent$BenefitsTermModule.provideViewModel(this.screenProvider.get(), this.vibrateUtilsProvider.get(), this.screenToastProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BenefitsTermViewModel> create(Provider<BenefitsTermScreen> screenProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<ScreenToast> screenToastProvider) {
        return new BenefitsTermScreenComponent_BenefitsTermModule_ProvideViewModelFactory(screenProvider, vibrateUtilsProvider, screenToastProvider);
    }
}
