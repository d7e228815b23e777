/*
 * Dagger factory for the benefit detail screen's ImageDownloader, which the module builds from the
 * BenefitDetailScreen.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail.BenefitDetailScreen;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BenefitDetailScreenComponent_BenefitDetailModule_ProvideImageDownloaderFactory implements Factory<ImageDownloader> {
  private final Provider<BenefitDetailScreen> screenProvider;

  private BenefitDetailScreenComponent_BenefitDetailModule_ProvideImageDownloaderFactory(
      Provider<BenefitDetailScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public ImageDownloader get() {
    // provideImageDownloader calls new, so every get() returns a separate downloader for the
    // current screen. The factory itself does no sharing.
    return Preconditions.checkNotNull(
        BenefitDetailScreenComponent$BenefitDetailModule.provideImageDownloader(screenProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This stores the provider only; the screen is fetched on each get().
   */
  public static Factory<ImageDownloader> create(Provider<BenefitDetailScreen> screenProvider) {
    return new BenefitDetailScreenComponent_BenefitDetailModule_ProvideImageDownloaderFactory(screenProvider);
  }
}
