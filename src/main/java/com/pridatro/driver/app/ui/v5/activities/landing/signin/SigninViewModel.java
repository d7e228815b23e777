/*
 * Drives the sign-in screen: it fills the label and help link when the layout binds, runs the
 * sign-in flow when the user taps, and reports the outcome. signIn clears stored sign-in state and
 * hands off to GoogleSignInFunc. That function calls back into sendLoginRequest and reads the
 * service manager, scheduler and token service fields. signIn then shows progress, ties the chain
 * to the screen lifecycle and routes the result to createLoginSubscriber. Only one sign-in chain
 * is kept in subscription at a time, and analytics state is set while the screen is resumed and
 * cleared on pause.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.signin;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.common.google.apiclient.exceptions.GooglePlayServiceException;
import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.ssl.SslErrorScreen;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.LoginAckEvent;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.grabid.GrabIdTokenService;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.exceptions.LoginException;
import com.pridatro.driver.utils.ChromeCustomTabsUtil;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction0;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;

public class SigninViewModel extends LifecycleInterractor {
  public final AnalyticsManager analyticsManager;
  public final ResourcesProvider resourcesProvider;
  public final GoogleSignInDelegate googleSignInDelegate;
  public final LifecycleTransformer lifecycleTransformer;
  /**
   * Button label; set in onBindingCreated from the stored sign-in text or a default string.
   */
  public final RxObservableString signInText;
  /**
   * Help centre URL for the configured country, set on binding and opened by openHelp.
   */
  @VisibleForTesting
  final RxObservableString helpUrl;
  public final  ScreenProgressDialog progressDialog;
  public final VibrateUtils vibrateUtils;
  /**
   * Current sign-in chain; null until the first signIn, and replaced by each later call.
   */
  @Nullable
  @VisibleForTesting
  public Subscription subscription;
  /**
   * Sent as the sign-in method in the SIGN_IN_ERROR analytics event; this class does not assign
   * it.
   */
  @VisibleForTesting public String email;
  /**
   * GoogleSignInFunc reads grabIdTokenService, serviceManager and scheduler from the same package.
   */
  final GrabIdTokenService grabIdTokenService;
  final GrabServiceManager serviceManager;
  final ScreenAlertDialog alertDialog;
  final SignInScreen screen;
  final Scheduler scheduler;
  final ScreenToast toast;
  private final AppTokenStorage tokenStorage;
  private final MainSharedPrefs sharedPrefs;
  private final SocketMessageSenderImpl socketSender;

  public SigninViewModel(@NonNull GrabServiceManager serviceManager,
      @NonNull AppTokenStorage tokenStorage, @NonNull MainSharedPrefs sharedPrefs,
      @NonNull GoogleSignInDelegate googleSignInDelegate, @NonNull AnalyticsManager analyticsManager,
      @NonNull SocketMessageSenderImpl socketSender,
      @NonNull VibrateUtils vibrateUtils,
      @NonNull Scheduler scheduler,
      @NonNull SignInScreen screen,
      @NonNull ScreenToast toast,
      @NonNull ScreenProgressDialog progressDialog,
      @NonNull ScreenAlertDialog alertDialog,
      @NonNull LifecycleTransformer lifecycleTransformer,
      @NonNull GrabIdTokenService grabIdTokenService,
      @NonNull ResourcesProvider resourcesProvider) {
    // The screen goes to the lifecycle base class and is also stored here for starting activities.
    super(screen);
    this.serviceManager = serviceManager;
    this.tokenStorage = tokenStorage;
    this.sharedPrefs = sharedPrefs;
    this.googleSignInDelegate = googleSignInDelegate;
    this.analyticsManager = analyticsManager;
    this.socketSender = socketSender;
    this.vibrateUtils = vibrateUtils;
    this.scheduler = scheduler;
    this.screen = screen;
    this.toast = toast;
    this.progressDialog = progressDialog;
    this.alertDialog = alertDialog;
    this.lifecycleTransformer = lifecycleTransformer;
    this.grabIdTokenService = grabIdTokenService;
    signInText = new RxObservableString();
    helpUrl = new RxObservableString();
    this.resourcesProvider = resourcesProvider;
  }

  @VisibleForTesting
  public static Scheduler getUiScheduler() {
    // The subscriber shows dialogs and toasts and starts activities, so results are moved to the
    // Android main thread.
    return AndroidSchedulers.mainThread();
  }

  @VisibleForTesting
  public final Subscriber<LoginAckEvent> createLoginSubscriber() {
    return new LazySafeSubscriber<LoginAckEvent>() {
      @Override
      public void onSafeError(@NonNull Throwable throwable) throws Exception {
        // Only the throwable and its direct cause are checked for an SSL handshake failure, not
        // deeper causes.
        if ((throwable instanceof SSLHandshakeException)
            || (throwable.getCause() instanceof SSLHandshakeException)) {
          // ssl handshake failure detected. display help action
          final AlertDialog.Builder dialogBuilder = alertDialog.createBuilder();
          // With no builder, nothing is shown for this error.
          if (dialogBuilder != null) {
            dialogBuilder.setTitle(R.string.sign_in_failed)
                .setMessage(R.string.ssl_error_msg)
                .setPositiveButton(R.string.help, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    screen.startActivity(new Intent(screen, SslErrorScreen.class));
                  }
                })
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false);
            alertDialog.show(dialogBuilder.create());
          }
        } else if (TimeoutException.class.isInstance(throwable)) {
          // Timeouts, such as the 30-second session wait in GoogleSignInFunc, get a fixed
          // connection-timeout toast.
          toast.show(resourcesProvider.getString(R.string.connection_timeout), Toast.LENGTH_SHORT);
        } else {
          // A LoginException is always logged with its state; if it carries a message, handling
          // stops there with no toast or dialog.
          if (LoginException.class.isInstance(throwable)) {
            int state = ((LoginException) throwable).getState();
            AnalyticsParamBuilder builder = new AnalyticsParamBuilder().withSignInMethod(email);
            builder.params.putNumber("SIGN_IN_ERROR_STATUS", state);
            analyticsManager.logStateEventWithParams("SIGN_IN_ERROR", "OK", builder.params);
            if (!StringUtils.isEmpty(throwable.getMessage())) {
              return;
            }
          }
          // A Play services error that carries a dialog shows that dialog instead of a toast.
          if (throwable instanceof GooglePlayServiceException
              && ((GooglePlayServiceException) throwable).getDialog() != null) {
            ((GooglePlayServiceException) throwable).getDialog().show();
            return;
          }
          // Any other error toasts its message, or a fallback string when the message is empty.
          toast.show(StringUtils.isEmpty(throwable.getMessage()) ? resourcesProvider.getString(
              R.string.retrigger_email_failure) : throwable.getMessage(), Toast.LENGTH_SHORT);
        }
      }

      @Override
      public void onSafeNext(LoginAckEvent eve) throws Exception {
        // The login ack opens HomeScreen; this screen is not finished here.
        screen.startActivity(HomeScreen.createIntent(screen));
      }

      @Override
      public void onSafeCompleted() throws Exception {
      }
    };
  }

  /**
   * Builds the login message and observes the LoginAckEvent reply. Subscribing requests the
   * service bind, which keeps the session once the sign-in lets go of it (and supersedes an
   * unbind still within GrabServiceManager's 250 ms debounce); a failed login requests the unbind.
   */
  @VisibleForTesting
  final Observable<LoginAckEvent> sendLoginRequest() {
    // first() takes a single reply; if the sender completes without one, first() raises
    // NoSuchElementException, which also triggers the unbind.
    return socketSender.messageSender.observeBehavior(TypedMessage.create(202, null, null), LoginAckEvent.class, null)
        .getTimedResult()
        .first()
        .doOnSubscribe(new LazySafeAction0() {
          @Override
          public void safeCall() throws Exception {
            serviceManager.requestBind();
          }
        })
        .doOnError(new LazySafeAction1<Throwable>() {
          @Override
          public void safeCall(Throwable throwable) throws Exception {
            serviceManager.requestUnbind();
          }
        });
  }

  /**
   * Signs in with Google and logs in on the socket; the ack opens HomeScreen.
   */
  @SuppressWarnings("unchecked")
  public final void signIn() {
    vibrateUtils.vibrateMediumIfEnabled();
    // Drops the previous attempt before starting a new one, so only the latest chain is kept in
    // subscription.
    RxUtils.unsubscribeAll(subscription);
    // The Boolean from checkSignInState is not inspected: GoogleSignInFunc runs for each emission,
    // true or false. Results then move to the main thread before the progress dialog and lifecycle
    // transformers wrap them.
    subscription = ((Observable<LoginAckEvent>) checkSignInState().flatMap((Func1) new GoogleSignInFunc(this)))
        .observeOn(getUiScheduler())
        .compose(progressDialog.<LoginAckEvent>loadingTransformer())
        .compose(lifecycleTransformer.<LoginAckEvent>bindToLifecycle())
        .subscribe(createLoginSubscriber());
  }

  @VisibleForTesting
  public final Observable<Boolean> checkSignInState() {
    // With skipPrefsReset only the current client is cleared; otherwise the stored sign-in text is
    // cleared as well and the two results are ANDed, so true and false gives false. zipWith emits
    // one value per pair of inputs.
    return ApplicationConstants.skipPrefsReset ?
        tokenStorage.clearCurrentClient() :
        sharedPrefs.setSignInText(null)
            .zipWith(tokenStorage.clearCurrentClient(), new Func2<Boolean, Boolean, Boolean>() {
              @Override
              public Boolean call(Boolean aBoolean, Boolean aBoolean2) {
                return aBoolean && aBoolean2;
              }
            });
  }

  public final void openHelp() {
    vibrateUtils.vibrateMediumIfEnabled();
    // Opens the URL stored on binding; before onBindingCreated runs, helpUrl has not been set.
    ChromeCustomTabsUtil.openUrl(screen, helpUrl.get());
  }

  @Override
  public final void onBindingCreated(@NonNull View root, @Nullable Bundle extras,@Nullable Bundle savedInstanceState, @Nullable ViewDataBinding viewBinding) {
    // An empty stored sign-in text asks the service manager to unbind, and the label falls back to
    // the default sign-in string.
    String signInTextInMemory = sharedPrefs.getSignInText().getValue();
    if (StringUtils.isEmpty(signInTextInMemory)) {
      serviceManager.requestUnbind();
    }
    signInText.set(StringUtils.isEmpty(signInTextInMemory) ? resourcesProvider.getString(R.string.sign_in_now) : signInTextInMemory);
    // The help link follows the country from Config each time the layout binds.
    helpUrl.set(Config.getCountry().getHelpCenterUrl());
  }

  @Override public final void onResume() {
    // The analytics state covers only the time the screen is resumed; onPause clears it.
    analyticsManager.setState("DRIVER_SIGN_IN");
  }

  @Override public final void onPause() {
    analyticsManager.clearState();
  }
}
