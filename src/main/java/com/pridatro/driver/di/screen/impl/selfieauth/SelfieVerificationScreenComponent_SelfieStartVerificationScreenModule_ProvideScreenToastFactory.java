/*
 * Supplies the start-verification screen's toast helper: each get() fetches the screen and passes
 * it to the static provideToast, which returns a new ScreenToast.
 */
package com.pridatro.driver.di.screen.impl.selfieauth;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.verification.SelfieStartVerificationScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfieVerificationScreenComponent_SelfieStartVerificationScreenModule_ProvideScreenToastFactory implements Factory<ScreenToast> {
    private final Provider<SelfieStartVerificationScreen> selfieStartVerificationScreenProvider;

    private SelfieVerificationScreenComponent_SelfieStartVerificationScreenModule_ProvideScreenToastFactory(Provider<SelfieStartVerificationScreen> selfieStartVerificationScreenProvider) {
        this.selfieStartVerificationScreenProvider = selfieStartVerificationScreenProvider;
    }

    @Override
    public ScreenToast get() {
        // Because provideToast always constructs a new ScreenToast, each get() returns a distinct
        // instance, and checkNotNull never sees null.
        return Preconditions.checkNotNull(SelfieVerificationScreenComponent$SelfieStartVerificationScreenModule.provideToast(selfieStartVerificationScreenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ScreenToast> create(Provider<SelfieStartVerificationScreen> selfieStartVerificationScreenProvider) {
        return new SelfieVerificationScreenComponent_SelfieStartVerificationScreenModule_ProvideScreenToastFactory(selfieStartVerificationScreenProvider);
    }
}
