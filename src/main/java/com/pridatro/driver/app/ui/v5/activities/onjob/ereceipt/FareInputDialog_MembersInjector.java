/*
 * Sets the two injected fields of FareInputDialog, pulling one instance from each provider on each
 * injectMembers call. The static inject methods assign the dialog's package-private fields
 * directly, which is why those fields are not private. Either one can also be called on its own to
 * set a single field.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FareInputDialog_MembersInjector implements MembersInjector<FareInputDialog> {
  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  public FareInputDialog_MembersInjector(Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  public static MembersInjector<FareInputDialog> create(
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    return new FareInputDialog_MembersInjector(currencyFormatterProvider, vibrateUtilsProvider);
  }

  @Override
  public void injectMembers(FareInputDialog instance) {
    // Both fields are set on every call, currencyFormatter first; the dialog needs
    // currencyFormatter in onViewCreated and vibrateUtils on every click.
    injectCurrencyFormatter(instance, currencyFormatterProvider.get());
    injectVibrateUtils(instance, vibrateUtilsProvider.get());
  }

  public static void injectCurrencyFormatter(FareInputDialog instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectVibrateUtils(FareInputDialog instance, VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }
}
