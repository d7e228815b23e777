package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.ui.v5.activities.cashout.WithdrawBaseChoiceScreen;

/**
 * Injector for WithdrawBaseChoiceScreen.
 */
public interface WithdrawBaseChoiceComponent extends dagger.android.AndroidInjector<WithdrawBaseChoiceScreen> {
}
