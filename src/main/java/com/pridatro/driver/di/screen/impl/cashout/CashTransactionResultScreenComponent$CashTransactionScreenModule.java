/*
 * Supplies the objects a cash transaction result screen needs. Each static method builds one new
 * instance, and most of them are bound to the screen passed in.
 * createCashTransactionResultViewModel combines ten of these objects into the view model. The
 * progress dialog, lifecycle transformer and image downloader it accepts have the same types the
 * screen-based methods here return. The resources provider is built from the Application instead
 * of the screen. The factory classes beside this module reach these methods as static calls, so no
 * module instance is needed to run them.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import android.app.Application;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.core.res.AppResourcesProviderImpl;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionResultScreen;
import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionResultViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.utils.ImageDownloader;
import com.pridatro.driver.utils.config.Config;

public class CashTransactionResultScreenComponent$CashTransactionScreenModule {
  /**
   * Passes its ten arguments to the view model constructor in the same order. Adding a dependency
   * means changing this signature together with the matching factory's provider fields, create()
   * parameters and get() call.
   */
  static CashTransactionResultViewModel createCashTransactionResultViewModel(CashTransactionResultScreen screen, GrabMoneyService grabMoneyService, VibrateUtils vibrateUtils, ScreenProgressDialog progressDialog, LifecycleTransformer lifecycleTransformer, CurrencyFormatter currencyFormatter, ImageDownloader imageDownloader, CalendarUtils calendarUtils, JsonParser jsonParser, ResourcesProvider resourcesProvider) {
    return new CashTransactionResultViewModel(screen, grabMoneyService, vibrateUtils, progressDialog, lifecycleTransformer, currencyFormatter, imageDownloader, calendarUtils, jsonParser, resourcesProvider);
  }

  static LifecycleTransformer provideLifecycleTransformer(CashTransactionResultScreen screen) {
    return new LifecycleTransformer(screen);
  }

  static ScreenProgressDialog provideScreenProgressDialog(CashTransactionResultScreen screen) {
    return new ScreenProgressDialog(screen);
  }

  static ImageDownloader provideImageDownloader(CashTransactionResultScreen screen) {
    return new ImageDownloader(screen);
  }

  /**
   * Config.getConverter() is read at call time rather than injected, so each resources provider
   * takes whatever converter Config holds at the moment it is created.
   */
  static ResourcesProvider provideResourcesProvider(Application application) {
    return new AppResourcesProviderImpl(application, Config.getConverter());
  }
}
