/*
 * Formats a fare for display: a negative fare shows the coming-soon text, and any other value goes
 * through FormatUtils.format. For example, -1 gives the placeholder text and 0 is formatted.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.utils.FormatUtils;

import rx.functions.Func1;

public class HomeRepository$4 implements Func1 {
    final HomeRepository repository;

    public HomeRepository$4(HomeRepository homerepository) {
        repository = homerepository;
    }

    @Override
    public Object call(Object obj) {
        Float fare = (Float) obj;
        return fare.floatValue() < 0.0F ? repository.activity.getString(R.string.default_coming_soon) : FormatUtils.format(fare.floatValue());
    }
}
