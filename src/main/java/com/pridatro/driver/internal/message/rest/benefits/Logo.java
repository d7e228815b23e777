/*
 * Media entry with a path, a type string and a numeric medium id, which Benefit uses for its media
 * list and Brand for its logo.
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
public abstract class Logo implements Parcelable {

    public static JsonAdapter<Logo> jsonAdapter(Moshi moshi) {
        return new AutoValue_Logo.MoshiJsonAdapter(moshi);
    }

    @SerializedName("path") @Json(name = "path")
    @Nullable
    public abstract String getPath();

    @SerializedName("type") @Json(name = "type")
    @Nullable
    public abstract String getType();

    /**
     * The wire key is mediumID, and as a primitive int the value cannot be null.
     */
    @SerializedName("mediumID") @Json(name = "mediumID")
    public abstract int getMediumId();
}
