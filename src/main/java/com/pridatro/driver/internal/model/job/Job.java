/*
 * An immutable job record built by AutoValue from a database Cursor or from JSON through Moshi,
 * with Gson and Moshi field names kept the same. The abstract getters expose the server's raw
 * nullable fields. The final accessors turn them into primitives with fixed fallbacks (0, -1, null
 * or false) by catching missing lists, short lists, nulls and unparsable numbers. As a Delayed,
 * getDelay counts down to the job's surface time on the SystemTime clock, and compareTo orders
 * jobs by that delay. The with methods return a copy that differs in one field.
 */
package com.pridatro.driver.internal.model.job;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.pridatro.common.dao.brite.ABriteDAO;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.driver.internal.message.typed.event.Delivery;
import com.pridatro.driver.internal.message.typed.event.Waypoint;
import com.pridatro.driver.utils.DisplayableStringUtils;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

import rx.functions.Func1;

import static com.pridatro.common.utils.BitwiseUtils.hasFlags;

@AutoValue
public abstract class Job implements ABriteDAO.Valuable, AbsJob, Delayed {

    /**
     * Function form of fromCursor, usable as an RxJava mapping step that turns each query row into
     * a Job.
     */
    public static final Func1<Cursor, Job> CURSOR_MAPPER = Job::fromCursor;

    public static Job fromCursor(@NonNull Cursor cursor) {
        return AutoValue_Job.createFromCursor(cursor);
    }

    public static JsonAdapter<Job> jsonAdapter(Moshi moshi) {
        return new AutoValue_Job.MoshiJsonAdapter(moshi);
    }

    @Override
    public int compareTo(@NonNull Delayed o) {
        Delayed other = o;
        // Distinct jobs whose delays are equal in milliseconds also compare as 0, since the else
        // branch returns 0 for a zero difference.
        if (other == this) { // compare zero ONLY if same object
            return 0;
        } else {
            // Only the sign of the long difference is returned, so delays of 5000 and 2000 ms give
            // 1; a long is never cast to int here. Differences smaller than a millisecond are
            // lost.
            long diff = getDelay(TimeUnit.MILLISECONDS) - other.getDelay(TimeUnit.MILLISECONDS);
            return (diff == 0) ? 0 : ((diff < 0) ? -1 : 1);
        }
    }

    @Nullable
    @SerializedName("bookingCode")
    @Json(name = "bookingCode")
    @Override
    public abstract String getBookingCode();

    @Nullable
    @SerializedName("pickUpKeywords")
    @Json(name = "pickUpKeywords")
    @Override
    public abstract String getPickUpKeywords();

    @Nullable
    @SerializedName("dropOffKeywords")
    @Json(name = "dropOffKeywords")
    @Override
    public abstract String getDropOffKeywords();

    @Nullable
    @SerializedName("pickUpAddress")
    @Json(name = "pickUpAddress")
    @Override
    public abstract String getPickUpAddress();

    @Nullable
    @SerializedName("dropOffAddress")
    @Json(name = "dropOffAddress")
    public abstract String getDropOffAddress();

    @Nullable
    @SerializedName("time")
    @Json(name = "time")
    public abstract Long getTime();

    @Nullable
    @SerializedName("remarks")
    @Json(name = "remarks")
    @Override
    public abstract String getRemarks();

    /**
     * Read by getDelay as a millisecond time passed to SystemTime.millisUntil; null is treated as
     * 0.
     */
    @Nullable
    @SerializedName("surfaceTime")
    @Json(name = "surfaceTime")
    public abstract Long getSurfaceTime();

    /**
     * Read the same way by getCloseTimeMillis, with null treated as 0.
     */
    @Nullable
    @SerializedName("closeTime")
    @Json(name = "closeTime")
    public abstract Long getCloseTime();

    @Nullable
    @SerializedName("confirmTime")
    @Json(name = "confirmTime")
    public abstract Long getConfirmTime();

    @Nullable
    @SerializedName("created")
    @Json(name = "created")
    public abstract Long getCreated();

    @Nullable
    @SerializedName("source")
    @Json(name = "source")
    public abstract String getSource();

    @Nullable
    @SerializedName("commission")
    @Json(name = "commission")
    public abstract String getCommission();

    /**
     * Bit field that isAutoAccept, isSurge, the isFlagN methods and isDeliveryOrder each test one
     * bit of.
     */
    @Nullable
    @SerializedName("jobType")
    @Json(name = "jobType")
    public abstract Integer getJobType();

    @Nullable
    @SerializedName("fixedFare")
    @Json(name = "fixedFare")
    @Override
    public abstract Double getFixedFare();

