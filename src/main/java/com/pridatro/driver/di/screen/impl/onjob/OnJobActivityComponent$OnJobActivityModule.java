/*
 * Holds the static provider methods that wire the on-job screen. OnJobActivity itself is handed
 * out as the on-job view, the chat view and the LifecycleSource. New progress dialogs, toasts and
 * alert dialogs are built from a LifecycleSource, and those widgets feed the availability view
 * models. The on-job presenter receives a tab adapter built from the activity and the screen
 * width. None of the methods keep state, so each call builds new objects, except the three methods
 * that return the activity unchanged.
 */
package com.pridatro.driver.di.screen.impl.onjob;

import android.app.Application;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.availability.AvailabilityLockViewModel;
import com.pridatro.driver.app.core.availability.AvailabilityToggleViewModel;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatPresetScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.onjob.GrabChatPresenterV2;
import com.pridatro.driver.app.ui.v5.activities.onjob.IGrabChatContact$IPresenter;
import com.pridatro.driver.app.ui.v5.activities.onjob.IGrabChatContact$IView;
import com.pridatro.driver.app.ui.v5.activities.onjob.IOnJobContract$IPresenter;
import com.pridatro.driver.app.ui.v5.activities.onjob.IOnJobContract$IView;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobActivity;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobPresenter;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobTabAdapter;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.data.TopUpPaxSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Scheduler;

public class OnJobActivityComponent$OnJobActivityModule {

  /**
   * Returns the same activity instance; the generated factory's non-null check fails only if the
   * activity passed in is null.
   */
  static IOnJobContract$IView provideOnJobView(OnJobActivity onJobActivity) {
    return onJobActivity;
  }

  static IGrabChatContact$IView provideChatContactView(OnJobActivity onJobActivity) {
    return onJobActivity;
  }

  static LifecycleSource provideLifecycleSource(OnJobActivity onJobActivity) {
    return onJobActivity;
  }

  /**
   * Builds a new dialog on every call, so repeated calls give distinct instances.
   */
  static ScreenProgressDialog provideProgressDialog(LifecycleSource lifecycleSource) {
    return new ScreenProgressDialog(lifecycleSource);
  }

  static ScreenToast provideToast(LifecycleSource lifecycleSource) {
    return new ScreenToast(lifecycleSource);
  }

  /**
   * Builds a new preset dialog on each call from the six given dependencies, passed in parameter
   * order.
   */
  static ChatPresetScreenAlertDialog provideChatPresetAlertDialog(
      LifecycleSource lifecycleSource,
      Application application,
      GrabServiceManager serviceManager,
      VibrateUtils vibrateUtils,
      GrabChatService grabChatService,
      AnalyticsManager analyticsManager) {
    return new ChatPresetScreenAlertDialog(lifecycleSource, application, serviceManager, vibrateUtils, grabChatService, analyticsManager);
  }

  /**
   * Forwards its parameters to AvailabilityToggleViewModel.create in the same order, except that
   * null is passed in the slot between vibrateUtils and progressDialog, which has no matching
   * parameter here.
   */
  static AvailabilityToggleViewModel provideAvailabilityToggleViewModel(OnJobActivity onJobActivity,
      ConfigSharedPreferences configSharedPreferences, FavLocService favLocService,
      SocketMessageSenderImpl socketMessageSender, Scheduler scheduler,
      AvailabilitySharedPrefs availabilitySharedPrefs, MainSharedPrefs mainSharedPrefs,
      GrabServiceManager serviceManager, VibrateUtils vibrateUtils,
      ScreenProgressDialog progressDialog, ScreenToast toast,
      PositionManager positionManager, ScreenAlertDialog alertDialog,
      AnalyticsManager analyticsManager) {
    return AvailabilityToggleViewModel.create(onJobActivity, configSharedPreferences,
        favLocService, socketMessageSender, scheduler,
        availabilitySharedPrefs, mainSharedPrefs, serviceManager, vibrateUtils,
        null, progressDialog, toast, positionManager, alertDialog, analyticsManager);
  }

  static AvailabilityLockViewModel provideAvailabilityLockViewModel(OnJobActivity onJobActivity,
      ConfigSharedPreferences configSharedPreferences,
      SocketMessageSenderImpl socketMessageSender, Scheduler scheduler,
      AvailabilitySharedPrefs availabilitySharedPrefs, MainSharedPrefs mainSharedPrefs,
      VibrateUtils vibrateUtils,
      AnalyticsManager analyticsManager, ScreenProgressDialog progressDialog,
      ScreenToast toast,
      ScreenAlertDialog alertDialog) {
    // create takes configSharedPreferences after toast rather than second, so the argument order
    // here differs from this method's parameter order and must follow create's signature whenever
    // either one changes.
    return AvailabilityLockViewModel.create(onJobActivity, socketMessageSender,
        scheduler, availabilitySharedPrefs, mainSharedPrefs, vibrateUtils, analyticsManager,
        progressDialog, toast, configSharedPreferences, alertDialog);
  }

  /**
   * Builds a new GrabChatPresenterV2 on each call from the chat service and the given view.
   */
  static IGrabChatContact$IPresenter provideGrabChatPresenter(GrabChatService grabChatService,
      IGrabChatContact$IView chatView) {
    return new GrabChatPresenterV2(grabChatService, chatView);
  }

  static OnJobTabAdapter provideOnJobTabAdapter(OnJobActivity onJobActivity,
      WindowManager windowManager) {
    // Reads the default display's size into a new Point and passes only its width; for a 1080 by
    // 1920 screen, size.x is 1080 and becomes the third constructor argument.
    Display display = windowManager.getDefaultDisplay();
    final Point size = new Point();
    display.getSize(size);
    // The activity fills both of the first two constructor parameters.
    return new OnJobTabAdapter(onJobActivity, onJobActivity, size.x);
  }

  static IOnJobContract$IPresenter provideOnJobPresenter(IOnJobContract$IView view,
      RxJobsDAO rxJobsDao, Scheduler scheduler, OnJobTabAdapter tabAdapter,
      GrabServiceManager serviceManager, ConfigSharedPreferences configSharedPreferences,
      TopUpPaxSharedPrefs topUpPaxSharedPrefs, VariablesManager variablesManager, GrabChatService grabChatService) {
    // Arguments pass through in the same order as this method's parameters.
    return new OnJobPresenter(view, rxJobsDao, scheduler, tabAdapter, serviceManager, configSharedPreferences,
        topUpPaxSharedPrefs, variablesManager, grabChatService);
  }
}
