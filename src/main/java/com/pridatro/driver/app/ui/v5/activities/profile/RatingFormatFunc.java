/*
 * Formats the stored rating for display. A negative value such as -1.0 shows the coming-soon text,
 * while 4.5 goes through FormatUtils.formatDecimal. The input must be a Float or the cast fails.
 */
package com.pridatro.driver.app.ui.v5.activities.profile;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.utils.FormatUtils;

import rx.functions.Func1;

class RatingFormatFunc implements Func1 {
    final ProfileViewModel viewModel;

    RatingFormatFunc(ProfileViewModel profileViewModel) {
        viewModel = profileViewModel;
    }

    @Override
    public Object call(Object orIntvalue) {
        Float floatOrIntvalue = (Float) orIntvalue;
        return floatOrIntvalue.floatValue() < 0.0F
                ? viewModel.screen.getString(R.string.default_coming_soon)
                : FormatUtils.formatDecimal(floatOrIntvalue.floatValue());
    }
}