    @Nullable
    @SerializedName("tips")
    @Json(name = "tips")
    public abstract Integer getTips();

    @Nullable
    @SerializedName("promoText")
    @Json(name = "promoText")
    public abstract String getPromoText();

    @Nullable
    @SerializedName("passengerName")
    @Json(name = "passengerName")
    @Override
    public abstract String getPassengerName();

    @Nullable
    @SerializedName("passengerPhone")
    @Json(name = "passengerPhone")
    @Override
    public abstract String getPassengerPhone();

    @Nullable
    @SerializedName("state")
    @Json(name = "state")
    @Override
    public abstract Integer getState();

    @Nullable
    @SerializedName("taxiTypeName")
    @Json(name = "taxiTypeName")
    @Override
    public abstract String getTaxiTypeName();

    @Nullable
    @SerializedName("additionBookingFee")
    @Json(name = "additionBookingFee")
    @Override
    public abstract String getAdditionBookingFee();

    @Nullable
    @SerializedName("surgePriceMultiple")
    @Json(name = "surgePriceMultiple")
    @Override
    public abstract String getSurgePriceMultiple();

    @Nullable
    @SerializedName("surcharge")
    @Json(name = "surcharge")
    public abstract String getSurcharge();

    @Nullable
    @SerializedName("opCount")
    @Json(name = "opCount")
    public abstract Integer getOpCount();

    /**
     * Read by position: index 0 by getPickLat and index 1 by getPickLng.
     */
    @Nullable
    @SerializedName("pickLatLng")
    @Json(name = "pickLatLng")
    public abstract List<Double> getPickLatLng();

    /**
     * Read by position: index 0 by getDropLat and index 1 by getDropLng.
     */
    @Nullable
    @SerializedName("dropLatLng")
    @Json(name = "dropLatLng")
    public abstract List<Double> getDropLatLng();

    /**
     * Kept as strings; index 0 is returned as the minimum, index 1 as the maximum, and only
     * getFare parses index 1.
     */
    @Nullable
    @SerializedName("estFare")
    @Json(name = "estFare")
    public abstract List<String> getEstFares();

    /**
     * Only index 0 is used, parsed by getEstDistance.
     */
    @Nullable
    @SerializedName("estDist")
    @Json(name = "estDist")
    public abstract List<String> getEstDists();

    @Nullable
    @SerializedName("cancelReason")
    @Json(name = "cancelReason")
    public abstract Integer getCancelReason();

    @Nullable
    @SerializedName("deliveryData")
    @Json(name = "deliveryData")
    public abstract Delivery getDeliveryData();

    @Nullable
    @SerializedName("taxiTypeId")
    @Json(name = "taxiTypeId")
    @Override
    public abstract Integer getTaxiTypeId();

    @Nullable
    @SerializedName("nsnsFare")
    @Json(name = "nsnsFare")
    public abstract Double getNsnsFare();

    @Nullable
    @SerializedName("additionalDropoffs")
    @Json(name = "additionalDropoffs")
    @Override
    public abstract List<Waypoint> getAdditionalDropoffs();

    @Nullable
    @SerializedName("seatsRequested")
    @Json(name = "seatsRequested")
    public abstract Integer getSeatsRequested();

    /**
     * Bit field tested by the isHiddenFlagN methods.
     */
    @Nullable
    @SerializedName("hiddenFieldFlag")
    @Json(name = "hiddenFieldFlag")
    public abstract Integer getHiddenFieldFlag();

    @Nullable
    @SerializedName("flags")
    @Json(name = "flags")
    @Override
    public abstract Integer getFlags();

    @Nullable
    @SerializedName("restrictedJob")
    @Json(name = "restrictedJob")
    public abstract Boolean getRestrictedJob();

    @Nullable
    @SerializedName("limitedJob")
    @Json(name = "limitedJob")
    public abstract Boolean getLimitedJob();

    @Nullable
    @SerializedName("taxiTypeAsk")
    @Json(name = "taxiTypeAsk")
    public abstract Boolean getTaxiTypeAsk();

    @Nullable
    @SerializedName("label")
    @Json(name = "label")
    @Override
    public abstract String getLabel();

    @Nullable
    @SerializedName("contactName")
    @Json(name = "contactName")
    @Override
    public abstract String getContactName();

    @Nullable
    @SerializedName("contactNameEnabled")
    @Json(name = "contactNameEnabled")
    public abstract Boolean getContactNameEnabled();

    @Nullable
    @SerializedName("completionWindowEnabled")
    @Json(name = "completionWindowEnabled")
    public abstract Boolean getCompletionWindowEnabled();

