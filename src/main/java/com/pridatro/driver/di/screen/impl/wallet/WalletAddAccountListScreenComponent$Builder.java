/*
 * Abstract builder that takes a WalletAddAccountListScreen as its seed instance and builds the
 * injector for it.
 */
package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListScreen;

public abstract class WalletAddAccountListScreenComponent$Builder extends dagger.android.AndroidInjector.Builder<WalletAddAccountListScreen> {
}
