/*
 * Abstract builder that takes a WalletAddAccountDetailScreen as its seed instance and builds the
 * injector for it.
 */
package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountDetailScreen;

public abstract class WalletAddAccountDetailcreenComponent$Builder extends dagger.android.AndroidInjector.Builder<WalletAddAccountDetailScreen> {
}
