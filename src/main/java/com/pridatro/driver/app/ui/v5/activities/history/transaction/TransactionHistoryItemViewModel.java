/*
 * Holds the date and currency formatters that a transaction row's binding uses for its date and
 * amounts.
 */
package com.pridatro.driver.app.ui.v5.activities.history.transaction;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.driver.app.utils.CalendarUtils;

/**
 * The formatters a transaction row binds its amount, ending balance and date with.
 */
public class TransactionHistoryItemViewModel {
    public final CalendarUtils dateFormatter;
    public final CurrencyFormatter amountFormatter;

    public TransactionHistoryItemViewModel(CalendarUtils dateFormatter, CurrencyFormatter amountFormatter) {
        this.dateFormatter = dateFormatter;
        this.amountFormatter = amountFormatter;
    }
}
