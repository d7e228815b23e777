/*
 * Builder seeded with a CashTransactionReviewScreen instance, from which the review screen's
 * injector is built.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionReviewScreen;

public abstract class CashTransactionReviewScreenComponent$Builder extends dagger.android.AndroidInjector.Builder<CashTransactionReviewScreen> {
}
