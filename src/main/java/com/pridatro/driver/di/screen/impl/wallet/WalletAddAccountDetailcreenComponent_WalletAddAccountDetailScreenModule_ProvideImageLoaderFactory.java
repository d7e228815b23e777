/*
 * Dagger factory that produces an ImageDownloader for the detail screen. It pulls the screen from
 * its provider and hands it to the module's provideImageDownloader. The constructor is private, so
 * the static create method is the only way to build one.
 */
package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountDetailScreen;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletAddAccountDetailcreenComponent_WalletAddAccountDetailScreenModule_ProvideImageLoaderFactory implements Factory {
    private final Provider<WalletAddAccountDetailScreen> screenProvider;

    private WalletAddAccountDetailcreenComponent_WalletAddAccountDetailScreenModule_ProvideImageLoaderFactory(Provider<WalletAddAccountDetailScreen> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Each get asks the provider for a screen again and builds a new downloader, and a null
        // result throws with the quoted message.
        return Preconditions.checkNotNull(WalletAddAccountDetailcreenComponent$WalletAddAccountDetailScreenModule.provideImageDownloader(this.screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImageDownloader> create(Provider<WalletAddAccountDetailScreen> screenProvider) {
        return new WalletAddAccountDetailcreenComponent_WalletAddAccountDetailScreenModule_ProvideImageLoaderFactory(screenProvider);
    }
}
