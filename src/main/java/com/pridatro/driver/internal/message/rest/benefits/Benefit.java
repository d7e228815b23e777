/*
 * Reward record parsed from JSON that links an info block, a brand, its locations, media entries
 * and a category. The generated AutoValue_Benefit holds the values and supplies the Parcelable
 * code.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class Benefit implements Parcelable {

    public static JsonAdapter<Benefit> jsonAdapter(Moshi moshi) {
        return new AutoValue_Benefit.MoshiJsonAdapter(moshi);
    }

    /**
     * The wire key is rewardID, which the getter name does not set, so renaming the method leaves
     * the JSON unchanged.
     */
    @SerializedName("rewardID") @Json(name = "rewardID")
    public abstract int getRewardId();

    @SerializedName("info") @Json(name = "info")
    @Nullable
    public abstract BenefitInfo getInfo();

    @SerializedName("brand") @Json(name = "brand")
    @Nullable
    public abstract Brand getBrand();

    /**
     * Null is allowed here, so callers must check before iterating.
     */
    @SerializedName("locations") @Json(name = "locations")
    @Nullable
    public abstract List<BrandLocation> getLocations();

    @SerializedName("media") @Json(name = "media")
    @Nullable
    public abstract List<Logo> getMedia();

    @SerializedName("category") @Json(name = "category")
    @Nullable
    public abstract BenefitCategory getCategory();
}
