package com.pridatro.driver.di.screen.impl.topup;

import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletScreenV2;

/**
 * Injector for CreditWalletScreenV2.
 */
public interface CreditWalletScreenComponentV2 extends dagger.android.AndroidInjector<CreditWalletScreenV2> {
}
