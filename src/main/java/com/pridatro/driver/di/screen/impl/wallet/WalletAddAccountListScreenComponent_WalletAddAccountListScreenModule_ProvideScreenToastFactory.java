/*
 * Dagger factory that yields a ScreenToast for the list screen, built by the module's
 * provideScreenToast from the screen its provider returns; the toast is an input to the list view
 * model. Since the constructor is private, create is the only way in.
 */
package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideScreenToastFactory implements Factory {
    private final Provider<WalletAddAccountListScreen> screenProvider;

    private WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideScreenToastFactory(Provider<WalletAddAccountListScreen> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Nothing is cached, so every get returns a new toast helper, and a null result throws
        // with the quoted message.
        return Preconditions.checkNotNull(WalletAddAccountListScreenComponent$WalletAddAccountListScreenModule.provideScreenToast(this.screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ScreenToast> create(Provider<WalletAddAccountListScreen> screenProvider) {
        return new WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideScreenToastFactory(screenProvider);
    }
}
