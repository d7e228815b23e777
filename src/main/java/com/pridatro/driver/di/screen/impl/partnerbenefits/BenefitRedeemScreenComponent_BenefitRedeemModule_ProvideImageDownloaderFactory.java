/*
 * Supplies an ImageDownloader for the benefit redeem screen. Each get call passes the screen from
 * its single Provider to the module's provideImageDownloader.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem.BenefitRedeemScreen;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BenefitRedeemScreenComponent_BenefitRedeemModule_ProvideImageDownloaderFactory implements Factory<ImageDownloader> {
    private final Provider<BenefitRedeemScreen> screenProvider;

    private BenefitRedeemScreenComponent_BenefitRedeemModule_ProvideImageDownloaderFactory(Provider<BenefitRedeemScreen> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override
    public ImageDownloader get() {
        // The screen is fetched on every call rather than kept in a field, and a null from the
        // module method becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(BenefitRedeemScreenComponent$BenefitRedeemModule.provideImageDownloader(this.screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImageDownloader> create(Provider<BenefitRedeemScreen> screenProvider) {
        return new BenefitRedeemScreenComponent_BenefitRedeemModule_ProvideImageDownloaderFactory(screenProvider);
    }
}
