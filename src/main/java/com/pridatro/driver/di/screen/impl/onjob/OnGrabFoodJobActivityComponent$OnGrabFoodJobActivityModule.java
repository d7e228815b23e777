/*
 * Static provider methods turn the food job activity into the chat view and the lifecycle source,
 * then build the chat presenter and the alert and progress dialogs from those inputs. Everything
 * constructed here ends up tied to one activity instance.
 */
package com.pridatro.driver.di.screen.impl.onjob;

import android.app.Application;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.onjob.GrabChatPresenterV2;
import com.pridatro.driver.app.ui.v5.activities.onjob.IGrabChatContact$IPresenter;
import com.pridatro.driver.app.ui.v5.activities.onjob.IGrabChatContact$IView;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnGrabFoodJobActivity;
import com.pridatro.driver.internal.service.GrabServiceManager;

/**
 * Bindings for the food job screen. The activity is both the chat view and the lifecycle of its
 * dialogs.
 */
public class OnGrabFoodJobActivityComponent$OnGrabFoodJobActivityModule {

  /**
   * Returns the same activity object, not a wrapper, so anything receiving it as
   * IGrabChatContact$IView holds the activity itself.
   */
  static IGrabChatContact$IView provideChatContactView(OnGrabFoodJobActivity activity) {
    return activity;
  }

  static LifecycleSource provideLifecycleSource(OnGrabFoodJobActivity activity) {
    return activity;
  }

  /**
   * Builds a new GrabChatPresenterV2 on every call; sharing one presenter depends on the caller's
   * scoping.
   */
  static IGrabChatContact$IPresenter provideGrabChatPresenter(GrabChatService grabChatService,
      IGrabChatContact$IView chatView) {
    return new GrabChatPresenterV2(grabChatService, chatView);
  }

  static ScreenAlertDialog provideScreenAlertDialog(LifecycleSource lifecycleSource, Application application,
      GrabServiceManager serviceManager, VibrateUtils vibrateUtils) {
    return new ScreenAlertDialog(lifecycleSource, application, serviceManager, vibrateUtils);
  }

  /**
   * Returns a new instance per call, bound to whatever lifecycle source is supplied.
   */
  static ScreenProgressDialog provideScreenProgressDialog(LifecycleSource lifecycleSource) {
    return new ScreenProgressDialog(lifecycleSource);
  }
}
