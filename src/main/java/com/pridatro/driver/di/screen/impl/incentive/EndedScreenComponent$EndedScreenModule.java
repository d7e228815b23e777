/*
 * Static module methods for the ended-incentives screen. A scorecard item view model built from an
 * IncentivesScreen feeds an EndedAdapter. That adapter, with a socket message sender and
 * GrabServiceManager, feeds an EndedViewModel, which is returned as the wider IncentiveViewModel
 * type. A LifecycleTransformer bound to the EndedScreen is provided separately. Each method
 * constructs a new object per call.
 */
package com.pridatro.driver.di.screen.impl.incentive;

import android.support.annotation.NonNull;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.incentive.EndedAdapter;
import com.pridatro.driver.app.ui.v5.activities.incentive.EndedScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.EndedViewModel;
import com.pridatro.driver.app.ui.v5.activities.incentive.IncentiveViewModel;
import com.pridatro.driver.app.ui.v5.activities.incentive.IncentivesScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.ScorecardItemViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

public class EndedScreenComponent$EndedScreenModule {
    /**
     * Takes an IncentivesScreen rather than the EndedScreen, so the graph must be able to supply
     * that type too.
     */
    static ScorecardItemViewModel provideSummarisedScorecardItemViewModel(IncentivesScreen incentivesScreen, CalendarUtils calendarUtils, AnalyticsManager analyticsManager, VibrateUtils vibrateUtils) {
        return new ScorecardItemViewModel(incentivesScreen, calendarUtils, analyticsManager, vibrateUtils);
    }

    /**
     * Builds the adapter around whichever item view model instance is passed in.
     */
    static EndedAdapter provideAdapter(ScorecardItemViewModel scorecardItemViewModel) {
        return new EndedAdapter(scorecardItemViewModel);
    }

    static IncentiveViewModel provideViewModel(@NonNull EndedScreen endedScreen, @NonNull EndedAdapter endedAdapter, @NonNull SocketMessageSenderImpl socketMessageSenderImpl, @NonNull GrabServiceManager grabServiceManager) {
        return new EndedViewModel(endedScreen, endedAdapter, socketMessageSenderImpl, grabServiceManager);
    }

    /**
     * Creates a fresh transformer tied to the given EndedScreen on each call.
     */
    static LifecycleTransformer provideLifecycleTransformer(@NonNull EndedScreen endedScreen) {
        return new LifecycleTransformer(endedScreen);
    }
}
