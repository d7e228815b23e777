/*
 * Builds the favourite location quota view model from the screen, the favourite location shared
 * preferences, and the analytics and vibration helpers.
 */
package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavQuotaScreen;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavQuotaViewModel;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

public abstract class FavQuotaScreenComponent$FavQuotaScreenModule {

    static FavQuotaViewModel provideFavQuotaViewModel(FavQuotaScreen screen, FavLocSharedPrefs prefs,
                                                      AnalyticsManager analyticsManager, VibrateUtils vibrateUtils) {
        // Each call returns a fresh view model; nothing in this class caches it.
        return new FavQuotaViewModel(screen, prefs, analyticsManager, vibrateUtils);
    }
}
