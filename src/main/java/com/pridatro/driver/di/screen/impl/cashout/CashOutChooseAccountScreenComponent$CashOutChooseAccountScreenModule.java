/*
 * Supplies the cash-out choose-account screen's view model and two helpers built around that
 * screen. provideScreenToast and provideImageDownloader each wrap the given screen in a new
 * object. provideViewModel takes such helpers plus shared services and passes them to one
 * constructor call, adding the current country.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutChooseAccountScreen;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutChooseAccountViewModel;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.ImageDownloader;
import com.pridatro.driver.utils.config.Config;

/**
 * Module for {@link CashOutChooseAccountScreen}
 */
public class CashOutChooseAccountScreenComponent$CashOutChooseAccountScreenModule {

    /**
     * Reorders its inputs for the constructor: configSharedPreferences moves up to second place,
     * right after screen. Config.getCountry() is read anew on each call and goes eighth and last,
     * so parameter order and constructor order differ.
     */
    static CashOutChooseAccountViewModel provideViewModel(CashOutChooseAccountScreen screen, AnalyticsManager analyticsManager, VibrateUtils vibrateUtils, ConfigSharedPreferences configSharedPreferences, MainSharedPrefs mainSharedPrefs, ScreenToast screenToast, ImageDownloader imageDownloader) {
        return new CashOutChooseAccountViewModel(screen, configSharedPreferences, analyticsManager, vibrateUtils, mainSharedPrefs, screenToast, imageDownloader, Config.getCountry());
    }

    static ScreenToast provideScreenToast(CashOutChooseAccountScreen screen) {
        return new ScreenToast(screen);
    }

    /**
     * Each call makes a new ImageDownloader tied to the given screen, and the module keeps no
     * reference to it.
     */
    static ImageDownloader provideImageDownloader(CashOutChooseAccountScreen screen) {
        return new ImageDownloader(screen);
    }
}
