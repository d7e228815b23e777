/*
 * Adapts createCashTransactionReviewViewModel from the review screen's module to Dagger's Factory
 * interface. It keeps five providers, one per parameter of that method: the review screen, an
 * image downloader, a currency formatter, vibration utilities and an analytics manager. Each get()
 * queries all five providers and hands their values to the module method. As a result, every call
 * runs that method again with whatever the providers return at that moment.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionReviewScreen;
import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionReviewViewModel;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashTransactionReviewScreenComponent_CashTransactionReviewScreenModule_ProvideCashTransactionReviewViewModelFactory implements Factory<CashTransactionReviewViewModel> {
  private final Provider<CashTransactionReviewScreen> screenProvider;

  private final Provider<ImageDownloader> imageDownloaderProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the providers without resolving them. Their order matches both the module method's
   * parameters and the arguments of create(), so all three lists must change together.
   */
  private CashTransactionReviewScreenComponent_CashTransactionReviewScreenModule_ProvideCashTransactionReviewViewModelFactory(
      Provider<CashTransactionReviewScreen> screenProvider,
      Provider<ImageDownloader> imageDownloaderProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.screenProvider = screenProvider;
    this.imageDownloaderProvider = imageDownloaderProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public final CashTransactionReviewViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later ones from
    // being queried. checkNotNull rejects a null view model with a NullPointerException carrying
    // the given message.
    return Preconditions.checkNotNull(CashTransactionReviewScreenComponent$CashTransactionReviewScreenModule.createCashTransactionReviewViewModel(screenProvider.get(), imageDownloaderProvider.get(), currencyFormatterProvider.get(), vibrateUtilsProvider.get(), analyticsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Public entry point, because the constructor is private. The providers are wrapped but not
   * called.
   */
  public static Factory<CashTransactionReviewViewModel> create(
      Provider<CashTransactionReviewScreen> screenProvider,
      Provider<ImageDownloader> imageDownloaderProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CashTransactionReviewScreenComponent_CashTransactionReviewScreenModule_ProvideCashTransactionReviewViewModelFactory(screenProvider, imageDownloaderProvider, currencyFormatterProvider, vibrateUtilsProvider, analyticsManagerProvider);
  }
}
