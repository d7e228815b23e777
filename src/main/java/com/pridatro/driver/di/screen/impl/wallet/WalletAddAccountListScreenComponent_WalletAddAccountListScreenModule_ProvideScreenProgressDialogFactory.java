/*
 * Dagger factory that yields a ScreenProgressDialog for the list screen by passing the screen from
 * its provider to the module's provideScreenProgressDialog. That dialog is one of the list view
 * model's inputs. Only create builds instances, since the constructor is private.
 */
package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideScreenProgressDialogFactory implements Factory {
    private final Provider<WalletAddAccountListScreen> screenProvider;

    private WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideScreenProgressDialogFactory(Provider<WalletAddAccountListScreen> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Each get creates a new dialog object from a newly requested screen, and it throws if the
        // module ever returns null.
        return Preconditions.checkNotNull(WalletAddAccountListScreenComponent$WalletAddAccountListScreenModule.provideScreenProgressDialog(this.screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ScreenProgressDialog> create(Provider<WalletAddAccountListScreen> screenProvider) {
        return new WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideScreenProgressDialogFactory(screenProvider);
    }
}
