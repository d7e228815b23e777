/*
 * Module methods for the scorecard detail screen: the lifecycle transformer and the progress
 * dialog are each built around the screen, and the presenter method takes those two along with the
 * socket sender, calendar helper and analytics manager.
 */
package com.pridatro.driver.di.screen.impl.incentive.detail;

import android.support.annotation.NonNull;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.ScorecardDetailPresenter;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.ScorecardDetailScreen;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

public class ScorecardDetailComponent$ScorecardDetailScreenModule {
    static LifecycleTransformer provideLifecycleTransformer(@NonNull ScorecardDetailScreen bindingScreen) {
        return new LifecycleTransformer(bindingScreen);
    }

    static ScreenProgressDialog provideScreenProgressDialog(@NonNull ScorecardDetailScreen bindingScreen) {
        return new ScreenProgressDialog(bindingScreen);
    }

    static ScorecardDetailPresenter provideScorecardDetailPresenter(@NonNull ScorecardDetailScreen bindingScreen,
            @NonNull SocketMessageSenderImpl socketMessageSender,
            @NonNull CalendarUtils calendarUtils,
            @NonNull LifecycleTransformer lifecycleTransformer,
            @NonNull ScreenProgressDialog screenProgressDialog,
            @NonNull AnalyticsManager analyticsManager) {
        // The same screen object is passed as both of the presenter's first two arguments, so one
        // instance fills both roles.
        return new ScorecardDetailPresenter(
                bindingScreen,
                bindingScreen,
                socketMessageSender,
                calendarUtils,
                lifecycleTransformer,
                screenProgressDialog,
                analyticsManager);
    }
}
