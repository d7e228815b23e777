/*
 * Formats the stored total rate. The -1 default for an unset value, or any other negative number,
 * shows the coming-soon text, while 12 goes through FormatUtils.formatInteger. The input must be
 * an Integer or the cast fails.
 */
package com.pridatro.driver.app.ui.v5.activities.profile;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.utils.FormatUtils;

import rx.functions.Func1;

class TotalRateFormatFunc implements Func1 {
    final ProfileViewModel viewModel;

    TotalRateFormatFunc(ProfileViewModel profileViewModel) {
        viewModel = profileViewModel;
    }

    @Override
    public Object call(Object orIntvalue) {
        Integer integerOrIntvalue = (Integer) orIntvalue;

        return integerOrIntvalue < 0
                ? viewModel.screen.getString(R.string.default_coming_soon)
                : FormatUtils.formatInteger(integerOrIntvalue);
    }
}
