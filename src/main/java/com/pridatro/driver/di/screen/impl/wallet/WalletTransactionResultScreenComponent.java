package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletTransactionResultScreen;

/**
 * Injector for WalletTransactionResultScreen, a child of the screen that shows it.
 */
public interface WalletTransactionResultScreenComponent extends dagger.android.AndroidInjector<WalletTransactionResultScreen> {
}
