/*
 * Builder seeded with a CashWalletScreenV2 instance, used to build its injector.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;

public abstract class CashWalletScreenComponentV2$Builder extends dagger.android.AndroidInjector.Builder<CashWalletScreenV2> {
}
