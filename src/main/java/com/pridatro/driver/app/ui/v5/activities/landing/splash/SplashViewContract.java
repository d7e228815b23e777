/*
 * View callbacks that SplashScreen implements, each annotated to run on the UI thread; finish is
 * satisfied by Activity.finish without an override.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.splash;

import android.content.Intent;
import android.support.annotation.UiThread;

import java.util.List;

public interface SplashViewContract {
    @UiThread
    void showPermissionDenied();

    @UiThread
    void launchIntents(List<Intent> intents);

    @UiThread
    void finish();

    @UiThread
    void setPermissionRequested(boolean permissionRequested);
}
