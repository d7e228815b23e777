/*
 * Injector for PinCodeDialogActivity, declaring no members beyond those of AndroidInjector.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.ui.v5.activities.cashout.PinCodeDialogActivity;

public interface PinCodeDialogComponent extends dagger.android.AndroidInjector<PinCodeDialogActivity> {
}
