/*
 * Supplies the SSL error screen's view model and the country settings it needs, as static methods
 * that the factories for this screen call.
 */
package com.pridatro.driver.di.screen.impl.ssl;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.landing.ssl.SslErrorScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.ssl.SslErrorScreenViewModel;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.config.country.CountryConfig;

public class SslErrorScreenComponent$SslErrorScreenModule {
    /**
     * Reads the country from Config on every call, so nothing is cached here.
     */
    static CountryConfig provideCountryConfig() {
        return Config.getCountry();
    }

    /**
     * Builds a new view model on each call from the screen, the country settings and the vibration
     * helper, in that order.
     */
    static SslErrorScreenViewModel provideSslErrorScreenViewModel(SslErrorScreen screen, CountryConfig countryConfig, VibrateUtils vibrateUtils) {
        return new SslErrorScreenViewModel(screen, countryConfig, vibrateUtils);
    }
}
