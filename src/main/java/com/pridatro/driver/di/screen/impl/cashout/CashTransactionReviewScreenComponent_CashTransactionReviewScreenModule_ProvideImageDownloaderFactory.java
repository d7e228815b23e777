/*
 * Wraps provideImageDownloader of the review screen's module as a Dagger Factory. It keeps a
 * Provider for the review screen and passes the screen that provider returns to that method on
 * each get().
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionReviewScreen;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashTransactionReviewScreenComponent_CashTransactionReviewScreenModule_ProvideImageDownloaderFactory implements Factory<ImageDownloader> {
  private final Provider<CashTransactionReviewScreen> screenProvider;

  private CashTransactionReviewScreenComponent_CashTransactionReviewScreenModule_ProvideImageDownloaderFactory(
      Provider<CashTransactionReviewScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public final ImageDownloader get() {
    // The screen is resolved afresh on every call. Whatever the module method returns is checked,
    // and a null raises a NullPointerException with the given message.
    return Preconditions.checkNotNull(CashTransactionReviewScreenComponent$CashTransactionReviewScreenModule.provideImageDownloader(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageDownloader> create(
      Provider<CashTransactionReviewScreen> screenProvider) {
    return new CashTransactionReviewScreenComponent_CashTransactionReviewScreenModule_ProvideImageDownloaderFactory(screenProvider);
  }
}
