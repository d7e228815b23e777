package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListScreen;

/**
 * Injector for WalletAddAccountListScreen.
 */
public interface WalletAddAccountListScreenComponent extends dagger.android.AndroidInjector<WalletAddAccountListScreen> {
}
