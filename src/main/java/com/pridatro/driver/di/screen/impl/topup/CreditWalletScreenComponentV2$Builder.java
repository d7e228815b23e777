/*
 * Abstract builder that takes a CreditWalletScreenV2 as its seed instance and builds its injector.
 */
package com.pridatro.driver.di.screen.impl.topup;

import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletScreenV2;

public abstract class CreditWalletScreenComponentV2$Builder extends dagger.android.AndroidInjector.Builder<CreditWalletScreenV2> {
}
