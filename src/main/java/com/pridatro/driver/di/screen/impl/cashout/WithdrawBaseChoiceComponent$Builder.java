/*
 * Builder seeded with a WithdrawBaseChoiceScreen instance, used to build its injector.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.ui.v5.activities.cashout.WithdrawBaseChoiceScreen;

public abstract class WithdrawBaseChoiceComponent$Builder extends dagger.android.AndroidInjector.Builder<WithdrawBaseChoiceScreen> {
}
