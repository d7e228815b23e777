/*
 * Dagger factory that builds the list screen's item view model from three providers: the screen, a
 * vibration helper and an image downloader. get draws one value from each, in that order, and
 * passes them to the module's provideItemViewModel. The result is what the adapter factory
 * consumes. The constructor is private, so create is the entry point.
 */
package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListScreen;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListViewModel$WalletAddAccountListItemViewModel;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideItemViewModelFactory implements Factory {
    private final Provider<ImageDownloader> imageDownloaderProvider;
    private final Provider<WalletAddAccountListScreen> screenProvider;
    private final Provider<VibrateUtils> vibrateUtilsProvider;

    /**
     * The parameter order matches create and the module method. All three types differ, so a
     * swapped argument fails to compile.
     */
    private WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideItemViewModelFactory(Provider<WalletAddAccountListScreen> screenProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<ImageDownloader> imageDownloaderProvider) {
        this.screenProvider = screenProvider;
        this.vibrateUtilsProvider = vibrateUtilsProvider;
        this.imageDownloaderProvider = imageDownloaderProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Each get makes three separate provider calls and returns a new item view model, unless
        // the module returns null, which throws.
        return Preconditions.checkNotNull(WalletAddAccountListScreenComponent$WalletAddAccountListScreenModule.provideItemViewModel(this.screenProvider.get(), this.vibrateUtilsProvider.get(), this.imageDownloaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WalletAddAccountListViewModel$WalletAddAccountListItemViewModel> create(Provider<WalletAddAccountListScreen> screenProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<ImageDownloader> imageDownloaderProvider) {
        return new WalletAddAccountListScreenComponent_WalletAddAccountListScreenModule_ProvideItemViewModelFactory(screenProvider, vibrateUtilsProvider, imageDownloaderProvider);
    }
}
