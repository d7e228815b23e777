/*
 * Two click handlers for the SSL error screen. Each gives a medium vibration first when vibration
 * is enabled, then leaves for another screen. One opens the system date settings. The other opens
 * the country's help centre URL through ChromeCustomTabsUtil, using the screen as context.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.ssl;

import android.content.Intent;
import android.provider.Settings;
import android.support.annotation.NonNull;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.utils.ChromeCustomTabsUtil;
import com.pridatro.driver.utils.config.country.CountryConfig;

/**
 * Actions of the SSL error screen: a wrong device clock is the usual cause of a failed handshake,
 * so it offers the date settings, and the country's help centre.
 */
public class SslErrorScreenViewModel {

    final SslErrorScreen screen;
    final CountryConfig countryConfig;
    final VibrateUtils vibrateUtils;

    public SslErrorScreenViewModel(@NonNull SslErrorScreen screen, @NonNull CountryConfig countryConfig,
                                   @NonNull VibrateUtils vibrateUtils) {
        this.screen = screen;
        this.countryConfig = countryConfig;
        this.vibrateUtils = vibrateUtils;
    }

    public final void openDateSettings() {
        vibrateUtils.vibrateMediumIfEnabled();
        // A plain system settings intent. The error screen is not finished, so it stays in the
        // back stack and pressing back from settings returns here.
        screen.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
    }

    public final void openHelp() {
        vibrateUtils.vibrateMediumIfEnabled();
        ChromeCustomTabsUtil.openUrl(screen, countryConfig.getHelpCenterUrl());
    }
}
