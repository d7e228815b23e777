/*
 * Static factories for the cash transaction review screen: a downloader bound to the screen feeds
 * a view model that also takes the currency formatter, vibration helper and analytics manager.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionReviewScreen;
import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionReviewViewModel;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.ImageDownloader;

/**
 * Provider methods for the CashTransactionReviewScreen graph.
 */
public class CashTransactionReviewScreenComponent$CashTransactionReviewScreenModule {
    /**
     * Each call returns a new view model, and nothing in this class caches it.
     */
    static CashTransactionReviewViewModel createCashTransactionReviewViewModel(CashTransactionReviewScreen screen,
            ImageDownloader imageDownloader, CurrencyFormatter currencyFormatter, VibrateUtils vibrateUtils,
            AnalyticsManager analyticsManager) {
        return new CashTransactionReviewViewModel(screen, imageDownloader, currencyFormatter, vibrateUtils, analyticsManager);
    }

    static ImageDownloader provideImageDownloader(CashTransactionReviewScreen screen) {
        // The screen is the downloader's only constructor argument, so each downloader is tied to
        // that one screen.
        return new ImageDownloader(screen);
    }
}
