/*
 * Supplies the preset alert dialog for the chat screen. Each get() reads the activity, the
 * Application, the service manager, the vibration helper, the chat service and the analytics
 * manager from six providers. It passes them in that order to the module's static method, which
 * constructs a new ChatPresetScreenAlertDialog. No module instance is held, and instances are made
 * only through create(). Nothing is cached, so two get() calls give two dialogs.
 */
package com.pridatro.driver.di.screen.impl.chat;

import android.app.Application;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatPresetScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Activity;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatV2ScreenComponent_ChatScreenModule_ProvideScreenAlertDialogFactory implements Factory<ChatPresetScreenAlertDialog> {
  /**
   * The activity provider comes first to match the first parameter of provideScreenAlertDialog;
   * field, constructor, create() and call order must stay aligned.
   */
  private final Provider<ChatV2Activity> chatV2ActivityProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GrabServiceManager> grabServiceManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<GrabChatService> grabChatServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private ChatV2ScreenComponent_ChatScreenModule_ProvideScreenAlertDialogFactory(
      Provider<ChatV2Activity> chatV2ActivityProvider,
      Provider<Application> applicationProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<GrabChatService> grabChatServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.chatV2ActivityProvider = chatV2ActivityProvider;
    this.applicationProvider = applicationProvider;
    this.grabServiceManagerProvider = grabServiceManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.grabChatServiceProvider = grabChatServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * All six providers are queried before the dialog is built, so if any of them throws, no dialog
   * is created. A null return from the module triggers a NullPointerException carrying the
   * message.
   */
  @Override
  public ChatPresetScreenAlertDialog get() {
    return Preconditions.checkNotNull(
        ChatV2ScreenComponent$ChatScreenModule.provideScreenAlertDialog(chatV2ActivityProvider.get(), applicationProvider.get(), grabServiceManagerProvider.get(), vibrateUtilsProvider.get(), grabChatServiceProvider.get(), analyticsManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The order mirrors the constructor and the module method; the six provider types all differ, so
   * a swapped argument fails to compile rather than wiring the wrong dependency.
   */
  public static Factory<ChatPresetScreenAlertDialog> create(
      Provider<ChatV2Activity> chatV2ActivityProvider,
      Provider<Application> applicationProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<GrabChatService> grabChatServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ChatV2ScreenComponent_ChatScreenModule_ProvideScreenAlertDialogFactory(chatV2ActivityProvider, applicationProvider, grabServiceManagerProvider, vibrateUtilsProvider, grabChatServiceProvider, analyticsManagerProvider);
  }
}
