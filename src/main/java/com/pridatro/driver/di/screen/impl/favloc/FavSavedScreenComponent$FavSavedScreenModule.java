/*
 * Construction methods for the saved-favourite-locations screen. Most objects hang off the
 * FavSavedScreen: toast, progress and alert dialogs, lifecycle transformer, Google sign-in
 * delegate and auth checker. The item view model combines those with services and prefs. The
 * adapter wraps the item view model, and FavSavedViewModel takes the adapter, the presenter, the
 * auth checker and the UI helpers. Every method except provideGoogleSignInDelegate uses new, so
 * each call returns a fresh object. Several consumers get one shared toast, dialog or presenter
 * only if the caller caches the result.
 */
package com.pridatro.driver.di.screen.impl.favloc;

import android.app.Application;

import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.services.oauth2.AuthCheckerDelegateImpl;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocationAdapter;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocationItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavPresenter;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavSavedScreen;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavSavedViewModel;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.commonoauth.OAuthService;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.google.GoogleSignInDelegateHelper;

public class FavSavedScreenComponent$FavSavedScreenModule {

/**
 * The alert dialog is consumed by the auth checker, the item view model and the view model. It
 * needs the service manager and vibrator in addition to the screen.
 */
static ScreenAlertDialog provideScreenAlertDialog(FavSavedScreen screen, Application application, GrabServiceManager serviceManager, VibrateUtils vibrateUtils) {
    return new ScreenAlertDialog(screen, application, serviceManager, vibrateUtils);
}

/**
 * Toast bound to the screen, used by both the item view model and the view model.
 */
static ScreenToast provideScreenToast(FavSavedScreen screen) {
    return new ScreenToast(screen);
}

/**
 * Progress dialog used only by the item view model.
 */
static ScreenProgressDialog provideScreenProgressDialog(FavSavedScreen screen) {
    return new ScreenProgressDialog(screen);
}

/**
 * Top of the chain. The adapter passed in must already contain its item view model, so
 * provideFavLocationItemViewModel and provideFavLocationAdapter run before this method.
 */
static FavSavedViewModel provideFavSavedViewModel(FavSavedScreen screen, FavPresenter presenter, LifecycleTransformer transformer, IAuthCheckerDelegate authCheckerDelegate, MainSharedPrefs mainSharedPrefs, FavLocService favLocService, FavLocationAdapter adapter, VibrateUtils vibrateUtils, InputMethodHelper inputMethodHelper, PositionManager positionManager, FavLocSharedPrefs favLocSharedPrefs, ScreenToast screenToast, AnalyticsManager analyticsManager, ScreenAlertDialog screenAlertDialog) {
    return new FavSavedViewModel(screen, presenter, transformer, authCheckerDelegate, mainSharedPrefs, favLocService, adapter, vibrateUtils, inputMethodHelper, positionManager, favLocSharedPrefs, screenToast, analyticsManager, screenAlertDialog);
}

/**
 * Exposes AuthCheckerDelegateImpl through IAuthCheckerDelegate, so consumers depend only on the
 * interface. It needs the Google sign-in delegate and alert dialog built first.
 */
static IAuthCheckerDelegate provideAuthCheckerDelegate(FavSavedScreen screen, OAuthService oAuthService, AppTokenStorage appTokenStorage, GoogleSignInDelegate googleSignInDelegate, ScreenAlertDialog screenAlertDialog) {
    return new AuthCheckerDelegateImpl(screen, oAuthService, appTokenStorage, googleSignInDelegate, screenAlertDialog);
}

/**
 * Unlike the other methods here, this gets its object from GoogleSignInDelegateHelper.create
 * rather than a constructor.
 */
static GoogleSignInDelegate provideGoogleSignInDelegate(FavSavedScreen screen) {
    return GoogleSignInDelegateHelper.create(screen);
}

/**
 * Transformer tied to the screen, handed to both the item view model and the view model.
 */
static LifecycleTransformer provideLifecycleTransformer(FavSavedScreen screen) {
    return new LifecycleTransformer(screen);
}

/**
 * Takes no dependencies, which is why its factory can keep a single static instance. Each call
 * still returns a new presenter.
 */
static FavPresenter provideFavPresenter() {
    return new FavPresenter();
}

/**
 * The adapter receives one item view model, which is shared by whatever rows the adapter renders.
 */
static FavLocationAdapter provideFavLocationAdapter(FavLocationItemViewModel itemViewModel) {
    return new FavLocationAdapter(itemViewModel);
}

/**
 * Has the widest dependency set in this module: services, four prefs objects, a socket sender, all
 * three screen UI helpers and the presenter.
 */
static FavLocationItemViewModel provideFavLocationItemViewModel(FavSavedScreen screen, ScreenToast screenToast, LifecycleTransformer transformer, FavLocService favLocService, FavLocSharedPrefs favLocSharedPrefs, VibrateUtils vibrateUtils, AnalyticsManager analyticsManager, AvailabilitySharedPrefs availabilitySharedPrefs, MainSharedPrefs mainSharedPrefs, SocketMessageSenderImpl socketSender, ScreenProgressDialog screenProgressDialog, ScreenAlertDialog screenAlertDialog, FavPresenter presenter, ConfigSharedPreferences configSharedPreferences) {
    return new FavLocationItemViewModel(screen, screenToast, transformer, favLocService, favLocSharedPrefs, vibrateUtils, analyticsManager, availabilitySharedPrefs, mainSharedPrefs, socketSender, screenProgressDialog, screenAlertDialog, presenter, configSharedPreferences);
}
}
