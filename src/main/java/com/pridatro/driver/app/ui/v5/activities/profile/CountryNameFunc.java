/*
 * Turns a country code into its display name by pairing it with the device's default language,
 * e.g. "DE" on an English device gives "Germany"; a code that StringUtils.isEmpty reports empty
 * gives "".
 */
package com.pridatro.driver.app.ui.v5.activities.profile;

import com.pridatro.common.utils.StringUtils;

import java.util.Locale;

import rx.functions.Func1;

class CountryNameFunc implements Func1 {
    final ProfileViewModel viewModel;

    CountryNameFunc(ProfileViewModel profileViewModel) {
        viewModel = profileViewModel;
    }

    @Override
    public Object call(Object localeCountry) {
        String country = (String) localeCountry;
        return StringUtils.isEmpty(country)
                ? ""
                : new Locale(Locale.getDefault().getLanguage(), country).getDisplayCountry();
    }
}
