package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletScreenV2;

/**
 * Injector for WalletScreenV2.
 */
public interface WalletScreenComponentV2 extends dagger.android.AndroidInjector<WalletScreenV2> {
}
