/*
 * Wraps provideImageDownloader as a Dagger Factory. It keeps a Provider for the result screen, and
 * on each get() it asks that provider for the screen and builds a new ImageDownloader bound to it.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionResultScreen;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideImageDownloaderFactory implements Factory<ImageDownloader> {
  private final Provider<CashTransactionResultScreen> screenProvider;

  private CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideImageDownloaderFactory(
      Provider<CashTransactionResultScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public final ImageDownloader get() {
    // The screen is fetched from the provider on every call rather than stored. checkNotNull turns
    // a null module result into a NullPointerException with the given message.
    return Preconditions.checkNotNull(CashTransactionResultScreenComponent$CashTransactionScreenModule.provideImageDownloader(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageDownloader> create(
      Provider<CashTransactionResultScreen> screenProvider) {
    return new CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideImageDownloaderFactory(screenProvider);
  }
}
