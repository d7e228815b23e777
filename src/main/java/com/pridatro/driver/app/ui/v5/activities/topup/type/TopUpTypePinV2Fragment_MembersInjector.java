/*
 * Static setters, one per dependency of TopUpTypePinV2Fragment. Each writes its argument, without
 * checks, into the fragment's package-visible field of the same name. Nothing enforces their order
 * or that all of them are called.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.type;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

public final class TopUpTypePinV2Fragment_MembersInjector {
  public static void injectAnalyticsManager(TopUpTypePinV2Fragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectConnectionStatusHolder(TopUpTypePinV2Fragment instance, ConnectionStatusHolder connectionStatusHolder) {
    instance.connectionStatusHolder = connectionStatusHolder;
  }

  public static void injectInputMethodHelper(TopUpTypePinV2Fragment instance, InputMethodHelper inputMethodHelper) {
    instance.inputMethodHelper = inputMethodHelper;
  }

  public static void injectMainSharedPrefs(TopUpTypePinV2Fragment instance, MainSharedPrefs mainSharedPrefs) {
    instance.mainSharedPrefs = mainSharedPrefs;
  }

  public static void injectProgressDialog(TopUpTypePinV2Fragment instance, ScreenProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  /**
   * Takes the concrete SocketMessageSenderImpl rather than an interface type, so only that class
   * or a subclass can be passed in.
   */
  public static void injectSocketMessageSender(TopUpTypePinV2Fragment instance, SocketMessageSenderImpl socketMessageSender) {
    instance.socketMessageSender = socketMessageSender;
  }

  public static void injectVibrateUtils(TopUpTypePinV2Fragment instance, VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }
}
