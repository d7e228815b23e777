/*
 * Dagger factory that assembles the detail screen's WalletAddAccountDetailViewModel. create stores
 * seven providers, and each get draws one value from every provider and passes them to the
 * module's provideViewModel. That method reorders them for the view model constructor and adds the
 * country from Config. A null view model makes get throw instead of returning.
 */
package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountDetailScreen;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountDetailViewModel;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletAddAccountDetailcreenComponent_WalletAddAccountDetailScreenModule_ProvideViewModelFactory implements Factory {
    /**
     * The provider fields are declared alphabetically, but they are assigned and read in the
     * constructor's parameter order, starting with the screen.
     */
    private final Provider<ScreenProgressDialog> dialogProvider;
    private final Provider<ImageDownloader> imageDownloaderProvider;
    private final Provider<WalletAddAccountDetailScreen> screenProvider;
    private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;
    private final Provider<ScreenToast> toastProvider;
    private final Provider<LifecycleTransformer> transformerProvider;
    private final Provider<VibrateUtils> vibrateUtilsProvider;

    /**
     * The parameter order mirrors create and provideViewModel. All seven provider types differ, so
     * passing two of them in swapped positions fails to compile rather than wiring the wrong
     * dependency.
     */
    private WalletAddAccountDetailcreenComponent_WalletAddAccountDetailScreenModule_ProvideViewModelFactory(Provider<WalletAddAccountDetailScreen> screenProvider, Provider<ScreenToast> toastProvider, Provider<ScreenProgressDialog> dialogProvider, Provider<LifecycleTransformer> transformerProvider, Provider<SocketMessageSenderImpl> socketMessageSenderProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<ImageDownloader> imageDownloaderProvider) {
        this.screenProvider = screenProvider;
        this.toastProvider = toastProvider;
        this.dialogProvider = dialogProvider;
        this.transformerProvider = transformerProvider;
        this.socketMessageSenderProvider = socketMessageSenderProvider;
        this.vibrateUtilsProvider = vibrateUtilsProvider;
        this.imageDownloaderProvider = imageDownloaderProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Java evaluates these arguments left to right, so the screen provider is asked first and
        // the image downloader provider last, each once per get. Nothing is cached, so two calls
        // give two view models.
        return Preconditions.checkNotNull(WalletAddAccountDetailcreenComponent$WalletAddAccountDetailScreenModule.provideViewModel(this.screenProvider.get(), this.toastProvider.get(), this.dialogProvider.get(), this.transformerProvider.get(), this.socketMessageSenderProvider.get(), this.vibrateUtilsProvider.get(), this.imageDownloaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WalletAddAccountDetailViewModel> create(Provider<WalletAddAccountDetailScreen> screenProvider, Provider<ScreenToast> toastProvider, Provider<ScreenProgressDialog> dialogProvider, Provider<LifecycleTransformer> transformerProvider, Provider<SocketMessageSenderImpl> socketMessageSenderProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<ImageDownloader> imageDownloaderProvider) {
        return new WalletAddAccountDetailcreenComponent_WalletAddAccountDetailScreenModule_ProvideViewModelFactory(screenProvider, toastProvider, dialogProvider, transformerProvider, socketMessageSenderProvider, vibrateUtilsProvider, imageDownloaderProvider);
    }
}
