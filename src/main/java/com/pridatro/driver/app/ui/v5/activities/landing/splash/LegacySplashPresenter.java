/*
 * Holds the application, main preferences and a deep-link handler for the legacy splash path;
 * SplashScreen reads the application and preferences fields directly when choosing the next
 * screen.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.splash;

import android.app.Application;
import android.support.annotation.NonNull;

import com.pridatro.driver.internal.service.data.MainSharedPrefs;

@Deprecated
public class LegacySplashPresenter {

    Application application;
    MainSharedPrefs mainSharedPrefs;
    private LegacyDeepLinkHandler deepLinkHandler;

    public LegacySplashPresenter(@NonNull Application application, @NonNull MainSharedPrefs mainSharedPrefs, @NonNull LegacyDeepLinkHandler deepLinkHandler) {
        this.application = application;
        this.mainSharedPrefs = mainSharedPrefs;
        this.deepLinkHandler = deepLinkHandler;
    }
}
