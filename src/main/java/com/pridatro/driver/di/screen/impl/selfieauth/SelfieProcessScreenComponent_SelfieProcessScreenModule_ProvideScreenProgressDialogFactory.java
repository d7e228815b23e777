/*
 * Supplies the selfie-process screen's progress dialog on demand: each get() fetches the screen
 * from its provider, passes it to the module's static provideProgressDialog, and refuses a null
 * result.
 */
package com.pridatro.driver.di.screen.impl.selfieauth;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.processing.SelfieProcessScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfieProcessScreenComponent_SelfieProcessScreenModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
    private final Provider<SelfieProcessScreen> selfieProcessScreenProvider;

    private SelfieProcessScreenComponent_SelfieProcessScreenModule_ProvideScreenProgressDialogFactory(Provider<SelfieProcessScreen> selfieProcessScreenProvider) {
        this.selfieProcessScreenProvider = selfieProcessScreenProvider;
    }

    @Override
    public ScreenProgressDialog get() {
        // The screen is resolved on every call, not cached, and a null dialog makes checkNotNull
        // throw a NullPointerException with the quoted message.
        return Preconditions.checkNotNull(SelfieProcessScreenComponent$SelfieProcessScreenModule.provideProgressDialog(selfieProcessScreenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ScreenProgressDialog> create(Provider<SelfieProcessScreen> selfieProcessScreenProvider) {
        return new SelfieProcessScreenComponent_SelfieProcessScreenModule_ProvideScreenProgressDialogFactory(selfieProcessScreenProvider);
    }
}
