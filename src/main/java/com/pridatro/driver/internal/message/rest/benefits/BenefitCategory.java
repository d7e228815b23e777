/*
 * Immutable, parcelable value holding one optional category name, read from and written to JSON
 * under the key name through a Moshi adapter.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * The category a benefit is listed under; the catalogue groups benefits by its name.
 */
@AutoValue
public abstract class BenefitCategory implements Parcelable {

    /**
     * Builds a new adapter from the given Moshi instance on every call, so callers that need it
     * often can keep one.
     */
    public static JsonAdapter<BenefitCategory> jsonAdapter(Moshi moshi) {
        return new AutoValue_BenefitCategory.MoshiJsonAdapter(moshi);
    }

    /**
     * May be null; Gson and Moshi both use the same JSON key.
     */
    @SerializedName("name") @Json(name = "name")
    @Nullable
    public abstract String getName();
}
