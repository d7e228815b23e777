/*
 * Activity that runs at launch or when a new intent arrives, obtains the required permissions,
 * then starts the next screens and finishes itself. The SPLASH_PRESENTER_ENABLED constant chooses
 * between delegating to SplashPresenter, with this class implementing SplashViewContract, and an
 * inline legacy path that subscribes to PermissionManager and picks terms, intro, a deep link or
 * sign-in. The isPermissionRequested flag survives recreation and is passed to the permission
 * manager as the overlay-requested state. The permission subscription is cancelled whenever the
 * screen stops.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.TaskStackBuilder;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.pridatro.common.permissions.PermissionManager;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.landing.intro.IntroScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.signin.SignInScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.terms.TermsScreen;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.rx.subscriber.LazySafeSubscriber;

import icepick.State;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class SplashScreen extends ScreenActivity implements SplashViewContract {

    /**
     * Kept in the saved instance state, so after recreation the activity still knows a request had
     * been made.
     */
    @State
    boolean isPermissionRequested;

    @BindView(R.id.splash_grab_logo)
    View grabLogo;

    @BindView(R.id.splash_go_app_settings_instruction)
    View goAppSettingsInstruction;

    ScreenProgressDialog progressDialog;

    LegacySplashPresenter legacySplashPresenter;

    PermissionManager permissionManager;

    SplashPresenter presenter;

    private Subscription permissionSubscription;

    public static Intent createIntent(@NonNull Context context) {
        Intent intent = new Intent(context, SplashScreen.class);
        // CLEAR_TASK together with NEW_TASK discards the existing task, so the splash becomes the
        // root and launchIntents takes its back-stack branch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // Forwarded to the permission manager, when one is set, before the default handling.
        if (permissionManager != null) {
            permissionManager.onRequestPermissionsResult(requestCode, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (permissionManager != null) {
            // Only the request code is passed on; resultCode and data are not used here.
            permissionManager.onOverlayPermissionResult(requestCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.splash_go_app_settings_instruction)
    public void openAppSettings() {
        Intent i = new Intent();
        i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens the system details page for this app's own package so the user can grant the
        // denied permissions by hand.
        i.setData(Uri.fromParts("package", getBaseContext().getPackageName(), null));
        startActivity(i);
    }

    @Override
    public final void onScreenStart() {
        super.onScreenStart();

        checkPermissionAndLaunch(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the link being handled now.
        setIntent(intent);

        checkPermissionAndLaunch(intent);
    }

    private void checkPermissionAndLaunch(final Intent intent) {
        if (ApplicationConstants.SPLASH_PRESENTER_ENABLED) {
            presenter.launch(isPermissionRequested, isTaskRoot(), intent);
        } else {
            // Cancels any earlier request first so only the latest one delivers a result, for
            // example when onNewIntent follows onScreenStart.
            RxUtils.unsubscribeAll(permissionSubscription);

            // The manager receives the value from before this call; the flag then marks a request
            // as under way until a result or error clears it.
            permissionManager.setOverlayRequested(isPermissionRequested);
            isPermissionRequested = true;

            Observable<Boolean> observable = permissionManager
                    .request()
                    .compose(progressDialog.<Boolean>showDuring(getString(R.string.splash_permission_setup)))
                    .observeOn(AndroidSchedulers.mainThread());

            permissionSubscription = observable.subscribe(new LazySafeSubscriber<Boolean>() {
                @Override
                public final void onSafeNext(Boolean hasPermission) throws Exception {
                    isPermissionRequested = false;

                    // A launcher MAIN intent reaching a splash that is not the task root means the
                    // app's task already exists, so the splash just closes and uncovers it.
                    boolean finishSplash = !isTaskRoot()
                            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                            && Intent.ACTION_MAIN.equals(intent.getAction());

                    if (finishSplash) {
                        finish();
                    } else if (hasPermission) {
                        LegacySplashPresenter presenter = legacySplashPresenter;
                        // Order: pending terms first, then intro when the getWood value is empty,
                        // otherwise the deep-link resolver, whose null result falls back to
                        // sign-in.
                        Intent newIntent = !StringUtils.isEmpty(Config.getCountry().getTermsUrl())
                                && !presenter.mainSharedPrefs.getTerms().getValue()
                                ? TermsScreen.createIntent(presenter.application.getApplicationContext())
                                : StringUtils.isEmpty(presenter.mainSharedPrefs.getWood().getValue())
                                ? IntroScreen.createIntent(presenter.application.getApplicationContext())
                                : LegacyDeepLinkHandler.resolveDeepLink(intent, presenter.application);
                        if (newIntent == null) {
                            newIntent = SignInScreen.createIntent(presenter.application.getApplicationContext());
                        }

                        startActivity(newIntent);
                        finish();
                    } else {
                        showAppSettingsInstruction();
                    }
                }

                @Override
                public final void onSafeCompleted() throws Exception {
                }

                @Override
                public final void onSafeError(@NonNull Throwable e) throws Exception {
                    // Reset so the next attempt counts as a fresh request; the splash then closes
                    // without launching anything.
                    isPermissionRequested = false;
                    Timber.e(e, "Error checking permission");
                    finish();
                }
            });
        }
    }

    public final void showAppSettingsInstruction() {
        this.grabLogo.setVisibility(View.GONE);
        this.goAppSettingsInstruction.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onScreenStop() {
        super.onScreenStop();

        RxUtils.unsubscribeAll(permissionSubscription);
    }

    @Override
    public final void showPermissionDenied() {
        // Skipped once the activity is no longer alive, so the views are not touched after
        // teardown.
        if (isAlive()) {
            showAppSettingsInstruction();
        }
    }

    @Override
    public final void launchIntents(@NonNull List<Intent> intents) {
        // As task root, TaskStackBuilder turns the list into a back stack with the last intent on
        // top; otherwise the intents are started on the current task. Either way the splash
        // finishes.
        if (isTaskRoot()) {
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
            for (Intent intent: intents) {
                taskStackBuilder.addNextIntent(intent);
            }
            taskStackBuilder.startActivities();
            finish();
        } else {
            startActivities(intents.toArray(new Intent[intents.size()]));
            finish();
        }
    }

    @Override
    public final void setPermissionRequested(boolean b) {
        isPermissionRequested = b;
    }

}
