/*
 * Wraps the module's provideImageDownloader in a Factory so an ImageDownloader can be requested on
 * demand. create stores the screen provider, and each get pulls the screen from it and builds a
 * new downloader.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutChooseAccountScreen;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashOutChooseAccountScreenComponent_CashOutChooseAccountScreenModule_ProvideImageDownloaderFactory implements Factory<ImageDownloader> {
  private final Provider<CashOutChooseAccountScreen> screenProvider;

  private CashOutChooseAccountScreenComponent_CashOutChooseAccountScreenModule_ProvideImageDownloaderFactory(Provider<CashOutChooseAccountScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public ImageDownloader get() {
    // A null result would throw NullPointerException with this message; the module method uses a
    // new expression, so it cannot return null.
    return Preconditions.checkNotNull(CashOutChooseAccountScreenComponent$CashOutChooseAccountScreenModule.provideImageDownloader(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageDownloader> create(Provider<CashOutChooseAccountScreen> screenProvider) {
    return new CashOutChooseAccountScreenComponent_CashOutChooseAccountScreenModule_ProvideImageDownloaderFactory(screenProvider);
  }
}
