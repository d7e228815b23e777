package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionReviewScreen;

/**
 * Injector for CashTransactionReviewScreen.
 */
public interface CashTransactionReviewScreenComponent extends dagger.android.AndroidInjector<CashTransactionReviewScreen> {
}
