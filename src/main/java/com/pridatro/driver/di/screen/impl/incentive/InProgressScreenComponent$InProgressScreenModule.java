/*
 * Static module methods for the in-progress incentives screen. A scorecard item view model built
 * from an IncentivesScreen feeds an InProgressAdapter. That adapter, with a socket sender,
 * GrabServiceManager and ResourcesProvider, feeds an InProgressViewModel, which is returned as
 * IncentiveViewModel. A LifecycleTransformer bound to the InProgressScreen is provided separately.
 * Each method constructs a new object per call.
 */
package com.pridatro.driver.di.screen.impl.incentive;

import android.support.annotation.NonNull;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ui.v5.activities.incentive.InProgressAdapter;
import com.pridatro.driver.app.ui.v5.activities.incentive.InProgressScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.InProgressViewModel;
import com.pridatro.driver.app.ui.v5.activities.incentive.IncentiveViewModel;
import com.pridatro.driver.app.ui.v5.activities.incentive.IncentivesScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.ScorecardItemViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

public class InProgressScreenComponent$InProgressScreenModule {
    /**
     * Identical in body to the ended screen's method. It takes the shared IncentivesScreen type,
     * not the InProgressScreen.
     */
    static ScorecardItemViewModel provideSummarisedScorecardItemViewModel(IncentivesScreen incentivesScreen, CalendarUtils calendarUtils, AnalyticsManager analyticsManager, VibrateUtils vibrateUtils) {
        return new ScorecardItemViewModel(incentivesScreen, calendarUtils, analyticsManager, vibrateUtils);
    }

    /**
     * Builds the adapter around the given item view model instance.
     */
    static InProgressAdapter provideAdapter(ScorecardItemViewModel scorecardItemViewModel) {
        return new InProgressAdapter(scorecardItemViewModel);
    }

    static LifecycleTransformer provideLifecycleTransformer(@NonNull InProgressScreen inProgressScreen) {
        return new LifecycleTransformer(inProgressScreen);
    }

    /**
     * Unlike the ended variant, also needs a ResourcesProvider. The result is exposed as
     * IncentiveViewModel, so the ended and in-progress screens inject the same type.
     */
    static IncentiveViewModel provideViewModel(@NonNull InProgressScreen inProgressScreen, @NonNull InProgressAdapter inProgressAdapter, @NonNull SocketMessageSenderImpl socketMessageSenderImpl, @NonNull GrabServiceManager grabServiceManager, @NonNull ResourcesProvider resourcesProvider) {
        return new InProgressViewModel(inProgressScreen, inProgressAdapter, socketMessageSenderImpl, grabServiceManager, resourcesProvider);
    }
}
