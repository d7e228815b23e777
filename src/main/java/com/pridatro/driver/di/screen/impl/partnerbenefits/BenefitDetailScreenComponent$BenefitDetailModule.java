/*
 * Module methods for the benefit detail screen: they build its view model, create an
 * ImageDownloader tied to the screen, and expose the screen itself as the Activity binding.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import android.app.Activity;

import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail.BenefitDetailScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail.BenefitDetailViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.utils.ImageDownloader;

/**
 * The class is abstract with only static methods, so no module instance is ever needed. The
 * methods are package-private, so the factories in this package can call them.
 */
public abstract class BenefitDetailScreenComponent$BenefitDetailModule {

    static BenefitDetailViewModel provideBenefitDetailViewModel(
        BenefitDetailScreen screen, VibrateUtils vibrateUtils,
        ImageDownloader imageDownloader, PositionManager positionManager,
        SettingsSharedPrefs prefs, ResourcesProvider resourcesProvider, CalendarUtils calendarUtils) {
        return new BenefitDetailViewModel(screen, vibrateUtils, imageDownloader,
            positionManager, prefs, resourcesProvider, calendarUtils);
    }

    /**
     * Each call constructs a new ImageDownloader for the given screen, and nothing here shares one
     * across calls.
     */
    static ImageDownloader provideImageDownloader(BenefitDetailScreen screen) {
        return new ImageDownloader(screen);
    }

    /**
     * This returns the same object, so injecting Activity yields the BenefitDetailScreen itself.
     */
    static Activity provideActivity(BenefitDetailScreen screen) {
        return screen;
    }
}
