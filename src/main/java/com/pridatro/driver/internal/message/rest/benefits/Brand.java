/*
 * Brand of a benefit with a contact phone, id, logo, category and a description block, where every
 * field except info is optional.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class Brand implements Parcelable {

    public static JsonAdapter<Brand> jsonAdapter(Moshi moshi) {
        return new AutoValue_Brand.MoshiJsonAdapter(moshi);
    }

    @SerializedName("name") @Json(name = "name")
    @Nullable
    public abstract String getName();

    @SerializedName("phone") @Json(name = "phone")
    @Nullable
    public abstract String getPhone();

    @SerializedName("info") @Json(name = "info")
    @NonNull
    public abstract BrandInfo getInfo();

    @SerializedName("logo") @Json(name = "logo")
    @Nullable
    public abstract Logo getLogo();

    /**
     * The id is read as a string, unlike the numeric ids in Benefit and Logo.
     */
    @SerializedName("id") @Json(name = "id")
    @Nullable
    public abstract String getId();

    /**
     * The same category type as Benefit.getCategory.
     */
    @SerializedName("category") @Json(name = "category")
    @Nullable
    public abstract BenefitCategory getCategory();
}
