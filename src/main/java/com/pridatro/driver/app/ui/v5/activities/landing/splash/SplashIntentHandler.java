/*
 * Holds the context, preferences, connection status and activity monitor that SplashIntentCallable
 * reads directly, and supplies the login check, the landing-screen choice and the parsing of
 * statement deep links. Login state is derived solely from whether the getWood preference value is
 * non-empty.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.splash;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.activities.history.job.PartnerStatementScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.signin.SignInScreen;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.utils.activity.ActivityMonitor;

import java.text.ParseException;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class SplashIntentHandler {

    /**
     * Stored as a plain Context although the constructor requires a ScreenActivity, so intents
     * built with it come from that activity.
     */
    final Context context;
    final MainSharedPrefs mainSharedPrefs;
    final SettingsSharedPrefs settingsSharedPrefs;
    final ConnectionStatusHolder connectionStatusHolder;
    final ActivityMonitor activityMonitor;

    public SplashIntentHandler(ScreenActivity context, MainSharedPrefs mainSharedPrefs,
                               SettingsSharedPrefs settingsSharedPrefs, ConnectionStatusHolder connectionStatusHolder, ActivityMonitor activityMonitor) {
        this.context = context;
        this.mainSharedPrefs = mainSharedPrefs;
        this.settingsSharedPrefs = settingsSharedPrefs;
        this.connectionStatusHolder = connectionStatusHolder;
        this.activityMonitor = activityMonitor;
    }

    @VisibleForTesting
    final Intent getLandingIntent(Context context) {
        // Home for a logged-in user, sign-in otherwise; the context argument, not the field,
        // builds the intent.
        return isLoggedIn() ? HomeScreen.createIntent(context) : SignInScreen.createIntent(context);
    }

    @VisibleForTesting
    static List<Intent> buildStatementIntents(@NonNull Context context, List<String> segments) {
        // Only the first segment is used as the statement date; extra segments are ignored, and no
        // segments means no intent.
        if (segments.isEmpty()) {
            return Collections.emptyList();
        }

        String dateString = segments.get(0);
        try {
            // The parsed value is discarded and parsing only validates the format; a
            // ParseException is logged and becomes an empty list, as does an empty first segment.
            CalendarUtils.parseDate(dateString);
        } catch (ParseException ex) {
            Timber.e("Incorrect date format %s", dateString);
            dateString = null;
        }
        return StringUtils.isEmpty(dateString)
                ? Collections.emptyList()
                : Collections.singletonList(PartnerStatementScreen.createSubsequentIntent(context, dateString));
    }

    final boolean isLoggedIn() {
        return !StringUtils.isEmpty(mainSharedPrefs.getWood().getValue());
    }
}
