/*
 * Immutable, parcelable key event carrying a type, a status, short and long key strings and two
 * time values. toPayload copies the event with a new expiryTime. getCode and getKey are plain
 * aliases for the short and long keys.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Pairing key. expireAt comes in seconds; toPayload carries it on as expiryTime in milliseconds.
 */
@AutoValue
public abstract class GrabNowKeyEvent implements Parcelable {

    @SerializedName("type")
    @Json(name = "type")
    public abstract int getType();

    @SerializedName("status")
    @Json(name = "status")
    public abstract int getStatus();

    @SerializedName("sixDigitKey")
    @Json(name = "sixDigitKey")
    @Nullable
    public abstract String getSixDigitKey();

    @SerializedName("longKey")
    @Json(name = "longKey")
    @Nullable
    public abstract String getLongKey();

    @SerializedName("expireAt")
    @Json(name = "expireAt")
    public abstract long getExpireAt();

    /**
     * Not derived from expireAt inside this class. It holds whatever value was parsed or passed to
     * toPayload.
     */
    @SerializedName("expiryTime")
    @Json(name = "expiryTime")
    public abstract long getExpiryTime();

    /**
     * Copies the other five fields unchanged and stores the argument as is, with no unit
     * conversion. A caller that wants milliseconds must convert first; for example, an expireAt of
     * 120 would be passed as 120000. The constructor is called directly, so its argument order
     * must match the field order.
     */
    public final GrabNowKeyEvent toPayload(long expiryTime) {
        return new AutoValue_GrabNowKeyEvent(getType(), getStatus(), getSixDigitKey(), getLongKey(),
                getExpireAt(), expiryTime);
    }

    @Nullable
    public final String getCode() {
        return getSixDigitKey();
    }

    @Nullable
    public final String getKey() {
        return getLongKey();
    }

    public static JsonAdapter<GrabNowKeyEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_GrabNowKeyEvent$MoshiJsonAdapter(moshi);
    }
}
