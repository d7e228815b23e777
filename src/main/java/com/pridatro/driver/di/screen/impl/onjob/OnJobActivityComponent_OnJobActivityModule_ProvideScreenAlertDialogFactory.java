/*
 * Dagger factory for the chat preset alert dialog used by the on-job screen. It holds six
 * providers, one per argument of the module's provideChatPresetAlertDialog, and on each get()
 * calls them all and passes their results in that same order. Nothing is cached here, so each
 * get() reaches the module method again; whether that yields a new dialog depends on that method.
 */
package com.pridatro.driver.di.screen.impl.onjob;

import android.app.Application;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatPresetScreenAlertDialog;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnJobActivityComponent_OnJobActivityModule_ProvideScreenAlertDialogFactory implements Factory<ChatPresetScreenAlertDialog> {
  /**
   * The provider order in the fields, the constructor and create() mirrors the module method's
   * parameter list, so keep all four aligned when adding or removing a dependency.
   */
  private final Provider<LifecycleSource> lifecycleSourceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GrabServiceManager> serviceManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<GrabChatService> chatServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private OnJobActivityComponent_OnJobActivityModule_ProvideScreenAlertDialogFactory(
      Provider<LifecycleSource> lifecycleSourceProvider, Provider<Application> applicationProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider, Provider<GrabChatService> chatServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.lifecycleSourceProvider = lifecycleSourceProvider;
    this.applicationProvider = applicationProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ChatPresetScreenAlertDialog get() {
    // The providers are called left to right: lifecycle source, application, service manager,
    // vibrate utils, chat service, analytics. A provider that throws stops the ones after it from
    // running. A null result from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        OnJobActivityComponent$OnJobActivityModule.provideChatPresetAlertDialog(lifecycleSourceProvider.get(), applicationProvider.get(), serviceManagerProvider.get(), vibrateUtilsProvider.get(), chatServiceProvider.get(), analyticsManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatPresetScreenAlertDialog> create(Provider<LifecycleSource> lifecycleSourceProvider,
      Provider<Application> applicationProvider, Provider<GrabServiceManager> serviceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider, Provider<GrabChatService> chatServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new OnJobActivityComponent_OnJobActivityModule_ProvideScreenAlertDialogFactory(lifecycleSourceProvider, applicationProvider, serviceManagerProvider, vibrateUtilsProvider, chatServiceProvider, analyticsManagerProvider);
  }
}
