/*
 * Holds the static builder methods that give the benefits catalogue screen its view model and
 * helpers, and each method constructs a new object on every call. The view model method forwards
 * its ten arguments to the BenefitsCatalogueViewModel constructor in the same order. The helpers
 * it receives therefore come from its caller, such as the matching factory classes in this
 * package. The class is abstract and has no instance members, so it is used only through these
 * static methods.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import android.app.Activity;

import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitsCatalogueAdapter;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue.BenefitsCatalogueScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue.BenefitsCatalogueViewModel;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.rest.benefits.PartnerBenefitsService;
import com.pridatro.driver.utils.ImageDownloader;

import rx.Scheduler;

public abstract class BenefitsCatalogueScreenComponent$BenefitsCatalogueModule {
    static BenefitsCatalogueViewModel provideBenefitsCatalogueViewModel(BenefitsCatalogueScreen screen, VibrateUtils vibrateUtils, ImageDownloader imageDownloader, BenefitsCatalogueAdapter benefitsCatalogueAdapter, PartnerBenefitsService partnerBenefitsService, PositionManager positionManager, Scheduler scheduler, ScreenProgressDialog screenProgressDialog, ResourcesProvider resourcesProvider, GrabServiceManager grabServiceManager) {
        return new BenefitsCatalogueViewModel(screen, vibrateUtils, imageDownloader, benefitsCatalogueAdapter, partnerBenefitsService, positionManager, scheduler, screenProgressDialog, resourcesProvider, grabServiceManager);
    }

    static ImageDownloader provideImageDownloader(BenefitsCatalogueScreen screen) {
        return new ImageDownloader(screen);
    }

    static BenefitsCatalogueAdapter provideBenefitsCatalogueAdapter() {
        return new BenefitsCatalogueAdapter();
    }

    static ScreenProgressDialog provideScreenProgressDialog(BenefitsCatalogueScreen screen) {
        return new ScreenProgressDialog(screen);
    }

    /**
     * Returns the screen object itself rather than a new Activity. This compiles only because
     * BenefitsCatalogueScreen is assignable to Activity, so a request for an Activity gets this
     * same screen.
     */
    static Activity provideActivity(BenefitsCatalogueScreen screen) {
        return screen;
    }
}
