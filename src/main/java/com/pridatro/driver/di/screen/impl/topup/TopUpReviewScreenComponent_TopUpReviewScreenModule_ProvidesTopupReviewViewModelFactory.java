/*
 * Builds a TopUpReviewViewModel by calling get on seven providers and passing the values straight
 * to the review module's providesTopupReviewViewModel. The arguments follow the module's parameter
 * order. Java evaluates them left to right, so the screen is resolved first and the lifecycle
 * transformer last. The providers are stored at construction and read only in get, so nothing is
 * resolved until a view model is requested, and every request calls all seven again.
 */
package com.pridatro.driver.di.screen.impl.topup;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpReviewScreen;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpReviewViewModel;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpReviewScreenComponent_TopUpReviewScreenModule_ProvidesTopupReviewViewModelFactory implements Factory<TopUpReviewViewModel> {
  private final Provider<TopUpReviewScreen> screen;

  /**
   * Typed to the concrete SocketMessageSenderImpl, so whatever supplies this provider must produce
   * that class.
   */
  private final Provider<SocketMessageSenderImpl> socketMessageSender;

  private final Provider<CurrencyFormatter> currencyFormatter;

  private final Provider<VibrateUtils> vibrateUtils;

  private final Provider<AnalyticsManager> analyticsManager;

  /**
   * The progress dialog and lifecycle transformer arrive as providers like the services, so they
   * are built or fetched only when get runs.
   */
  private final Provider<ScreenProgressDialog> progressDialog;

  private final Provider<LifecycleTransformer> lifecycleTransformer;

  @Override
  public TopUpReviewViewModel get() {
    // If the module method returns null, this throws a NullPointerException with the message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(TopUpReviewScreenComponent$TopUpReviewScreenModule.providesTopupReviewViewModel(screen.get(), socketMessageSender.get(), currencyFormatter.get(), vibrateUtils.get(), analyticsManager.get(), progressDialog.get(), lifecycleTransformer.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Private and side-effect free: it stores the seven providers and calls none of them.
   */
  private TopUpReviewScreenComponent_TopUpReviewScreenModule_ProvidesTopupReviewViewModelFactory(
      Provider<TopUpReviewScreen> screen, Provider<SocketMessageSenderImpl> socketMessageSender,
      Provider<CurrencyFormatter> currencyFormatter, Provider<VibrateUtils> vibrateUtils,
      Provider<AnalyticsManager> analyticsManager, Provider<ScreenProgressDialog> progressDialog,
      Provider<LifecycleTransformer> lifecycleTransformer) {
    this.screen = screen;
    this.socketMessageSender = socketMessageSender;
    this.currencyFormatter = currencyFormatter;
    this.vibrateUtils = vibrateUtils;
    this.analyticsManager = analyticsManager;
    this.progressDialog = progressDialog;
    this.lifecycleTransformer = lifecycleTransformer;
  }

  /**
   * Public counterpart of the constructor, with the same parameter order. Every parameter has its
   * own generic type, so swapping two providers is a compile error rather than a silent mix-up.
   */
  public static Factory<TopUpReviewViewModel> create(
      Provider<TopUpReviewScreen> screen, Provider<SocketMessageSenderImpl> socketMessageSender,
      Provider<CurrencyFormatter> currencyFormatter, Provider<VibrateUtils> vibrateUtils,
      Provider<AnalyticsManager> analyticsManager, Provider<ScreenProgressDialog> progressDialog,
      Provider<LifecycleTransformer> lifecycleTransformer) {
    return new TopUpReviewScreenComponent_TopUpReviewScreenModule_ProvidesTopupReviewViewModelFactory(screen, socketMessageSender, currencyFormatter, vibrateUtils, analyticsManager, progressDialog, lifecycleTransformer);
  }
}
