/*
 * Immutable value type for one emergency contact entry: id, name, phone numbers and coordinates.
 * Each JSON key is declared for both Moshi (@Json) and Gson (@SerializedName), so either library
 * maps the same field names.
 */
package com.pridatro.driver.app.ui.v5.activities.emergency;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class EmergencyItem {

    @Json(name = "id")
    @SerializedName(value = "id")
    public abstract long getId();

    @Json(name = "name")
    @SerializedName(value = "name")
    public abstract String getName();

    @Json(name = "contactNumbers")
    @SerializedName(value = "contactNumbers")
    public abstract List<String> getContactNumbers();

    @Json(name = "latitude")
    @SerializedName(value = "latitude")
    public abstract double getLatitude();

    @Json(name = "longitude")
    @SerializedName(value = "longitude")
    public abstract double getLongitude();

    /**
     * Hands back the $AutoValue_EmergencyItem$MoshiJsonAdapter instance built from the given
     * Moshi, so that Moshi can read and write entries under the keys declared above.
     */
    public static JsonAdapter<EmergencyItem> createJsonAdapter(Moshi moshi) {
        return new $AutoValue_EmergencyItem$MoshiJsonAdapter(moshi);
    }
}
