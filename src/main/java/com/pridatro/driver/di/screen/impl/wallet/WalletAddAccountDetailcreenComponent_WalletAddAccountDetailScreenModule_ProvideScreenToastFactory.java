/*
 * Dagger factory that yields a ScreenToast for the detail screen, built by the module's
 * provideScreenToast from the screen its provider supplies. Callers obtain instances through the
 * static create method, since the constructor is private.
 */
package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountDetailScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletAddAccountDetailcreenComponent_WalletAddAccountDetailScreenModule_ProvideScreenToastFactory implements Factory {
    private final Provider<WalletAddAccountDetailScreen> screenProvider;

    private WalletAddAccountDetailcreenComponent_WalletAddAccountDetailScreenModule_ProvideScreenToastFactory(Provider<WalletAddAccountDetailScreen> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Every get builds a new toast helper rather than reusing one, and a null from the module
        // throws with the quoted message.
        return Preconditions.checkNotNull(WalletAddAccountDetailcreenComponent$WalletAddAccountDetailScreenModule.provideScreenToast(this.screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ScreenToast> create(Provider<WalletAddAccountDetailScreen> screenProvider) {
        return new WalletAddAccountDetailcreenComponent_WalletAddAccountDetailScreenModule_ProvideScreenToastFactory(screenProvider);
    }
}
