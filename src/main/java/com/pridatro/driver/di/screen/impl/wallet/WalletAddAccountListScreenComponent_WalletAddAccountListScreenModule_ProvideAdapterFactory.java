/*
 * Dagger factory that yields the list screen's WalletAddAccountListAdapter: get takes an item view
 * model from the stored provider and hands it to the module's provideAdapter. Its input is the
 * item view model rather than the screen, so it sits one step down the chain. The private
 * constructor leaves create as the entry point.
 */
package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListScreen;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListViewModel$WalletAddAccountListItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideAdapterFactory implements Factory {
    private final Provider<WalletAddAccountListViewModel$WalletAddAccountListItemViewModel> itemViewModelProvider;

    private WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideAdapterFactory(Provider<WalletAddAccountListViewModel$WalletAddAccountListItemViewModel> itemViewModelProvider) {
        this.itemViewModelProvider = itemViewModelProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Each get obtains an item view model from the provider and wraps it in a new adapter, and
        // a null adapter throws with the quoted message.
        return Preconditions.checkNotNull(WalletAddAccountListScreenComponent$WalletAddAccountListScreenModule.provideAdapter(this.itemViewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WalletAddAccountListScreen.WalletAddAccountListAdapter> create(Provider<WalletAddAccountListViewModel$WalletAddAccountListItemViewModel> itemViewModelProvider) {
        return new WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideAdapterFactory(itemViewModelProvider);
    }
}
