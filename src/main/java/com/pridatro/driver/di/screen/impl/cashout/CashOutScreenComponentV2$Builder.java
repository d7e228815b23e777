package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutScreenV2;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link CashOutScreenV2}
 */
public abstract class CashOutScreenComponentV2$Builder extends AndroidInjector.Builder<CashOutScreenV2> {}
