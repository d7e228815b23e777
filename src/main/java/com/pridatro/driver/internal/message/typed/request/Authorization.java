/*
 * Immutable token-and-time pair that the other requests here embed under their "authorization"
 * key; both values may be null, and Gson and Moshi use the same JSON names.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class Authorization
{
    @SerializedName(value = "token")
    @Json(name = "token")
    @Nullable
    public abstract String token();

    @SerializedName(value = "time")
    @Json(name = "time")
    @Nullable
    public abstract String time();

    public static Authorization create(@Nullable String token, @Nullable String time)
    {
        return new AutoValue_Authorization(token, time);
    }

    /**
     * Same as create with a null time.
     */
    public static Authorization createWithoutTime(@Nullable String token)
    {
        return new AutoValue_Authorization(token, null);
    }

    /**
     * Returns a new adapter on every call rather than a cached one.
     */
    public static JsonAdapter<Authorization> jsonAdapter(Moshi moshi)
    {
        return new $AutoValue_Authorization$MoshiJsonAdapter(moshi);
    }
}
