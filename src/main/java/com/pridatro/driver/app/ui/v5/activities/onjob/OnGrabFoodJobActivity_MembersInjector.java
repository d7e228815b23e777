/*
 * Static setters that write each dependency straight into a field of OnGrabFoodJobActivity, one
 * assignment per method and nothing else. The setters live in the same package and assign the
 * fields directly, so those fields must stay at least package-visible. Several field names differ
 * from the method names, so search by field when tracing a dependency.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.AppAlertDialog;

import rx.Scheduler;

public final class OnGrabFoodJobActivity_MembersInjector {
  /**
   * Writes to serviceManager, not to a field named after the method.
   */
  public static void injectGrabServiceManager(OnGrabFoodJobActivity instance,
      GrabServiceManager grabServiceManager) {
    instance.serviceManager = grabServiceManager;
  }

  /**
   * Writes to socketSender.
   */
  public static void injectSocketMessageSender(OnGrabFoodJobActivity instance,
      SocketMessageSenderImpl socketMessageSender) {
    instance.socketSender = socketMessageSender;
  }

  /**
   * Writes to jobDao, in the singular.
   */
  public static void injectJobsDao(OnGrabFoodJobActivity instance, RxJobsDAO jobsDao) {
    instance.jobDao = jobsDao;
  }

  public static void injectJsonParser(OnGrabFoodJobActivity instance, JsonParser jsonParser) {
    instance.jsonParser = jsonParser;
  }

  /**
   * Stores the Scheduler in a field named scheduler.
   */
  public static void injectScheduler(OnGrabFoodJobActivity instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectVibrateUtils(OnGrabFoodJobActivity instance,
      VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }

  public static void injectAnalyticsManager(OnGrabFoodJobActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectSettingsSharedPrefs(OnGrabFoodJobActivity instance,
      SettingsSharedPrefs settingsSharedPrefs) {
    instance.settingsSharedPrefs = settingsSharedPrefs;
  }

  public static void injectSounds(OnGrabFoodJobActivity instance, Sounds sounds) {
    instance.sounds = sounds;
  }

  public static void injectCurrencyFormatter(OnGrabFoodJobActivity instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectConnectionStatusHolder(OnGrabFoodJobActivity instance,
      ConnectionStatusHolder connectionStatusHolder) {
    instance.connectionStatusHolder = connectionStatusHolder;
  }

  public static void injectAppAlertDialog(OnGrabFoodJobActivity instance,
      AppAlertDialog appAlertDialog) {
    instance.appAlertDialog = appAlertDialog;
  }

  /**
   * Writes to chatService. In OnJobActivity the same type goes to grabChatService instead.
   */
  public static void injectChatService(OnGrabFoodJobActivity instance, GrabChatService chatService) {
    instance.chatService = chatService;
  }

  /**
   * The chat presenter goes into the activity's only field named presenter.
   */
  public static void injectChatPresenter(OnGrabFoodJobActivity instance,
      IGrabChatContact$IPresenter chatPresenter) {
    instance.presenter = chatPresenter;
  }

  /**
   * Writes to alertDialog. Here that field holds a ScreenAlertDialog, while in OnJobActivity
   * alertDialog holds an AppAlertDialog.
   */
  public static void injectScreenAlertDialog(OnGrabFoodJobActivity instance,
      ScreenAlertDialog screenAlertDialog) {
    instance.alertDialog = screenAlertDialog;
  }

  /**
   * Writes to progressDialog, as the OnJobActivity setter does.
   */
  public static void injectScreenProgressDialog(OnGrabFoodJobActivity instance,
      ScreenProgressDialog screenProgressDialog) {
    instance.progressDialog = screenProgressDialog;
  }
}
