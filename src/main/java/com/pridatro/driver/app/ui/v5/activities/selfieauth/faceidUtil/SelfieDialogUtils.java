/*
 * Builds and shows the selfie-authentication alert dialogs through a ScreenAlertDialog, which
 * supplies the builder and displays the finished dialog. showSkipDialog asks whether to skip
 * verification; showAuthFailureDialog chooses title, message, buttons and analytics logging from a
 * numeric failure reason. Each button gets its own listener class, SelfieDialogUtils$1 to $14,
 * which log events, go to HomeScreen, restart verification through SelfieStartVerificationScreen
 * or dial support, and finish the activity whenever they switch screens.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;

public class SelfieDialogUtils {

  /**
   * Both buttons log under source as the state name: the negative one logs DONT_SKIP and leaves
   * the user here, the positive one logs SKIP_NOW, opens HomeScreen and finishes the activity.
   */
  public static void showSkipDialog(
      @NonNull ScreenAlertDialog alertDialog, @NonNull ScreenActivity activity,
      @NonNull AnalyticsManager analyticsManager, @NonNull String source) {

    AlertDialog.Builder alertDialogBuilder = alertDialog.getBuilder();

    Resources resources = activity.getResources();
    alertDialogBuilder.setNegativeButton(resources.getString(R.string.dont_skip),
        new SelfieDialogUtils$1(analyticsManager, source));
    alertDialogBuilder.setPositiveButton(resources.getString(R.string.skip_now),
        new SelfieDialogUtils$2(analyticsManager, source, activity));
    alertDialogBuilder.setTitle(R.string.are_you_sure);
    alertDialogBuilder.setMessage(R.string.are_you_sure_message);
    alertDialog.showDialog(alertDialogBuilder.create());
  }

  /**
   * failureType picks the analytics tag and is passed on to the retry screens; failureReason picks
   * the dialog content. When the builder is null no dialog is shown and no event is logged.
   */
  public static void showAuthFailureDialog(@NonNull ScreenAlertDialog alertDialog, @NonNull ScreenActivity activity,
      @NonNull String source, int failureType, int failureReason, @NonNull AnalyticsManager analyticsManager) {

    AlertDialog.Builder alertDialogBuilder = alertDialog.getBuilder();
    // A new parameter builder per call, so each logged event carries only this call's failure
    // reason.
    AnalyticsParamBuilder paramBuilder = new AnalyticsParamBuilder();
    Resources resources = activity.getResources();
    int title;
    int message;
    String tag;

    if (alertDialogBuilder != null) {
      // type 4 is the baseline photo update flow
      if (failureType == 4) {
        // Any failureType other than 4 logs under this tag.
        tag = "BASELINE_PHOTO_UPDATE";
      } else {
        tag = "FACEPLUS_AUTHENTICATION_RESULT";
      }

      // Reasons 1 to 5 log AUTH_FAILURE with a failure-reason parameter, 6 logs ACCOUNT_LOCKED
      // with no parameters, and 7 or any other value logs nothing. Example: reason 2 with type 4
      // logs AUTH_FAILURE with PHOTO_REJECTED under BASELINE_PHOTO_UPDATE and offers retry or not
      // now.
      switch (failureReason) {
        // Only an OK button, which goes to HomeScreen.
        case 7:
          title = R.string.permission_required;
          message = R.string.permission_required_message;
          alertDialogBuilder.setPositiveButton(resources.getString(R.string.btn_ok),
              new SelfieDialogUtils$4(activity));
          break;

        case 1:
          paramBuilder.withFailureReason("NO_CAMERA_ACCESS");
          analyticsManager.logStateEventWithParams(tag, "AUTH_FAILURE", paramBuilder.params);
          title = R.string.cannot_access_camera;
          message = R.string.cannot_access_camera_message;
          // Single button back to HomeScreen; its label is upper-cased using the default locale.
          alertDialogBuilder.setPositiveButton(resources.getString(R.string.btn_got_it).toUpperCase(),
              new SelfieDialogUtils$3(activity));
          break;

        case 3:
          paramBuilder.withFailureReason("VERIFICATION_FAILED");
          analyticsManager.logStateEventWithParams(tag, "AUTH_FAILURE", paramBuilder.params);
          title = R.string.verification_failed;
          message = R.string.verification_failed_message;
          alertDialogBuilder.setPositiveButton(resources.getString(R.string.btn_ok),
              new SelfieDialogUtils$7(activity));
          break;

        case 2:
          paramBuilder.withFailureReason("PHOTO_REJECTED");
          analyticsManager.logStateEventWithParams(tag, "AUTH_FAILURE", paramBuilder.params);
          title = R.string.photo_rejected;
          message = R.string.photo_rejected_message;
          // Retry restarts verification with the same failureType and source; not now goes to
          // HomeScreen.
          alertDialogBuilder.setPositiveButton(resources.getString(R.string.btn_retry),
              new SelfieDialogUtils$10(activity, failureType, source));
          alertDialogBuilder.setNegativeButton(resources.getString(R.string.not_now),
              new SelfieDialogUtils$9(activity));
          break;

        case 6:
          analyticsManager.logStateEvent(tag, "ACCOUNT_LOCKED");
          title = R.string.account_is_locked;
          message = R.string.account_is_locked_message;
          // Dismiss goes to HomeScreen; the negative button logs CALL_CUST_SERVICE and dials
          // support without leaving the current screen.
          alertDialogBuilder.setPositiveButton(resources.getString(R.string.btn_dismiss).toUpperCase(),
              new SelfieDialogUtils$11(activity));
          alertDialogBuilder.setNegativeButton(resources.getString(R.string.call_customer_support),
              new SelfieDialogUtils$12(analyticsManager, activity));
          break;

        case 5:
          paramBuilder.withFailureReason("TIMED_OUT");
          analyticsManager.logStateEventWithParams(tag, "AUTH_FAILURE", paramBuilder.params);
          title = R.string.timed_out;
          message = R.string.timed_out_message;
          alertDialogBuilder.setPositiveButton(resources.getString(R.string.btn_ok),
              new SelfieDialogUtils$8(activity));
          break;

        case 4:
          paramBuilder.withFailureReason("NO_FACE");
          analyticsManager.logStateEventWithParams(tag, "AUTH_FAILURE", paramBuilder.params);
          title = R.string.no_face_detected;
          message = R.string.no_face_detected_message;
          // Retry restarts verification with the same failureType and source, unlike the
          // single-button reasons 1, 3, 5 and 7 that only go home.
          alertDialogBuilder.setPositiveButton(resources.getString(R.string.btn_retry),
              new SelfieDialogUtils$6(activity, failureType, source));
          alertDialogBuilder.setNegativeButton(resources.getString(R.string.not_now).toUpperCase(),
              new SelfieDialogUtils$5(activity));
          break;

        // Any unlisted reason, including 0 or a negative value, lands here: a generic message with
        // retry and not now, and no event is logged.
        default:
          title = R.string.unable_to_process;
          message = R.string.unable_to_process_message;
          alertDialogBuilder.setPositiveButton(resources.getString(R.string.btn_retry),
              new SelfieDialogUtils$14(activity, failureType, source));
          alertDialogBuilder.setNegativeButton(resources.getString(R.string.not_now),
              new SelfieDialogUtils$13(activity));
          break;
      }
      // Back presses and outside taps cannot close the dialog, so the user must pick a button and
      // each button decides the next screen.
      alertDialogBuilder.setCancelable(false);
      // Every switch branch, default included, assigns title and message, so both are always set
      // here.
      alertDialogBuilder.setTitle(title);
      alertDialogBuilder.setMessage(message);
      alertDialog.showDialog(alertDialogBuilder.create());
    }
  }

}
