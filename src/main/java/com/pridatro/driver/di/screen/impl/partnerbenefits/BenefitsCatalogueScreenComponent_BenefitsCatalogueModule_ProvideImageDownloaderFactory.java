/*
 * Supplies an ImageDownloader for the benefits catalogue screen. Each get call reads the screen
 * from its Provider and hands it to the catalogue module's provideImageDownloader, which
 * constructs a new downloader around that screen.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue.BenefitsCatalogueScreen;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BenefitsCatalogueScreenComponent_BenefitsCatalogueModule_ProvideImageDownloaderFactory implements Factory<ImageDownloader> {
    private final Provider<BenefitsCatalogueScreen> screenProvider;

    private BenefitsCatalogueScreenComponent_BenefitsCatalogueModule_ProvideImageDownloaderFactory(Provider<BenefitsCatalogueScreen> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override
    public ImageDownloader get() {
        // Nothing is cached, so two get calls yield two separate downloaders. A null return would
        // be rejected by checkNotNull with this message.
        return Preconditions.checkNotNull(BenefitsCatalogueScreenComponent$BenefitsCatalogueModule.provideImageDownloader(this.screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImageDownloader> create(Provider<BenefitsCatalogueScreen> screenProvider) {
        return new BenefitsCatalogueScreenComponent_BenefitsCatalogueModule_ProvideImageDownloaderFactory(screenProvider);
    }
}
