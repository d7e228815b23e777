/*
 * Adapts createCashTransactionResultViewModel to Dagger's Factory interface. The factory holds one
 * Provider per argument of that method. On each get(), it pulls a value from every provider and
 * passes them in the method's order. create() is the entry point, because the constructor is
 * private. Every get() call runs the module method again, and that method constructs a new view
 * model. Any sharing of a single view model therefore has to come from whoever holds this factory.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionResultScreen;
import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionResultViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideCashTransactionResultViewModelFactory implements Factory<CashTransactionResultViewModel> {
  /**
   * Providers are stored here and not called, so nothing is resolved until get() runs. Each field
   * maps to one parameter of createCashTransactionResultViewModel.
   */
  private final Provider<CashTransactionResultScreen> screenProvider;

  private final Provider<GrabMoneyService> grabMoneyServiceProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<ScreenProgressDialog> progressDialogProvider;

  private final Provider<LifecycleTransformer> lifecycleTransformerProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<ImageDownloader> imageDownloaderProvider;

  private final Provider<CalendarUtils> calendarUtilsProvider;

  private final Provider<JsonParser> jsonParserProvider;

  /**
   * This field holds a Provider of ResourcesProvider. Its get() yields the value passed last to
   * the module method.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * Only stores references and invokes no provider. A provider that fails does so only when get()
   * first calls it, not when the factory is built.
   */
  private CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideCashTransactionResultViewModelFactory(
      Provider<CashTransactionResultScreen> screenProvider,
      Provider<GrabMoneyService> grabMoneyServiceProvider, Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<ScreenProgressDialog> progressDialogProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<ImageDownloader> imageDownloaderProvider, Provider<CalendarUtils> calendarUtilsProvider,
      Provider<JsonParser> jsonParserProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.screenProvider = screenProvider;
    this.grabMoneyServiceProvider = grabMoneyServiceProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.imageDownloaderProvider = imageDownloaderProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final CashTransactionResultViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried from screenProvider
    // through resourcesProvider. If any provider's get() throws, the later providers are not
    // queried and no view model is built. checkNotNull throws a NullPointerException with the
    // given message if the module method returns null, which cannot happen here because that
    // method returns a newly constructed object.
    return Preconditions.checkNotNull(CashTransactionResultScreenComponent$CashTransactionScreenModule.createCashTransactionResultViewModel(screenProvider.get(), grabMoneyServiceProvider.get(), vibrateUtilsProvider.get(), progressDialogProvider.get(), lifecycleTransformerProvider.get(), currencyFormatterProvider.get(), imageDownloaderProvider.get(), calendarUtilsProvider.get(), jsonParserProvider.get(), resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the ten providers without calling them. The returned Factory's get() builds a fresh view
   * model each time it is called.
   */
  public static Factory<CashTransactionResultViewModel> create(
      Provider<CashTransactionResultScreen> screenProvider,
      Provider<GrabMoneyService> grabMoneyServiceProvider, Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<ScreenProgressDialog> progressDialogProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<ImageDownloader> imageDownloaderProvider, Provider<CalendarUtils> calendarUtilsProvider,
      Provider<JsonParser> jsonParserProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new CashTransactionResultScreenComponent_CashTransactionScreenModule_ProvideCashTransactionResultViewModelFactory(screenProvider, grabMoneyServiceProvider, vibrateUtilsProvider, progressDialogProvider, lifecycleTransformerProvider, currencyFormatterProvider, imageDownloaderProvider, calendarUtilsProvider, jsonParserProvider, resourcesProvider);
  }
}
