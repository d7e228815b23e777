package com.pridatro.driver.di.screen.impl.history.cash;

import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionHistoryScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link CashTransactionHistoryScreen}
 */
public interface CashTransactionHistoryComponent extends AndroidInjector<CashTransactionHistoryScreen> {}
