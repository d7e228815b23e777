/*
 * Describes a delivery order. It holds an int delivery type, optional restaurant id, name and
 * phone, a list of Delivery$ManifestItem entries, a location detail, and tax and subtotal as
 * strings. It is Parcelable and maps each property to a fixed JSON key.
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
public abstract class Delivery implements Parcelable {

    @SerializedName("deliveryType")
    @Json(name = "deliveryType")
    public abstract int getDeliveryType();

    @SerializedName("restaurantID")
    @Json(name = "restaurantID")
    @Nullable
    public abstract String getRestaurantId();

    @SerializedName("restaurantName")
    @Json(name = "restaurantName")
    @Nullable
    public abstract String getRestaurantName();

    @SerializedName("restaurantPhoneNumber")
    @Json(name = "restaurantPhoneNumber")
    @Nullable
    public abstract String getRestaurantPhoneNumber();

    @SerializedName("manifest")
    @Json(name = "manifest")
    @Nullable
    public abstract List<Delivery$ManifestItem> getManifest();

    @SerializedName("locationDetail")
    @Json(name = "locationDetail")
    @Nullable
    public abstract String getLocationDetail();

    @SerializedName("tax")
    @Json(name = "tax")
    @Nullable
    public abstract String getTax();

    @SerializedName("subTotal")
    @Json(name = "subTotal")
    @Nullable
    public abstract String getSubTotal();

    public static JsonAdapter<Delivery> jsonAdapter(Moshi moshi) {
        return new $$AutoValue_Delivery$MoshiJsonAdapter(moshi);
    }
}
