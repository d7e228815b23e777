/*
 * Builds the TopUpReviewScreen's view model, plus the progress dialog and lifecycle transformer
 * that the view model takes. Both of those are constructed around the same screen instance. Every
 * method is static, keeps no state and creates a new object per call.
 */
package com.pridatro.driver.di.screen.impl.topup;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpReviewScreen;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpReviewViewModel;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

/**
 * Provider methods for the TopUpReviewScreen graph.
 */
public class TopUpReviewScreenComponent$TopUpReviewScreenModule {
    /**
     * Takes the dialog and transformer as parameters instead of calling the two methods below, so
     * the caller decides which instances the view model receives. All seven arguments pass through
     * unchanged, in constructor order.
     */
    static TopUpReviewViewModel providesTopupReviewViewModel(TopUpReviewScreen screen, SocketMessageSenderImpl socketSender,
            CurrencyFormatter currencyFormatter, VibrateUtils vibrateUtils, AnalyticsManager analyticsManager,
            ScreenProgressDialog progressDialog, LifecycleTransformer lifecycleTransformer) {
        return new TopUpReviewViewModel(screen, socketSender, currencyFormatter, vibrateUtils, analyticsManager,
                progressDialog, lifecycleTransformer);
    }

    /**
     * A new dialog on each call, bound to the given screen.
     */
    static ScreenProgressDialog provideScreenProgressDialog(TopUpReviewScreen screen) {
        return new ScreenProgressDialog(screen);
    }

    static LifecycleTransformer provideLifecycleTransformer(TopUpReviewScreen screen) {
        return new LifecycleTransformer(screen);
    }
}
