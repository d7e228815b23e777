/*
 * Builder seeded with a CashTransactionResultScreen instance, from which that screen's injector is
 * built.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionResultScreen;

public abstract class CashTransactionResultScreenComponent$Builder extends dagger.android.AndroidInjector.Builder<CashTransactionResultScreen> {
}
