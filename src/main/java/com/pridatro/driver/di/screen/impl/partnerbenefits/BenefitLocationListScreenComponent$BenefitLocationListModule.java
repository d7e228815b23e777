/*
 * Module methods for the benefit location list screen: a new EligibleLocationAdapter per call, a
 * view model built from the screen, that adapter and five helpers, and the screen reused as the
 * Activity binding.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import android.app.Activity;

import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.BenefitLocationListScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.BenefitLocationListViewModel;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.EligibleLocationAdapter;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;

public abstract class BenefitLocationListScreenComponent$BenefitLocationListModule {

    static EligibleLocationAdapter provideEligibleLocationAdapter() {
        return new EligibleLocationAdapter();
    }

    static BenefitLocationListViewModel provideBenefitLocationListViewModel(
        BenefitLocationListScreen screen, EligibleLocationAdapter adapter,
        SettingsSharedPrefs settingsPrefs, ResourcesProvider resourcesProvider,
        CalendarUtils calendarUtils, PositionManager positionManager,
        VibrateUtils vibrateUtils) {
        // The constructor takes resourcesProvider last, after vibrateUtils, while this method
        // receives it fourth. The call reorders it, so edits to either signature must keep the two
        // lists matched.
        return new BenefitLocationListViewModel(screen, adapter, settingsPrefs, calendarUtils,
            positionManager, vibrateUtils, resourcesProvider);
    }

    /**
     * The screen itself serves as the Activity.
     */
    static Activity provideActivity(BenefitLocationListScreen screen) {
        return screen;
    }
}
