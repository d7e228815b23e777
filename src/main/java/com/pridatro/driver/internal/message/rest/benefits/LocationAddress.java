/*
 * Postal address of a brand location, holding a postcode and a first address line.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class LocationAddress implements Parcelable {

    public static JsonAdapter<LocationAddress> jsonAdapter(Moshi moshi) {
        return new AutoValue_LocationAddress.MoshiJsonAdapter(moshi);
    }

    /**
     * Both fields may be null, so display code must handle a missing postcode or a missing line.
     */
    @SerializedName("postcode") @Json(name = "postcode")
    @Nullable
    public abstract String getPostcode();

    @SerializedName("line1") @Json(name = "line1")
    @Nullable
    public abstract String getLine1();
}
