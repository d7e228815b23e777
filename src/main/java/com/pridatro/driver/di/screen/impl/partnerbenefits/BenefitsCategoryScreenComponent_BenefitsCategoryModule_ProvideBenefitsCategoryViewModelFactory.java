/*
 * Supplies a BenefitsCategoryViewModel by reading five Providers on each get call: screen, vibrate
 * utils, image downloader, adapter and Scheduler. Their values are passed in that order to the
 * category module's provideBenefitsCategoryViewModel. create is the only way to build the factory,
 * and it stores the Providers without calling them, so the dependencies are resolved at get time
 * and again on every call.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitsCatalogueAdapter;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.category.BenefitsCategoryScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.category.BenefitsCategoryViewModel;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class BenefitsCategoryScreenComponent_BenefitsCategoryModule_ProvideBenefitsCategoryViewModelFactory implements Factory<BenefitsCategoryViewModel> {
    private final Provider<BenefitsCategoryScreen> screenProvider;
    private final Provider<VibrateUtils> vibrateUtilsProvider;
    private final Provider<ImageDownloader> imageDownloaderProvider;
    private final Provider<BenefitsCatalogueAdapter> adapterProvider;
    private final Provider<Scheduler> schedulerProvider;

    /**
     * All five parameters have distinct Provider types, so a call that passes them in the wrong
     * order fails to compile.
     */
    private BenefitsCategoryScreenComponent_BenefitsCategoryModule_ProvideBenefitsCategoryViewModelFactory(Provider<BenefitsCategoryScreen> screenProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<ImageDownloader> imageDownloaderProvider, Provider<BenefitsCatalogueAdapter> adapterProvider, Provider<Scheduler> schedulerProvider) {
        this.screenProvider = screenProvider;
        this.vibrateUtilsProvider = vibrateUtilsProvider;
        this.imageDownloaderProvider = imageDownloaderProvider;
        this.adapterProvider = adapterProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public BenefitsCategoryViewModel get() {
        // The screen is resolved first and the Scheduler last. If the module method returns null,
        // checkNotNull throws a NullPointerException with this message.
        return Preconditions.checkNotNull(BenefitsCategoryScreenComponent$BenefitsCategoryModule.provideBenefitsCategoryViewModel(this.screenProvider.get(), this.vibrateUtilsProvider.get(), this.imageDownloaderProvider.get(), this.adapterProvider.get(), this.schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BenefitsCategoryViewModel> create(Provider<BenefitsCategoryScreen> screenProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<ImageDownloader> imageDownloaderProvider, Provider<BenefitsCatalogueAdapter> adapterProvider, Provider<Scheduler> schedulerProvider) {
        return new BenefitsCategoryScreenComponent_BenefitsCategoryModule_ProvideBenefitsCategoryViewModelFactory(screenProvider, vibrateUtilsProvider, imageDownloaderProvider, adapterProvider, schedulerProvider);
    }
}
