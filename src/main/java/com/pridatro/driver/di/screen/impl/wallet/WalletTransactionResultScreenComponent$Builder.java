package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletTransactionResultScreen;

/**
 * Abstract builder that takes a WalletTransactionResultScreen as its seed instance and builds the
 * injector for it.
 */
public abstract class WalletTransactionResultScreenComponent$Builder extends dagger.android.AndroidInjector.Builder<WalletTransactionResultScreen> {
}