    @Nullable
    @SerializedName("assignment")
    @Json(name = "assignment")
    public abstract Boolean getAssignment();

    @Nullable
    @SerializedName("newPricing")
    @Json(name = "newPricing")
    public abstract Boolean getNewPricing();

    @Nullable
    @SerializedName("scheduled")
    @Json(name = "scheduled")
    public abstract Boolean getScheduled();

    @Nullable
    @SerializedName("fareTypeHidden")
    @Json(name = "fareTypeHidden")
    public abstract Boolean getFareTypeHidden();

    @Nullable
    @SerializedName("section")
    @Json(name = "section")
    @Override
    public abstract String getSection();

    @Nullable
    @SerializedName("elapse")
    @Json(name = "elapse")
    @Override
    public abstract String getElapse();

    @Nullable
    @SerializedName("location")
    @Json(name = "location")
    @Override
    public abstract String getLocation();

    @Nullable
    @SerializedName("text")
    @Json(name = "text")
    @Override
    public abstract String getText();

    @Nullable
    @SerializedName("amount")
    @Json(name = "amount")
    public abstract String getAmount();

    /**
     * Each with method returns a new Job equal to this one except for the named field.
     */
    public abstract Job withCancelReason(@Nullable Integer cancelReason);

    /**
     * Marked non-null, unlike the other with methods.
     */
    public abstract Job withState(@NonNull Integer state);

    public abstract Job withTaxiTypeId(@Nullable Integer taxiTypeId);

    public abstract Job withJobType(@Nullable Integer jobType);

