/*
 * Dagger Factory for the scorecard detail presenter. create() stores six providers without calling
 * them. Each get() then resolves all six, in the order the module method declares its parameters,
 * and passes them to that method, which builds a new presenter and uses the screen for two of its
 * arguments. A null result is rejected with a NullPointerException carrying the fixed message.
 */
package com.pridatro.driver.di.screen.impl.incentive.detail;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.ScorecardDetailPresenter;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.ScorecardDetailScreen;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScorecardDetailComponent_ScorecardDetailScreenModule_ProvideScorecardDetailPresenterFactory implements Factory<ScorecardDetailPresenter> {
  private final Provider<ScorecardDetailScreen> screenProvider;

  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private final Provider<CalendarUtils> calendarUtilsProvider;

  /**
   * Supplies the transformer this presenter receives; whether it wraps the same screen depends on
   * the provider passed to create().
   */
  private final Provider<LifecycleTransformer> lifecycleTransformerProvider;

  private final Provider<ScreenProgressDialog> screenProgressDialogProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private ScorecardDetailComponent_ScorecardDetailScreenModule_ProvideScorecardDetailPresenterFactory(
      Provider<ScorecardDetailScreen> screenProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<ScreenProgressDialog> screenProgressDialogProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.screenProvider = screenProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
    this.screenProgressDialogProvider = screenProgressDialogProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Every call builds a new presenter, while reuse of the screen, sender and other inputs between
   * calls is decided by their providers; a provider that throws stops the call before the
   * presenter is built.
   */
  @Override
  public ScorecardDetailPresenter get() {
    return Preconditions.checkNotNull(
        ScorecardDetailComponent$ScorecardDetailScreenModule.provideScorecardDetailPresenter(screenProvider.get(), socketMessageSenderProvider.get(), calendarUtilsProvider.get(), lifecycleTransformerProvider.get(), screenProgressDialogProvider.get(), analyticsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Parameters are stored in the order given, so each provider must go in its matching slot; their
   * types differ, so a swap would not compile.
   */
  public static Factory<ScorecardDetailPresenter> create(
      Provider<ScorecardDetailScreen> screenProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<ScreenProgressDialog> screenProgressDialogProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ScorecardDetailComponent_ScorecardDetailScreenModule_ProvideScorecardDetailPresenterFactory(screenProvider, socketMessageSenderProvider, calendarUtilsProvider, lifecycleTransformerProvider, screenProgressDialogProvider, analyticsManagerProvider);
  }
}
