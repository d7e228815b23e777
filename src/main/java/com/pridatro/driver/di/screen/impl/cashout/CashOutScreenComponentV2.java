package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutScreenV2;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link CashOutScreenV2}
 */
public interface CashOutScreenComponentV2 extends AndroidInjector<CashOutScreenV2> {}
