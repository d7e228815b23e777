/*
 * Abstract builder that takes a WalletScreenV2 as its seed instance and builds its injector.
 */
package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletScreenV2;

public abstract class WalletScreenComponentV2$Builder extends dagger.android.AndroidInjector.Builder<WalletScreenV2> {
}
