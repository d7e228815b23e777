/*
 * Module methods for the benefit redeem screen: they build its view model from the screen and four
 * helpers, and create an ImageDownloader for that screen.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem.BenefitRedeemScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem.BenefitRedeemViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.utils.ImageDownloader;

/**
 * The class is abstract with static methods only, so callers never need an instance.
 */
public abstract class BenefitRedeemScreenComponent$BenefitRedeemModule {

    static BenefitRedeemViewModel provideBenefitRedeemViewModel(BenefitRedeemScreen screen,
        VibrateUtils vibrateUtils, CalendarUtils calendarUtils,
        ImageDownloader imageDownloader, MainSharedPrefs mainSharedPrefs) {
        return new BenefitRedeemViewModel(screen, vibrateUtils, calendarUtils,
            imageDownloader, mainSharedPrefs);
    }

    /**
     * Each call makes a new ImageDownloader. The view model receives whichever one its caller
     * passes in.
     */
    static ImageDownloader provideImageDownloader(BenefitRedeemScreen screen) {
        return new ImageDownloader(screen);
    }
}
