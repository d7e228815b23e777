/*
 * Immutable bundle of three helpers shared by cash transaction rows.
 */
package com.pridatro.driver.app.ui.v5.activities.history.cash;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.utils.CalendarUtils;

/**
 * The helpers a cash transaction row is bound with.
 */
public class CashTransactionItemViewModel {
    /**
     * Public so row bindings can reach the helpers directly. The references are fixed at
     * construction and never reassigned.
     */
    public final VibrateUtils vibrateUtils;
    public final CurrencyFormatter currencyFormatter;
    public final CalendarUtils calendarUtils;

    public CashTransactionItemViewModel(VibrateUtils vibrateUtils, CurrencyFormatter currencyFormatter,
            CalendarUtils calendarUtils) {
        this.vibrateUtils = vibrateUtils;
        this.currencyFormatter = currencyFormatter;
        this.calendarUtils = calendarUtils;
    }
}
