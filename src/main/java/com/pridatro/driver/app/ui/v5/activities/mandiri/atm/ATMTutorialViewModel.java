/*
 * Holds the formatted amount as an observable string for the layout and closes the screen on
 * dismiss. setAmount is the only method that writes amountText.
 */
package com.pridatro.driver.app.ui.v5.activities.mandiri.atm;

import android.support.annotation.NonNull;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

/**
 * The ATM tutorial's state: the amount to withdraw, shown formatted; dismiss closes the screen.
 */
public class ATMTutorialViewModel {
    public final RxObservableString amountText = new RxObservableString();
    private final ATMTutorialScreen screen;
    private final CurrencyFormatter currencyFormatter;
    private final AnalyticsManager analyticsManager;

    public ATMTutorialViewModel(@NonNull ATMTutorialScreen screen, @NonNull CurrencyFormatter currencyFormatter,
                                @NonNull AnalyticsManager analyticsManager) {
        this.screen = screen;
        this.currencyFormatter = currencyFormatter;
        this.analyticsManager = analyticsManager;
    }

    final void setAmount(int amount) {
        // The int amount is widened for formatDouble. Each call replaces the shown text, so only
        // the last amount set is visible.
        amountText.set(currencyFormatter.formatDouble(amount, true));
    }

    public final void dismiss() {
        screen.finish();
    }
}
