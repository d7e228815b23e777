/*
 * Wraps CashOutScreenV2's provideImageDownloader so an ImageDownloader can be requested on demand.
 * create keeps the screen provider, and each get fetches the screen and returns a new downloader
 * built on it.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutScreenV2;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashOutScreenComponentV2_CashOutScreenModule_ProvideImageDownloaderFactory implements Factory<ImageDownloader> {
  private final Provider<CashOutScreenV2> screenProvider;

  private CashOutScreenComponentV2_CashOutScreenModule_ProvideImageDownloaderFactory(Provider<CashOutScreenV2> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public ImageDownloader get() {
    // A null here would throw NullPointerException with this message; the module method uses new,
    // so it cannot return null.
    return Preconditions.checkNotNull(CashOutScreenComponentV2$CashOutScreenModule.provideImageDownloader(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageDownloader> create(Provider<CashOutScreenV2> screenProvider) {
    return new CashOutScreenComponentV2_CashOutScreenModule_ProvideImageDownloaderFactory(screenProvider);
  }
}
