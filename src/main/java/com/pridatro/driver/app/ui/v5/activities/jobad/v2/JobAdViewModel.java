/*
 * Turns a Job into plain display fields for a job ad layout: texts, visibility flags, margins and
 * resource ids that a data binding reads. onViewBound hands this model to the binding. bindJob
 * then computes every derived field from the job and the JobElementsVisibility rules, and calls
 * notifyChange once at the end so the bound layout refreshes. The Rx observable fields (tag, surge
 * text, tag colours, wallet icon) push their own updates as they are set. Several fields change in
 * only one branch, so a model that binds a second job keeps values from the first wherever that
 * branch is not taken.
 */
package com.pridatro.driver.app.ui.v5.activities.jobad.v2;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.AnyThread;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleBaseObservable;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.typed.event.Delivery$ManifestItem;
import com.pridatro.driver.internal.message.typed.event.Waypoint;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.job.JobElementsVisibility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class JobAdViewModel extends LifecycleBaseObservable implements JobAdBaseViewModel {
    private final CalendarUtils calendarUtils;
    private final CurrencyFormatter currencyFormatter;
    private final JobElementsVisibility elementsVisibility;
    /**
     * Set true only for delivery orders, in bindManifestItems; it stays false otherwise.
     */
    public boolean hasItems;
    /**
     * Line limit for the notes text, paired with ellipsize: two lines ending in an ellipsis by
     * default. bindJob lifts both when dropoff info is hidden and the notes row shows.
     */
    public int maxLines;
    private final ConfigSharedPreferences preferences;
    public String deliveryPriceText = "";
    /**
     * These defaults are the cash tag look, which bindJob also picks for jobs that are not surge
     * jobs.
     */
    public final RxObservableInt tagTextColor = new RxObservableInt(R.color.v5_mine_shaft);
    public final RxObservableInt tagBackground = new RxObservableInt(R.drawable.cloudy_blue_radius_bg);
    @ColorRes
    public int backgroundColor = R.color.v5_mine_shaft;
    public boolean isHighlighted = false;
    public String title = "";
    public String amount = "";
    public String date = "";
    public String note = "";
    public int buttonPadding = 0;
    public boolean isEnabled = false;
    public boolean isDisabled = false;
    public boolean isActive = false;
    @StringRes
    public int buttonText = R.string.accept_job;
    @DrawableRes
    public int buttonBackground = R.drawable.green_radius_btn;
    @DrawableRes
    public int circleBackground = R.drawable.green_dark_circle;
    @ColorRes
    public int lineColor = R.color.jobad_even_line_color;
    public String primaryAddress = "";
    public String secondaryAddress = "";
    @DrawableRes
    public int stripeBackground = R.drawable.stripe_white_silver;
    public boolean hasWaypoint = false;
    public String dropoffText = "";
    public String dropoffAddress = "";
    public boolean isDropoffVisible = true;
    public boolean isTagVisible = false;
    @StringRes
    public int tagText = R.string.cash_tag;
    public String distance = "";
    public String priceText = "";
    public boolean isPriceVisible = false;
    public RxObservableString surgeText = new RxObservableString();
    public int titleMaxLines = 2;
    public int surgePadding = 0;
    public String itemCountText = "";
    public String fareType = "";
    public boolean isPassengerVisible = false;
    @ColorRes
    public int passengerColor = R.color.jobad_odd_line_color;
    public int passengerPadding = 16;
    public boolean isMultiPassenger = false;
    public String paxCount = "";
    @DrawableRes
    public int paxIcon = R.drawable.ic_pax_1;
    public String notes = "";
    public TextUtils.TruncateAt ellipsize;
    // The ad's further lines: the promo (bonus) line, the tip, the vehicle type, the trip's
    // duration and the job's label (tag), each empty when the job has none.
    public String bonusText = "";
    public int bonusMaxLines = 2;
    public TextUtils.TruncateAt bonusEllipsize = TextUtils.TruncateAt.END;
    public String tip = "";
    public String vehicle = "";
    public String duration = "";
    public final RxObservableString tag = new RxObservableString();
    // The payment tag's icon: the cash or the credit wallet.
    public final RxObservableInt iconDrawableRes = new RxObservableInt(R.drawable.ic_wallet_cash_balance);
    public boolean secondaryVisible = false;
    public boolean surgeVisible = false;
    public boolean amountVisible = false;
    public boolean actionVisible = false;
    public boolean pickupIconVisible = false;
    public boolean dividerVisible = false;
    public int descriptionPadding = 0;
    public int metricsMargin = 0;
    public int rootMargin = 0;
    public int detailsMargin = 0;
    public int detailsGravity = Gravity.CENTER;
    public int timeColor;
    private final ResourcesProvider resourcesProvider;

    /**
     * Resolves only the default time colour here; every other field keeps its initializer until
     * bindJob runs.
     */
    public JobAdViewModel(@NonNull LifecycleSource lifecycleSource, @NonNull ResourcesProvider resourcesProvider, @NonNull ConfigSharedPreferences configSharedPreferences, @NonNull CalendarUtils calendarUtils, @NonNull CurrencyFormatter currencyFormatter, @NonNull JobElementsVisibility jobElementsVisibility) {
        super(lifecycleSource);
        this.maxLines = 2;
        this.ellipsize = TextUtils.TruncateAt.END;
        this.hasItems = false;
        this.resourcesProvider = resourcesProvider;
        this.preferences = configSharedPreferences;
        this.calendarUtils = calendarUtils;
        this.currencyFormatter = currencyFormatter;
        this.elementsVisibility = jobElementsVisibility;
        this.timeColor = resourcesProvider.getColor(R.color.v5_mine_shaft);
    }

    @Override // com.pridatro.common.ui.widgets.lifecycle.LifecycleBaseObservable, com.pridatro.common.ui.widgets.lifecycle.LifecycleDelegate
    public final void onViewBound(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding viewDataBinding) {
        super.onViewBound(view, extras, savedInstanceState, viewDataBinding);
        if (viewDataBinding != null) {
            viewDataBinding.setVariable(46, this);
        }
    }

    @Override // com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdBaseViewModel
    @AnyThread
    public final void bindJob(@NonNull Job job) {
        boolean isTransport = job.isAssignment();
        boolean isScheduled = job.isScheduled();
        boolean isAutoAccept = job.isAutoAccept();
        // Assignment and auto-accept jobs get a disabled accept button; only other jobs are
        // enabled and active.
        this.isDisabled = isTransport || isAutoAccept;
        this.isEnabled = (isTransport || isAutoAccept) ? false : true;
        this.isActive = (isTransport || isAutoAccept) ? false : true;
        // A scheduled assignment switches the button, its text and the circle to the
        // advance-accept look; any other job keeps the defaults.
        if (isTransport && isScheduled) {
            this.buttonBackground = R.drawable.yellow_radius_btn;
            this.buttonText = R.string.accept_advance_job;
            this.circleBackground = R.drawable.yellow_dark_circle;
        }
        // The same isFlag32768 check is treated as job share further down; here it gives the blue
        // background.
        if (job.isFlag32768()) {
            this.backgroundColor = R.color.blue_job_share_background;
        }
        if (job.isScheduled()) {
            Calendar calendar = this.calendarUtils.newCalendar();
            // A null job time falls back to 0 ms, the epoch.
            calendar.setTimeInMillis(job.getTime() == null ? 0L : job.getTime().longValue());
            CalendarUtils calendarUtils = this.calendarUtils;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, EEE", Locale.getDefault());
            // The date is formatted against a fresh current calendar, using day, short month and
            // weekday in the default locale.
            this.date = CalendarUtils.formatDate(calendar, calendarUtils.newCalendar(), simpleDateFormat);
        } else {
            this.date = "";
        }
        this.amount = StringUtils.nullToEmpty(job.getAmount());
        this.title = job.getPickUpDisplay();
        // The pickup icon shows only when the pickup display text is not empty.
        this.pickupIconVisible = !StringUtils.isEmpty((CharSequence) this.title);
        this.vehicle = StringUtils.nullToEmpty(job.getTaxiTypeName());
        this.duration = StringUtils.nullToEmpty(job.getElapse());
        this.tag.set(StringUtils.nullToEmpty(job.getLabel()));
        // A null or non-positive tip gives an empty text; otherwise the integer part is formatted
        // with the currency, so tips of 5 show as 5 in the current currency.
        this.tip = job.getTips() == null || job.getTips().intValue() <= 0 ? "" : this.currencyFormatter.formatDouble(job.getTips().intValue(), true);
        this.rootMargin = this.resourcesProvider.getDimensionPixelSize(R.dimen.padding_small);
        // A scheduled transport job's time is drawn in the advance job's colour.
        this.timeColor = this.resourcesProvider.getColor(isTransport && isScheduled ? R.color.dusty_orange : R.color.v5_mine_shaft);
        // When dropoff info is hidden, the ad is highlighted, the button and the description share
        // the default button padding, and the title gets three lines instead of two.
        if (this.elementsVisibility.isDropoffInfoHidden(job)) {
            this.isHighlighted = true;
            this.buttonPadding = (int) this.resourcesProvider.getDimension(R.dimen.default_btn_padding);
            this.descriptionPadding = this.buttonPadding;
            this.titleMaxLines = 3;
        }
        if (this.elementsVisibility.isDropoffInfoHidden(job)) {
            this.dropoffText = "";
            this.dropoffAddress = "";
            this.isDropoffVisible = false;
        } else {
            // Dropoff shown but without display text: the "no dropoff" string replaces the
            // keywords and the address is left empty.
            if (StringUtils.isEmpty((CharSequence) job.getDropOffDisplay())) {
                this.dropoffText = this.resourcesProvider.getString(R.string.no_dropoff);
                this.dropoffAddress = "";
            } else {
                this.dropoffAddress = job.getDropOffAddress();
                this.dropoffText = job.getDropOffKeywords();
            }
            this.isDropoffVisible = true;
        }
        Waypoint waypoint = job.getFirstDropoff();
        // With dropoff info hidden or no first dropoff, the waypoint texts are cleared; the stripe
        // and line colour keep whatever they held before.
        if (this.elementsVisibility.isDropoffInfoHidden(job) || waypoint == null) {
            this.secondaryAddress = "";
            this.primaryAddress = "";
            this.hasWaypoint = false;
        } else {
            this.primaryAddress = waypoint.getName();
            this.secondaryAddress = waypoint.getAddress();
            // One non-empty part is enough: an empty name with an address still counts as a
            // waypoint and picks the silver-blue stripe and the cloudy blue line.
            this.hasWaypoint = (StringUtils.isEmpty((CharSequence) waypoint.getName()) && StringUtils.isEmpty((CharSequence) waypoint.getAddress())) ? false : true;
            this.stripeBackground = this.hasWaypoint ? R.drawable.strip_silver_blue : R.drawable.stripe_white_silver;
            this.lineColor = this.hasWaypoint ? R.color.cloudy_blue : R.color.jobad_even_line_color;
        }
        if (shouldHideDistance(job)) {
            this.distance = "";
        } else {
            // The estimated distance is passed through the shared decimal format, then a space and
            // the distance unit string are appended.
            this.distance = ApplicationConstants.decimalFormat.format(job.getEstDistance()) + " " + this.resourcesProvider.getString(R.string.default_distance_metrics);
        }
        // The distance and the duration keep a margin around them while the distance shows.
        this.metricsMargin = this.distance.isEmpty() ? 0 : this.resourcesProvider.getDimensionPixelSize(R.dimen.padding_small);
        if (this.elementsVisibility.isFareHidden(job)) {
            this.priceText = "";
        } else {
            // A fixed fare (isFlag4) is formatted alone with the currency. Otherwise the currency
            // comes first and then the range: min 10 and max 15 give "<currency> 10 - 15", while
            // equal formatted values give a single amount. trim drops the outer spaces.
            StringBuilder sb = new StringBuilder();
            if (job.isFlag4()) {
                sb.append(this.currencyFormatter.formatString(String.valueOf(job.getFixedFare()), true));
            } else {
                String minFare = this.currencyFormatter.formatString(job.getEstFareMin(), false);
                String maxFare = this.currencyFormatter.formatString(job.getEstFareMax(), false);
                sb.append(this.currencyFormatter.getCurrency().toString());
                sb.append(" ");
                if (minFare.equals(maxFare)) {
                    sb.append(maxFare);
                } else {
                    sb.append(minFare);
                    sb.append(" - ");
                    sb.append(maxFare);
                }
            }
            this.priceText = sb.toString().trim();
        }
        this.amountVisible = !StringUtils.isEmpty((CharSequence) this.priceText);
        if (this.elementsVisibility.isPaymentMethodHidden(job)) {
            this.isTagVisible = false;
        } else {
            this.isTagVisible = true;
            // A surge job takes the cashless look: white text, dark blue background and the credit
            // wallet icon. Any other job takes the cash look.
            this.tagText = job.isSurge() ? R.string.cashless_tag : R.string.cash_tag;
            this.tagTextColor.set(job.isSurge() ? android.R.color.white : R.color.v5_mine_shaft);
            this.tagBackground.set(job.isSurge() ? R.drawable.blue_dark_radius_bg : R.drawable.cloudy_blue_radius_bg);
            this.iconDrawableRes.set(job.isSurge() ? R.drawable.ic_wallet_credit_balance : R.drawable.ic_wallet_cash_balance);
        }
        // The promo shows only when isFlag8 is set and the promo is not hidden; the bonus text is
        // empty otherwise.
        this.isPriceVisible = job.isFlag8() && !this.elementsVisibility.isPromoHidden(job);
        this.bonusText = this.isPriceVisible ? StringUtils.nullToEmpty(job.getPromoText()) : "";
        // Medium padding applies only when the distance is hidden, the payment tag is hidden and
        // the promo shows; in every other case it is 0.
        this.surgePadding = (shouldHideDistance(job) && this.elementsVisibility.isPaymentMethodHidden(job)) && this.isPriceVisible ? this.resourcesProvider.getDimensionPixelSize(R.dimen.padding_medium) : 0;
        this.note = StringUtils.nullToEmpty(job.getRemarks());
        // The surge text stays empty unless a check below succeeds. Any parse failure, including a
        // null or non-numeric value, is caught and leaves it empty.
        String str = "";
        try {
            if (job.isAssignment()) {
                double surgeMultiplier = Double.parseDouble(job.getSurgePriceMultiple());
                // The multiplier must reach the configured threshold and also exceed 1.0. "1.5"
                // with a threshold of 1.2 shows the higher-price text, and "1.0" never does.
                if (surgeMultiplier >= this.preferences.getSurgeThreshold().getValue().floatValue() && surgeMultiplier > 1.0d) {
                    str = StringUtils.nullToEmpty(this.resourcesProvider.getString(R.string.job_ad_surge_higher_price));
                }
            } else {
                double surgeAmount = Double.parseDouble(job.getSurcharge());
                if (surgeAmount > 0.0d) {
                    // For other jobs, a positive surcharge adds " + " and the formatted amount,
                    // such as 2.5 in the current currency.
                    str = this.resourcesProvider.getString(R.string.job_ad_surge_higher_price) + " + " + this.currencyFormatter.formatDouble(surgeAmount, true);
                }
            }
        } catch (Exception ignored) {
        }
        this.surgeText.set(str);
        // The second button tells why the fare is higher, so it shows with a surge text.
        this.surgeVisible = !str.isEmpty();
        this.secondaryVisible = !str.isEmpty();
        // The action row shows when the accept button is enabled or the surge button shows.
        this.actionVisible = this.isEnabled || this.secondaryVisible;
        // The notes row needs a job that is not a delivery order and has remarks; the job share
        // check adds the seat count.
        boolean hasNote = !job.isDeliveryOrder() && !StringUtils.isEmpty((CharSequence) job.getRemarks());
        boolean isJobShare = job.isFlag32768();
        if (hasNote || isJobShare) {
            this.isPassengerVisible = true;
            // The padding is 16 when both the note and the seat count show, and 17 when only one
            // of them does.
            this.passengerPadding = (hasNote && isJobShare) ? 16 : 17;
            this.isMultiPassenger = hasNote && isJobShare;
            // Both the note and the seat count: side by side, centred vertically, with a divider
            // between them; one of them alone is centred.
            this.detailsGravity = (hasNote && isJobShare) ? Gravity.CENTER_VERTICAL : Gravity.CENTER;
            this.dividerVisible = hasNote && isJobShare;
            this.detailsMargin = this.resourcesProvider.getDimensionPixelSize(R.dimen.padding_small);
            if (isJobShare) {
                // A null seat count counts as 0 and shows "1-2" with the two-person icon. A count
                // of 1 shows "1" with the one-person icon, and 3 shows "3" with the two-person
                // icon.
                int intValue = job.getSeatsRequested() != null ? job.getSeatsRequested().intValue() : 0;
                this.paxIcon = intValue == 1 ? R.drawable.ic_pax_1 : R.drawable.ic_pax_2;
                this.paxCount = intValue == 0 ? "1-2" : String.valueOf(intValue);
            } else {
                this.paxCount = "";
            }
            if (!hasNote) {
                this.notes = "";
            } else {
                this.notes = job.getRemarks();
            }
            // With dropoff info hidden, the notes get the alice blue colour and unlimited lines
            // without an ellipsis.
            if (this.elementsVisibility.isDropoffInfoHidden(job)) {
                this.passengerColor = R.color.v5_alice_blue;
                this.maxLines = Integer.MAX_VALUE;
                this.ellipsize = null;
            }
        } else {
            this.isPassengerVisible = false;
            this.dividerVisible = false;
        }
        if (job.isFareTypeHidden() || job.isAutoAccept()) {
            this.fareType = "";
        } else {
            // The label is fixed fare or meter fare, chosen by the same isFlag4 check as the price
            // text.
            this.fareType = this.resourcesProvider.getString(job.isFlag4() ? R.string.job_fixed_fare : R.string.job_meter_fare);
        }
        // This runs after priceText and amountVisible are set. For a delivery order it replaces
        // priceText with the delivery fare, while amountVisible keeps the value computed from the
        // earlier fare text.
        bindManifestItems(job);
        notifyChange();
    }

    @VisibleForTesting
    private void bindManifestItems(@NonNull Job job) {
        if (job.isDeliveryOrder()) {
            this.priceText = this.currencyFormatter.formatDouble(job.getFare(), true);
            int i = 0;
            for (Delivery$ManifestItem manifestItem : job.getDeliveryData().getManifest()) {
                i = manifestItem != null ? i + manifestItem.getQuantity() : i;
            }
            this.hasItems = true;
            this.itemCountText = this.resourcesProvider.getQuantityString(R.plurals.item_count_tag, i, Integer.valueOf(i));
            this.deliveryPriceText = this.currencyFormatter.formatDouble(job.getFare(), true);
        }
    }

    @VisibleForTesting
    private boolean shouldHideDistance(@NonNull Job job) {
        return this.elementsVisibility.isExtraInfoHidden(job) || job.getEstDistance() == 0.0d;
    }
}
