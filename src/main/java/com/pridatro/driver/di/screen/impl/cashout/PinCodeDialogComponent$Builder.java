/*
 * Builder type for an injector of PinCodeDialogActivity, adding nothing beyond
 * AndroidInjector.Builder.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.ui.v5.activities.cashout.PinCodeDialogActivity;

public abstract class PinCodeDialogComponent$Builder extends dagger.android.AndroidInjector.Builder<PinCodeDialogActivity> {
}
