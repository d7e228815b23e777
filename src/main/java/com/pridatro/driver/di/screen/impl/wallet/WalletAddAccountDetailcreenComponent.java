package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountDetailScreen;

/**
 * Injector for WalletAddAccountDetailScreen.
 */
public interface WalletAddAccountDetailcreenComponent extends dagger.android.AndroidInjector<WalletAddAccountDetailScreen> {
}
