/*
 * Supplies an ImageDownloader for the benefits category screen. Each get call reads the screen
 * from its Provider and passes it to the category module's provideImageDownloader, which builds a
 * new downloader around it.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.category.BenefitsCategoryScreen;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BenefitsCategoryScreenComponent_BenefitsCategoryModule_ProvideImageDownloaderFactory implements Factory<ImageDownloader> {
    private final Provider<BenefitsCategoryScreen> screenProvider;

    private BenefitsCategoryScreenComponent_BenefitsCategoryModule_ProvideImageDownloaderFactory(Provider<BenefitsCategoryScreen> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override
    public ImageDownloader get() {
        // Nothing is cached, so every get call yields a separate downloader, and a null result is
        // rejected by checkNotNull with this message.
        return Preconditions.checkNotNull(BenefitsCategoryScreenComponent$BenefitsCategoryModule.provideImageDownloader(this.screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImageDownloader> create(Provider<BenefitsCategoryScreen> screenProvider) {
        return new BenefitsCategoryScreenComponent_BenefitsCategoryModule_ProvideImageDownloaderFactory(screenProvider);
    }
}
