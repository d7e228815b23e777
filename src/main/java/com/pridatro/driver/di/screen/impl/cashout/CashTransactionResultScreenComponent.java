package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionResultScreen;

/**
 * Injector for CashTransactionResultScreen.
 */
public interface CashTransactionResultScreenComponent extends dagger.android.AndroidInjector<CashTransactionResultScreen> {
}
