/*
 * Static provider methods for the wallet add-account list screen, each built from one
 * WalletAddAccountListScreen argument or from objects made from it. The methods form a chain:
 * provideImageDownloader feeds provideItemViewModel, and its item view model feeds provideAdapter.
 * That adapter then goes into provideViewModel together with the toast, progress dialog and
 * lifecycle transformer from the remaining methods. The socket sender and vibration helper come
 * from outside this class.
 */
package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListScreen;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListScreen.WalletAddAccountListAdapter;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListViewModel;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListViewModel$WalletAddAccountListItemViewModel;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.ImageDownloader;

/**
 * Every method is static and constructs a new object per call, and the class keeps no fields.
 */
public class WalletAddAccountListScreenComponent$WalletAddAccountListScreenModule {
    static WalletAddAccountListViewModel provideViewModel(WalletAddAccountListScreen walletAddAccountListScreen, ScreenToast screenToast, ScreenProgressDialog screenProgressDialog, LifecycleTransformer lifecycleTransformer, SocketMessageSenderImpl socketMessageSenderImpl, VibrateUtils vibrateUtils, WalletAddAccountListScreen.WalletAddAccountListAdapter walletAddAccountListAdapter) {
        // The socket sender, received as the fifth argument, is passed first to the view model
        // constructor, while the other six keep their relative order.
        return new WalletAddAccountListViewModel(socketMessageSenderImpl, walletAddAccountListScreen, screenToast, screenProgressDialog, lifecycleTransformer, vibrateUtils, walletAddAccountListAdapter);
    }

    /**
     * This method needs only the item view model. Building an adapter therefore first requires the
     * screen, vibration helper and image downloader that provideItemViewModel takes.
     */
    static WalletAddAccountListScreen.WalletAddAccountListAdapter provideAdapter(WalletAddAccountListViewModel$WalletAddAccountListItemViewModel walletAddAccountListItemViewModel) {
        return new WalletAddAccountListScreen.WalletAddAccountListAdapter(walletAddAccountListItemViewModel);
    }

    static WalletAddAccountListViewModel$WalletAddAccountListItemViewModel provideItemViewModel(WalletAddAccountListScreen walletAddAccountListScreen, VibrateUtils vibrateUtils, ImageDownloader imageDownloader) {
        return new WalletAddAccountListViewModel$WalletAddAccountListItemViewModel(walletAddAccountListScreen, vibrateUtils, imageDownloader);
    }

    static LifecycleTransformer provideLifecycleTransformer(WalletAddAccountListScreen walletAddAccountListScreen) {
        return new LifecycleTransformer(walletAddAccountListScreen);
    }

    static ScreenToast provideScreenToast(WalletAddAccountListScreen walletAddAccountListScreen) {
        return new ScreenToast(walletAddAccountListScreen);
    }

    static ScreenProgressDialog provideScreenProgressDialog(WalletAddAccountListScreen walletAddAccountListScreen) {
        return new ScreenProgressDialog(walletAddAccountListScreen);
    }

    static ImageDownloader provideImageDownloader(WalletAddAccountListScreen walletAddAccountListScreen) {
        return new ImageDownloader(walletAddAccountListScreen);
    }
}
