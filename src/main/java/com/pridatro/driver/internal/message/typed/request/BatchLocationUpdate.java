/*
 * Immutable AutoValue request bundling a byte array of pings with an optional IP address string,
 * mapped by Gson and Moshi to the keys "pings" and "ip".
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class BatchLocationUpdate
{
    @SerializedName(value = "pings")
    @Json(name = "pings")
    public abstract byte[] pings();

    @SerializedName(value = "ip")
    @Json(name = "ip")
    @Nullable
    public abstract String ip();

    public static BatchLocationUpdate create(@NonNull byte[] pings, String ipAddress)
    {
        return new AutoValue_BatchLocationUpdate(pings, ipAddress);
    }

    public static JsonAdapter<BatchLocationUpdate> jsonAdapter(Moshi moshi)
    {
        return new $AutoValue_BatchLocationUpdate$MoshiJsonAdapter(moshi);
    }
}
