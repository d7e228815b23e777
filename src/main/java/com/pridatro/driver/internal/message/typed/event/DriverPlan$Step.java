/*
 * Models one step of a driver plan: its id, booking codes, passenger and package counts, plan
 * state and place, each of them nullable. The final helper methods read these getters to answer
 * yes-or-no questions. They treat null, empty or zero data as absent, so callers can test a step
 * without their own null checks.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class DriverPlan$Step implements Parcelable, AbsDriverPlan$AbsStep {

    /**
     * A null plan state makes this and isDriverAccepted both return false, because equals is
     * called on the constant rather than on the field.
     */
    public final boolean isActive() { return "ACTIVE".equals(getPlanState()); }

    public final boolean isDriverAccepted() { return "DRIVER_ACCEPTED".equals(getPlanState()); }

    /**
     * Only the first code is checked. For ["", "B1"] the result is false, and for ["B1", null] it
     * is true.
     */
    public final boolean hasBookingCode() {
        List<String> bookingCodes = getBookingCodes();
        return bookingCodes != null && !bookingCodes.isEmpty() &&
               bookingCodes.get(0) != null && bookingCodes.get(0).length() > 0;
    }

    @Override
    public final boolean hasPickupPax() {
        // Only the first count matters: {0, 3} gives false and {2} gives true. A null or empty
        // array gives false without indexing.
        int[] pax = getPickupPax();
        return pax != null && pax.length > 0 && pax[0] > 0;
    }

    @SerializedName("pickupPax")
    @Json(name = "pickupPax")
    @Nullable
    public abstract int[] getPickupPax();

    @SerializedName("dropoffPax")
    @Json(name = "dropoffPax")
    @Nullable
    public abstract int[] getDropoffPax();

    @SerializedName("pickupPackages")
    @Json(name = "pickupPackages")
    @Nullable
    public abstract int[] getPickupPackages();

    @SerializedName("dropoffPackages")
    @Json(name = "dropoffPackages")
    @Nullable
    public abstract int[] getDropoffPackages();

    @SerializedName("bookingCodes")
    @Json(name = "bookingCodes")
    @Override @Nullable
    public abstract List<String> getBookingCodes();

    @SerializedName("stepId")
    @Json(name = "stepId")
    @Nullable
    @Override public abstract String getStepId();

    @SerializedName("planState")
    @Json(name = "planState")
    @Nullable
    public abstract String getPlanState();

    @SerializedName("place")
    @Json(name = "place")
    @Nullable
    public abstract DriverPlan$Step$StepLocation getPlace();

    public static JsonAdapter<DriverPlan$Step> jsonAdapter(Moshi moshi) {
        return new AutoValue_DriverPlan_Step.MoshiJsonAdapter(moshi);
    }

}