    /**
     * A null list, an empty list or a null element (through unboxing) all give 0, so a missing
     * value looks the same as a real coordinate of 0.
     */
    public final double getPickLat() {
        try {
            return getPickLatLng().get(0);
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Needs two entries, so a one-element list gives a latitude but a longitude of 0.
     */
    public final double getPickLng() {
        try {
            return getPickLatLng().get(1);
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            return 0;
        }
    }

    public final double getDropLat() {
        try {
            return getDropLatLng().get(0);
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            return 0;
        }
    }

    public final double getDropLng() {
        try {
            return getDropLatLng().get(1);
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Returns null if not available
     */
    @Override
    public final String getEstFareMin() {
        // A list with a single entry gives that entry as the minimum while getEstFareMax returns
        // null.
        try {
            return getEstFares().get(0);
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Returns null if not available
     */
    @Override
    public final String getEstFareMax() {
        try {
            return getEstFares().get(1);
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            return null;
        }
    }

    @Override
    public final double getEstDistance() {
        try {
            // For example ["12.5"] gives 12.5, while ["abc"], an empty list or null gives 0.
            return Double.parseDouble(getEstDists().get(0));
        } catch (NumberFormatException | IndexOutOfBoundsException | NullPointerException e) {
            return 0;
        }
    }

    // Fixed fare when flagged, otherwise the upper fare estimate; -1 if unavailable
    public final double getFare() {
        // Traced: with bit 4 set and a null fixedFare the result is -1; without bit 4, estFare
        // ["10","15"] gives 15.0, while ["10"] or ["x","y"] falls into the catch and gives -1.0.
        try {
            if (isFlag4()) {
                return getFixedFare() == null ? -1 : getFixedFare();
            } else {
                return Double.parseDouble(getEstFares().get(1));
            }
        } catch (NumberFormatException | IndexOutOfBoundsException | NullPointerException e) {
            return -1.0;
        }
    }

    public final double getTotalFare() {
        // Sums the three parts using each part's fallback, so a job with no delivery data and no
        // known fare totals -1. For example, tax 0.07 and subtotal 100 with a fare of 15 gives 7.0
        // + 100.0 + 15.0 = 122.0.
        return getDeliveryPrice() + getDeliveryRate() + getFare();
    }

    public final double getDeliveryPrice() {
        try {
            // The product is computed in BigDecimal before conversion to double, so the multiply
            // itself adds no binary rounding; null delivery data or an unparsable value gives 0.
            BigDecimal totalDeliveryRate = new BigDecimal(getDeliveryData().getTax())
                    .multiply(new BigDecimal(getDeliveryData().getSubTotal()));
            return totalDeliveryRate.doubleValue();
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public final double getDeliveryRate() {
        try {
            // The subtotal alone, which is the second factor in getDeliveryPrice.
            return Double.parseDouble(getDeliveryData().getSubTotal());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public final String getPickUpDisplay() {
        // Keywords and address are combined by DisplayableStringUtils; either may be null here.
        return DisplayableStringUtils.toDisplayable(getPickUpKeywords(), getPickUpAddress());
    }

    @Override
    public final String getDropOffDisplay() {
        return DisplayableStringUtils.toDisplayable(getDropOffKeywords(), getDropOffAddress());
    }

    @Nullable
    public final Waypoint getFirstDropoff() {
        Waypoint waypoint = null;
        try {
            // Any exception, such as a null or empty list, is swallowed, so the result is null.
            waypoint = getAdditionalDropoffs().get(0);
        } catch (Exception ignore) {
        }
        return waypoint;
    }

    @Override
    public final boolean isAutoAccept() {
        // Each of these methods tests one bit of jobType through hasFlags: 1 here, then 2, 4, 16,
        // 8, 32, 32768, 131072, 262144 and 524288.
        return hasFlags(1, getJobType());
    }

    @Override
    public final boolean isSurge() {
        return hasFlags(2, getJobType());
    }

    @Override
    public final boolean isFlag4() {
        return hasFlags(4, getJobType());
    }

    @Override
    public final boolean isFlag16() {
        return hasFlags(16, getJobType());
    }

    @Override
    public final boolean isFlag8() {
        return hasFlags(8, getJobType());
    }

    @Override
    public final boolean isFlag32() {
        return hasFlags(32, getJobType());
    }

    @Override
    public final boolean isFlag32768() {
        return hasFlags(32768, getJobType());
    }

    @Override
    public final boolean isFlag131072() {
        return hasFlags(131072, getJobType());
    }

    @Override
    public final boolean isFlag262144() {
        return hasFlags(262144, getJobType());
    }

    public final boolean isFlag524288() {
        return hasFlags(524288, getJobType());
    }

    @Override
    public final boolean isHiddenFlag1() {
        // The same per-bit test applied to hiddenFieldFlag, for bits 1 through 32.
        return hasFlags(1, getHiddenFieldFlag());
    }

    @Override
    public final boolean isHiddenFlag2() {
        return hasFlags(2, getHiddenFieldFlag());
    }

    @Override
    public final boolean isHiddenFlag4() {
        return hasFlags(4, getHiddenFieldFlag());
    }

    @Override
    public final boolean isHiddenFlag8() {
        return hasFlags(8, getHiddenFieldFlag());
    }

    @Override
    public final boolean isHiddenFlag16() {
        return hasFlags(16, getHiddenFieldFlag());
    }

    @Override
    public final boolean isHiddenFlag32() {
        return hasFlags(32, getHiddenFieldFlag());
    }

    /**
     * The server's yes/no settings of the job; an absent value reads as false.
     */
    @Override
    public final boolean isRestrictedJob() {
        return Boolean.TRUE.equals(getRestrictedJob());
    }

    @Override
    public final boolean isLimitedJob() {
        return Boolean.TRUE.equals(getLimitedJob());
    }

    @Override
    public final boolean isTaxiTypeAsk() {
        return Boolean.TRUE.equals(getTaxiTypeAsk());
    }

    @Override
    public final boolean isContactNameEnabled() {
        return Boolean.TRUE.equals(getContactNameEnabled());
    }

    @Override
    public final boolean isCompletionWindowEnabled() {
        return Boolean.TRUE.equals(getCompletionWindowEnabled());
    }

    @Override
    public final boolean isAssignment() {
        return Boolean.TRUE.equals(getAssignment());
    }

    @Override
    public final boolean isNewPricing() {
        return Boolean.TRUE.equals(getNewPricing());
    }

    @Override
    public final boolean isScheduled() {
        return Boolean.TRUE.equals(getScheduled());
    }

    public final boolean isFareTypeHidden() {
        return Boolean.TRUE.equals(getFareTypeHidden());
    }

    public final boolean isDeliveryOrder() {
        // Needs bit 32 of jobType (the same bit as isFlag32) and a delivery type of 4; null
        // delivery data short-circuits to false before getDeliveryType is called.
        return hasFlags(32, getJobType()) && getDeliveryData() != null
                && getDeliveryData().getDeliveryType() == 4;
    }

    @Override
    public long getDelay(@NonNull TimeUnit unit) {
        // A null surface time is passed as 0.
        long surfaceTime = getSurfaceTime() == null ? 0 : getSurfaceTime();
        // The millisecond count is converted to the requested unit, which truncates; for example,
        // 90500 ms in TimeUnit.SECONDS gives 90.
        return unit.convert(SystemTime.millisUntil(surfaceTime), TimeUnit.MILLISECONDS);
    }

    public final long getCloseTimeMillis() {
        // A null close time is passed as 0, and the result stays in milliseconds.
        long closeTime = getCloseTime() == null ? 0 : getCloseTime();
        return SystemTime.millisUntil(closeTime);
    }
}
