/*
 * Do-nothing view used as IAvailabilityToggleView.NO_OP; showToggleStatus ignores both resource
 * ids.
 */
package com.pridatro.driver.app.core.availability;

import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;

final class IAvailabilityToggleView$1 implements IAvailabilityToggleView {

    @Override
    public final void showToggleStatus(@StringRes int statusTxt, @ColorRes int backgroundRes) {
    }
}
