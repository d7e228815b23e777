/*
 * Writes each injected dependency straight into the matching package-visible field of a chat
 * screen, with one static setter per field. The setters themselves impose no order. All of them
 * must still run before onViewBound, because that method uses the adapter and, through loadChat,
 * the presenter, the job source and the visibility rules. The click handlers also rely on the
 * vibration helper and analytics. No setter checks for null, so a null argument only shows up
 * later, when the screen first uses that field.
 */
package com.pridatro.driver.app.ui.v5.activities.chat.v2;

import com.pridatro.chat.GrabChatPresenter;
import com.pridatro.chat.GrabChatService;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.job.JobElementsVisibility;

public final class ChatV2Activity_MembersInjector {
  public static void injectVibrateUtils(ChatV2Activity instance, VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }

  public static void injectJobDao(ChatV2Activity instance, RxJobsDAO jobDao) {
    instance.jobDao = jobDao;
  }

  public static void injectAnalyticsManager(ChatV2Activity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAdapter(ChatV2Activity instance, ChatV2Adapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresetDialog(ChatV2Activity instance, ChatPresetScreenAlertDialog presetDialog) {
    instance.presetDialog = presetDialog;
  }

  public static void injectPresenter(ChatV2Activity instance, GrabChatPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectChatService(ChatV2Activity instance, GrabChatService chatService) {
    instance.chatService = chatService;
  }

  public static void injectProgressDialog(ChatV2Activity instance,
      ScreenProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectJobElementsVisibility(ChatV2Activity instance,
      JobElementsVisibility jobElementsVisibility) {
    instance.jobElementsVisibility = jobElementsVisibility;
  }
}
