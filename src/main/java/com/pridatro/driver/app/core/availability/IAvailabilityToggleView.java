/*
 * Callback through which the availability view model shows a status message on a coloured
 * background, both given as resource ids; NO_OP ignores them.
 */
package com.pridatro.driver.app.core.availability;

import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.annotation.UiThread;

public interface IAvailabilityToggleView {

    IAvailabilityToggleView NO_OP = new IAvailabilityToggleView$1();

    @UiThread
    void showToggleStatus(@StringRes int statusTxt, @ColorRes int backgroundRes);
}
