package com.pridatro.driver.di.screen.impl.history.cash;

import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionHistoryScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link CashTransactionHistoryScreen}
 */
public abstract class CashTransactionHistoryComponent$Builder extends AndroidInjector.Builder<CashTransactionHistoryScreen> {}
