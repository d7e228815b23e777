package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutChooseAccountScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link CashOutChooseAccountScreen}
 */
public abstract class CashOutChooseAccountScreenComponent$Builder extends AndroidInjector.Builder<CashOutChooseAccountScreen> {}
