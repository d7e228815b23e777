/*
 * Builds the sign-in screen's objects from the SignInScreen activity and shared services. Each
 * static method takes its inputs as parameters and returns one object, or, for Activity, the
 * screen itself. The toast, progress dialog, alert dialog, lifecycle transformer and Google
 * sign-in delegate are each built around the same SignInScreen type. provideSigninViewModel then
 * takes them, along with the services and a Scheduler, and passes all fifteen values to the
 * SigninViewModel constructor. The factory classes in this package call these methods from their
 * get methods, resolving every argument before the method runs.
 */
package com.pridatro.driver.di.screen.impl.signin;

import android.app.Activity;
import android.app.Application;

import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.landing.signin.SignInScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.signin.SigninViewModel;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.grabid.GrabIdTokenService;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.google.GoogleSignInDelegateHelper;

import rx.Scheduler;

/**
 * Dagger module for injecting dependencies to Sign In Screen
 */
public class SignInScreenComponent$SignInActivityModule {

    /**
     * Construction is handed to GoogleSignInDelegateHelper.create, so whatever that returns for
     * the activity is what callers get; a null result would be rejected by the factory's not-null
     * check.
     */
    static GoogleSignInDelegate provideGoogleSignInDelegate(SignInScreen activity) {
        return GoogleSignInDelegateHelper.create(activity);
    }

    static ScreenToast provideScreenToast(SignInScreen activity) {
        return new ScreenToast(activity);
    }

    static ScreenProgressDialog provideScreenProgressDialog(SignInScreen activity) {
        return new ScreenProgressDialog(activity);
    }

    /**
     * Besides the activity, the alert dialog needs the Application, the GrabServiceManager and
     * VibrateUtils, which are not tied to this screen.
     */
    static ScreenAlertDialog provideScreenAlertDialog(SignInScreen activity,
            Application application,
            GrabServiceManager grabServiceManager,
            VibrateUtils vibrateUtils) {
        return new ScreenAlertDialog(activity, application, grabServiceManager, vibrateUtils);
    }

    static LifecycleTransformer provideLifecycleTransformer(SignInScreen activity) {
        return new LifecycleTransformer(activity);
    }

    /**
     * Returns the SignInScreen under its Activity supertype without wrapping it, so code asking
     * for an Activity gets that same instance.
     */
    static Activity provideActivity(SignInScreen activity) {
        return activity;
    }

    /**
     * All fifteen parameters are passed straight through by position, so their order here must
     * match the SigninViewModel constructor's order; subscribeOnBackground is the value the
     * factory takes from its single Scheduler provider.
     */
    static SigninViewModel provideSigninViewModel(GrabServiceManager grabServiceManager,
            AppTokenStorage appTokenStorage,
            MainSharedPrefs mainSharedPrefs,
            GoogleSignInDelegate googleSignInDelegate,
            AnalyticsManager analyticsManager,
            SocketMessageSenderImpl socketMessageSender,
            VibrateUtils vibrateUtils,
            Scheduler subscribeOnBackground,
            SignInScreen activity,
            ScreenToast screenToast,
            ScreenProgressDialog screenProgressDialog,
            ScreenAlertDialog screenAlertDialog,
            LifecycleTransformer lifecycleTransformer,
            GrabIdTokenService grabIdTokenService,
            ResourcesProvider resourcesProvider) {
        return new SigninViewModel(grabServiceManager,
                appTokenStorage,
                mainSharedPrefs,
                googleSignInDelegate,
                analyticsManager,
                socketMessageSender,
                vibrateUtils,
                subscribeOnBackground,
                activity,
                screenToast,
                screenProgressDialog,
                screenAlertDialog,
                lifecycleTransformer,
                grabIdTokenService,
                resourcesProvider);
    }
}
