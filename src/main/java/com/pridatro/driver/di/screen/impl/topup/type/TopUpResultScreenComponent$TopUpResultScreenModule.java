/*
 * Builds the TopUpResultScreen's view model, plus the progress dialog and lifecycle transformer
 * that the view model takes. Both of those are constructed around the same screen instance. Every
 * method is static, keeps no state and creates a new object per call.
 */
package com.pridatro.driver.di.screen.impl.topup.type;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpResultScreen;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpResultViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

/**
 * Provider methods for the TopUpResultScreen graph.
 */
public class TopUpResultScreenComponent$TopUpResultScreenModule {
    /**
     * Mirrors the review screen's provider, but the view model takes a CalendarUtils where that
     * one takes the analytics manager. All arguments pass through unchanged, in constructor order.
     */
    static TopUpResultViewModel provideTopUpResultViewModel(TopUpResultScreen screen, SocketMessageSenderImpl socketSender,
            CurrencyFormatter currencyFormatter, VibrateUtils vibrateUtils, CalendarUtils calendarUtils,
            ScreenProgressDialog progressDialog, LifecycleTransformer lifecycleTransformer) {
        return new TopUpResultViewModel(screen, socketSender, currencyFormatter, vibrateUtils, calendarUtils,
                progressDialog, lifecycleTransformer);
    }

    /**
     * A new dialog on each call, bound to the given screen.
     */
    static ScreenProgressDialog provideScreenProgressDialog(TopUpResultScreen screen) {
        return new ScreenProgressDialog(screen);
    }

    static LifecycleTransformer provideLifecycleTransformer(TopUpResultScreen screen) {
        return new LifecycleTransformer(screen);
    }
}
