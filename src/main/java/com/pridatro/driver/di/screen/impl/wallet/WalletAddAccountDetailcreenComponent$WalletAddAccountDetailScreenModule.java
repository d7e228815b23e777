/*
 * Static provider methods that build the objects for the wallet add-account detail screen, each
 * from the WalletAddAccountDetailScreen instance passed in. provideViewModel consumes the toast,
 * progress dialog, lifecycle transformer and image downloader that the other four methods build.
 * It also takes a socket sender and a vibration helper that no method here creates, so all six
 * must be available before a view model can be made.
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
import com.pridatro.driver.utils.config.Config;

/**
 * Holds no state; every method is static and returns a new object on every call, so any sharing of
 * instances is up to the caller.
 */
public class WalletAddAccountDetailcreenComponent$WalletAddAccountDetailScreenModule {
    /**
     * The constructor order differs from this method's parameters: the socket sender goes after
     * the image downloader, and the screen fills two slots. Config.getCountry() is read on each call.
     */
    static WalletAddAccountDetailViewModel provideViewModel(WalletAddAccountDetailScreen walletAddAccountDetailScreen, ScreenToast screenToast, ScreenProgressDialog screenProgressDialog, LifecycleTransformer lifecycleTransformer, SocketMessageSenderImpl socketMessageSenderImpl, VibrateUtils vibrateUtils, ImageDownloader imageDownloader) {
        return new WalletAddAccountDetailViewModel(walletAddAccountDetailScreen, screenToast, screenProgressDialog, lifecycleTransformer, vibrateUtils, imageDownloader, socketMessageSenderImpl, walletAddAccountDetailScreen, Config.getCountry());
    }

    /**
     * The screen is handed to the transformer constructor, which ties each transformer to that one
     * screen object.
     */
    static LifecycleTransformer provideLifecycleTransformer(WalletAddAccountDetailScreen walletAddAccountDetailScreen) {
        return new LifecycleTransformer(walletAddAccountDetailScreen);
    }

    static ScreenToast provideScreenToast(WalletAddAccountDetailScreen walletAddAccountDetailScreen) {
        return new ScreenToast(walletAddAccountDetailScreen);
    }

    static ScreenProgressDialog provideScreenProgressDialog(WalletAddAccountDetailScreen walletAddAccountDetailScreen) {
        return new ScreenProgressDialog(walletAddAccountDetailScreen);
    }

    static ImageDownloader provideImageDownloader(WalletAddAccountDetailScreen walletAddAccountDetailScreen) {
        return new ImageDownloader(walletAddAccountDetailScreen);
    }
}
