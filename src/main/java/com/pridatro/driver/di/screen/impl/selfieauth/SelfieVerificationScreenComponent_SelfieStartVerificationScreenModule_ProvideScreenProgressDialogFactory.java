/*
 * Supplies the start-verification screen's progress dialog: each get() fetches the screen and lets
 * the static provideProgressDialog wrap it in a new ScreenProgressDialog.
 */
package com.pridatro.driver.di.screen.impl.selfieauth;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.verification.SelfieStartVerificationScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfieVerificationScreenComponent_SelfieStartVerificationScreenModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
    private final Provider<SelfieStartVerificationScreen> selfieStartVerificationScreenProvider;

    private SelfieVerificationScreenComponent_SelfieStartVerificationScreenModule_ProvideScreenProgressDialogFactory(Provider<SelfieStartVerificationScreen> selfieStartVerificationScreenProvider) {
        this.selfieStartVerificationScreenProvider = selfieStartVerificationScreenProvider;
    }

    @Override
    public ScreenProgressDialog get() {
        // Every call builds a fresh dialog because provideProgressDialog uses new. For the same
        // reason the null check cannot trigger as the module now stands.
        return Preconditions.checkNotNull(SelfieVerificationScreenComponent$SelfieStartVerificationScreenModule.provideProgressDialog(selfieStartVerificationScreenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ScreenProgressDialog> create(Provider<SelfieStartVerificationScreen> selfieStartVerificationScreenProvider) {
        return new SelfieVerificationScreenComponent_SelfieStartVerificationScreenModule_ProvideScreenProgressDialogFactory(selfieStartVerificationScreenProvider);
    }
}
