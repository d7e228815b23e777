/*
 * Static setters that assign each dependency to a field of OnJobActivity. Each method does exactly
 * one assignment, with no checks and no ordering between calls. The fields must stay at least
 * package-visible because these setters sit in the same package and write them directly. Several
 * fields share a name with the other activity but hold different types, so check the parameter
 * type before reusing a name.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob;

import android.view.WindowManager;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.availability.AvailabilityLockViewModel;
import com.pridatro.driver.app.core.availability.AvailabilityToggleViewModel;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatPresetScreenAlertDialog;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.data.TopUpPaxSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.job.JobElementsVisibility;
import com.pridatro.driver.utils.AppAlertDialog;
import com.pridatro.transitdetails.repo.DriverPlanRepo;

import rx.Scheduler;

public final class OnJobActivity_MembersInjector {
  /**
   * Writes to grabServiceManager. The food job activity keeps the same type in serviceManager.
   */
  public static void injectGrabServiceManager(OnJobActivity instance,
      GrabServiceManager grabServiceManager) {
    instance.grabServiceManager = grabServiceManager;
  }

  public static void injectConnectionStatusHolder(OnJobActivity instance,
      ConnectionStatusHolder connectionStatusHolder) {
    instance.connectionStatusHolder = connectionStatusHolder;
  }

  /**
   * Writes to jobsDao, in the plural, unlike jobDao in the food job activity.
   */
  public static void injectJobsDao(OnJobActivity instance, RxJobsDAO jobsDao) {
    instance.jobsDao = jobsDao;
  }

  public static void injectJsonParser(OnJobActivity instance, JsonParser jsonParser) {
    instance.jsonParser = jsonParser;
  }

  /**
   * Writes to socketMessageSender.
   */
  public static void injectSocketMessageSender(OnJobActivity instance,
      SocketMessageSenderImpl socketMessageSender) {
    instance.socketMessageSender = socketMessageSender;
  }

  /**
   * The Scheduler goes into uiScheduler, the only Scheduler field this class sets.
   */
  public static void injectUiScheduler(OnJobActivity instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }

  public static void injectPositionManager(OnJobActivity instance,
      PositionManager positionManager) {
    instance.positionManager = positionManager;
  }

  public static void injectMainSharedPrefs(OnJobActivity instance,
      MainSharedPrefs mainSharedPrefs) {
    instance.mainSharedPrefs = mainSharedPrefs;
  }

  public static void injectTopUpPaxSharedPrefs(OnJobActivity instance,
      TopUpPaxSharedPrefs topUpPaxSharedPrefs) {
    instance.topUpPaxSharedPrefs = topUpPaxSharedPrefs;
  }

  public static void injectVibrateUtils(OnJobActivity instance, VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }

  public static void injectSounds(OnJobActivity instance, Sounds sounds) {
    instance.sounds = sounds;
  }

  public static void injectAnalyticsManager(OnJobActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectSettingsSharedPrefs(OnJobActivity instance,
      SettingsSharedPrefs settingsSharedPrefs) {
    instance.settingsSharedPrefs = settingsSharedPrefs;
  }

  /**
   * The activity receives its WindowManager here instead of looking it up itself.
   */
  public static void injectWindowManager(OnJobActivity instance, WindowManager windowManager) {
    instance.windowManager = windowManager;
  }

  public static void injectCurrencyFormatter(OnJobActivity instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  /**
   * Stores a ChatPresetScreenAlertDialog, separate from the AppAlertDialog set by
   * injectAlertDialog.
   */
  public static void injectChatPresetAlertDialog(OnJobActivity instance,
      ChatPresetScreenAlertDialog chatPresetAlertDialog) {
    instance.chatPresetAlertDialog = chatPresetAlertDialog;
  }

  public static void injectConfigSharedPreferences(OnJobActivity instance,
      ConfigSharedPreferences configSharedPreferences) {
    instance.configSharedPreferences = configSharedPreferences;
  }

  public static void injectVariablesManager(OnJobActivity instance,
      VariablesManager variablesManager) {
    instance.variablesManager = variablesManager;
  }

  public static void injectDriverPlanRepo(OnJobActivity instance, DriverPlanRepo driverPlanRepo) {
    instance.driverPlanRepo = driverPlanRepo;
  }

  /**
   * Writes to grabChatService. The food job activity stores the same type in chatService.
   */
  public static void injectGrabChatService(OnJobActivity instance,
      GrabChatService grabChatService) {
    instance.grabChatService = grabChatService;
  }

  public static void injectFavLocService(OnJobActivity instance, FavLocService favLocService) {
    instance.favLocService = favLocService;
  }

  public static void injectAvailabilitySharedPrefs(OnJobActivity instance,
      AvailabilitySharedPrefs availabilitySharedPrefs) {
    instance.availabilitySharedPrefs = availabilitySharedPrefs;
  }

  /**
   * The chat presenter goes into chatPresenter, because presenter holds the on-job presenter set
   * by injectPresenter.
   */
  public static void injectChatPresenter(OnJobActivity instance,
      IGrabChatContact$IPresenter chatPresenter) {
    instance.chatPresenter = chatPresenter;
  }

  /**
   * The availability toggle and lock view models arrive as two separate fields, each set by its
   * own call.
   */
  public static void injectAvailabilityToggleViewModel(OnJobActivity instance,
      AvailabilityToggleViewModel availabilityToggleViewModel) {
    instance.availabilityToggleViewModel = availabilityToggleViewModel;
  }

  public static void injectAvailabilityLockViewModel(OnJobActivity instance,
      AvailabilityLockViewModel availabilityLockViewModel) {
    instance.availabilityLockViewModel = availabilityLockViewModel;
  }

  /**
   * Writes to progressDialog through a method named injectProgressDialog, not
   * injectScreenProgressDialog.
   */
  public static void injectProgressDialog(OnJobActivity instance,
      ScreenProgressDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectScreenToast(OnJobActivity instance, ScreenToast screenToast) {
    instance.screenToast = screenToast;
  }

  /**
   * Gives the activity its JobElementsVisibility, the same type JobDialogViewModel uses to decide
   * what to show.
   */
  public static void injectJobElementsVisibility(OnJobActivity instance,
      JobElementsVisibility jobElementsVisibility) {
    instance.jobElementsVisibility = jobElementsVisibility;
  }

  public static void injectTabAdapter(OnJobActivity instance, OnJobTabAdapter tabAdapter) {
    instance.tabAdapter = tabAdapter;
  }

  /**
   * Writes to presenter, typed as IOnJobContract$IPresenter, not the chat presenter.
   */
  public static void injectPresenter(OnJobActivity instance, IOnJobContract$IPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes to alertDialog, which here is an AppAlertDialog.
   */
  public static void injectAlertDialog(OnJobActivity instance, AppAlertDialog alertDialog) {
    instance.alertDialog = alertDialog;
  }
}
