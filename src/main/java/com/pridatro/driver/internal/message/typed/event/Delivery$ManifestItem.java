/*
 * Describes one item in a delivery manifest: optional id, name, type and estimated price as
 * strings, and a required int quantity. It is Parcelable and reads JSON keys of the same names.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class Delivery$ManifestItem implements Parcelable {

    @SerializedName("id")
    @Json(name = "id")
    @Nullable
    public abstract String getId();

    @SerializedName("name")
    @Json(name = "name")
    @Nullable
    public abstract String getName();

    @SerializedName("type")
    @Json(name = "type")
    @Nullable
    public abstract String getType();

    @SerializedName("estimatedPrice")
    @Json(name = "estimatedPrice")
    @Nullable
    public abstract String getEstimatedPrice();

    @SerializedName("quantity")
    @Json(name = "quantity")
    public abstract int getQuantity();

    public static JsonAdapter<Delivery$ManifestItem> jsonAdapter(Moshi moshi) {
        return new $$AutoValue_Delivery_ManifestItem$MoshiJsonAdapter(moshi);
    }
}
