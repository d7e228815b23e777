/*
 * Holds static builder methods for the benefits category screen, and each one constructs a new
 * object per call. The view model method forwards its five arguments to the
 * BenefitsCategoryViewModel constructor in the same order. The image downloader is built around
 * the given screen, and the adapter needs no input; this screen reuses the
 * BenefitsCatalogueAdapter type.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitsCatalogueAdapter;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.category.BenefitsCategoryScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.category.BenefitsCategoryViewModel;
import com.pridatro.driver.utils.ImageDownloader;

import rx.Scheduler;

public abstract class BenefitsCategoryScreenComponent$BenefitsCategoryModule {
    static BenefitsCategoryViewModel provideBenefitsCategoryViewModel(BenefitsCategoryScreen screen, VibrateUtils vibrateUtils, ImageDownloader imageDownloader, BenefitsCatalogueAdapter benefitsCatalogueAdapter, Scheduler scheduler) {
        return new BenefitsCategoryViewModel(screen, vibrateUtils, imageDownloader, benefitsCatalogueAdapter, scheduler);
    }

    static ImageDownloader provideImageDownloader(BenefitsCategoryScreen screen) {
        return new ImageDownloader(screen);
    }

    static BenefitsCatalogueAdapter provideBenefitsCatalogueAdapter() {
        return new BenefitsCatalogueAdapter();
    }
}
