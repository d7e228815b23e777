/*
 * Dagger factory that yields an ImageDownloader for the list screen by passing the screen from its
 * provider to the module's provideImageDownloader. In the module, that downloader is an input to
 * provideItemViewModel. Instances are created only through create.
 */
package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListScreen;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideImageDownloaderFactory implements Factory {
    private final Provider<WalletAddAccountListScreen> screenProvider;

    private WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideImageDownloaderFactory(Provider<WalletAddAccountListScreen> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // No instance is cached: each get fetches the screen again and builds a new downloader,
        // throwing if the module returns null.
        return Preconditions.checkNotNull(WalletAddAccountListScreenComponent$WalletAddAccountListScreenModule.provideImageDownloader(this.screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImageDownloader> create(Provider<WalletAddAccountListScreen> screenProvider) {
        return new WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideImageDownloaderFactory(screenProvider);
    }
}
