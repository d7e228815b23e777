/*
 * Fills the receipt's observable strings from the booking detail in the launch extras once the
 * view is created, binding itself to the layout before setting them. Amount fields go through
 * setFormattedField, which blanks any empty, zero or negative amount and optionally prefixes the
 * currency. formatWithCurrency and formatNegative build the currency-prefixed and minus-prefixed
 * strings. If the extras, the detail or the binding is missing, every field keeps its initial
 * value.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import java.math.BigDecimal;
import java.util.Locale;

public class BookingReceiptViewModel extends LifecycleInterractor {
    public final RxObservableString bookingNo = new RxObservableString();
    public final RxObservableString distance = new RxObservableString();
    public final RxObservableString paymentMethod = new RxObservableString();
    public final RxObservableString baseFare = new RxObservableString();
    public final RxObservableString totalFare = new RxObservableString();
    public final RxObservableString tip = new RxObservableString();
    public final RxObservableString surcharge = new RxObservableString();
    public final RxObservableString discount = new RxObservableString();
    public final RxObservableString toll = new RxObservableString();
    public final RxObservableBoolean completed = new RxObservableBoolean();
    public final RxObservableBoolean visible = new RxObservableBoolean();
    private final CurrencyFormatter currencyFormatter;
    public final VibrateUtils vibrateUtils;
    public final AnalyticsManager analyticsManager;

    public BookingReceiptViewModel(@NonNull ScreenActivity activity,
                                   @NonNull CurrencyFormatter currencyFormatter,
                                   @NonNull VibrateUtils vibrateUtils,
                                   @NonNull AnalyticsManager analyticsManager) {
        super(activity);
        this.currencyFormatter = currencyFormatter;
        this.vibrateUtils = vibrateUtils;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding dataBinding) {
        super.onViewCreated(view, extras, savedInstanceState, dataBinding);

        if (extras == null) {
            return;
        }

        // Same key literal as the screen's KEY_BOOKING_DETAIL, so this reads the detail the screen
        // was launched with.
        GetDailyHistoryEvent$BookingDetail bookingDetail = extras.getParcelable("12313asdd961");
        if (bookingDetail == null || dataBinding == null) {
            return;
        }

        dataBinding.setVariable(29, this);

        completed.set("COMPLETED".equals(bookingDetail.getState()));
        bookingNo.set(bookingDetail.getBookingCode());
        // Distance and base fare are shown as stored, with no currency prefix, and are blanked
        // when not positive.
        setFormattedField(distance, bookingDetail.getEstimatedDistance(), false);
        paymentMethod.set(formatWithCurrency(bookingDetail.getPaymentMethod()));
        setFormattedField(baseFare, bookingDetail.getUsualFare(), false);

        // Unlike setFormattedField, a total that is empty, zero or negative is shown raw rather
        // than blanked: "0.00" stays "0.00", while "12.50" becomes the currency, a space, then
        // "12.50".
        String fare = bookingDetail.getTotalFare();
        if (!StringUtils.isEmpty((CharSequence) fare)
                && currencyFormatter.parseAmount(fare).compareTo(BigDecimal.ZERO) > 0) {
            totalFare.set(formatWithCurrency(fare));
        } else {
            totalFare.set(fare);
        }

        setFormattedField(tip, bookingDetail.getTip(), true);
        setFormattedField(surcharge, bookingDetail.getHighPrice(), false);
        setFormattedField(discount, bookingDetail.getPromoValue(), false);
        // The discount's final value comes from this line: the raw promo value with a leading
        // minus, so "3" gives "-3", and only an empty value gives "".
        discount.set(formatNegative(bookingDetail.getPromoValue()));
        // Toll gets the currency prefix whenever it is non-empty, including zero amounts.
        toll.set(formatWithCurrency(bookingDetail.getTollsAndOthers()));
    }

    /**
     * Amounts are compared after parsing, so "0" or "-1" yields "", while "5" yields "5", or the
     * currency, a space and "5" when isCurrencyFormatRequired is true.
     */
    private void setFormattedField(@NonNull RxObservableString field,
                                   @Nullable String properValue,
                                   boolean isCurrencyFormatRequired) {
        if (StringUtils.isEmpty((CharSequence) properValue)
                || currencyFormatter.parseAmount(properValue).compareTo(BigDecimal.ZERO) <= 0) {
            field.set("");
        } else {
            if (isCurrencyFormatRequired) {
                properValue = formatWithCurrency(properValue);
            }
            field.set(properValue);
        }
    }

    @NonNull
    private static String formatNegative(@Nullable String value) {
        return StringUtils.isEmpty((CharSequence) value)
                ? ""
                : String.format(Locale.getDefault(), "-%s", value);
    }

    @NonNull
    private String formatWithCurrency(@Nullable String value) {
        return StringUtils.isEmpty((CharSequence) value) ? ""
                : String.format(Locale.getDefault(), "%s %s", currencyFormatter.getCurrency(), value);
    }
}
