/*
 * Describes one fare line: a nullable name and value, an editable flag and an int order used for
 * sorting. Copies with a new value come from withValue, and JSON goes through the matching Moshi
 * adapter.
 */
package com.pridatro.driver.internal.message.typed.shared;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * One line of the receipt. Lines sort by order; lines without one keep the order they came in.
 */
@AutoValue
public abstract class FareMatrixSharedEvent$FareDetail implements Comparable<FareMatrixSharedEvent$FareDetail> {

    @SerializedName("name")
    @Json(name = "name")
    @Nullable
    public abstract String getName();

    @SerializedName("value")
    @Json(name = "value")
    @Nullable
    public abstract String getValue();

    @SerializedName("editable")
    @Json(name = "editable")
    public abstract boolean isEditable();

    @SerializedName("order")
    @Json(name = "order")
    public abstract int getOrder();

    public abstract FareMatrixSharedEvent$FareDetail withValue(@Nullable String value);

    /**
     * Order is always 0 here, so details made this way all compare as equal by order.
     */
    public static FareMatrixSharedEvent$FareDetail create(@Nullable String name, @Nullable String value, boolean editable) {
        return new AutoValue_FareMatrixSharedEvent_FareDetail(name, value, editable, 0);
    }

    @Override
    public final int compareTo(FareMatrixSharedEvent$FareDetail other) {
        // Integer.compare avoids the overflow a subtraction would hit, for example
        // Integer.MIN_VALUE against 1; orders 1 and 3 give a negative result. Details with the
        // same order compare as 0 even when their name or value differ.
        return Integer.compare(getOrder(), other.getOrder());
    }

    public static JsonAdapter<FareMatrixSharedEvent$FareDetail> jsonAdapter(Moshi moshi) {
        return new $AutoValue_FareMatrixSharedEvent_FareDetail$MoshiJsonAdapter(moshi);
    }
}
