/*
 * Immutable value type for a device message holding a type, sequence number, publisher and
 * subscriber ids and a body. It is built with create and converted to JSON by the Moshi adapter,
 * while the generated AutoValue_DeviceMessage holds the fields and supplies the Parcelable code.
 */
package com.pridatro.driver.internal.message.internal.grabnow;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class DeviceMessage implements Parcelable {

    /**
     * Arguments go to the generated constructor in property order, and the three ids and the body
     * may be null.
     */
    public static DeviceMessage create(@NonNull String type, int seq, @Nullable String publisherId, @Nullable String subscriberId, @Nullable String message) {
        return new AutoValue_DeviceMessage(type, seq, publisherId, subscriberId, message);
    }

    public static JsonAdapter<DeviceMessage> jsonAdapter(Moshi moshi) {
        return new AutoValue_DeviceMessage.MoshiJsonAdapter(moshi);
    }

    /**
     * Gson and Moshi key names must stay equal so that both libraries read the same JSON.
     */
    @SerializedName("type") @Json(name = "type")
    @Nullable
    public abstract String getType();

    @SerializedName("seq") @Json(name = "seq")
    public abstract int getSeq();

    @SerializedName("publisherId") @Json(name = "publisherId")
    @Nullable
    public abstract String getPublisherId();

    @SerializedName("subscriberId") @Json(name = "subscriberId")
    @Nullable
    public abstract String getSubscriberId();

    @SerializedName("message") @Json(name = "message")
    @Nullable
    public abstract String getMessage();

    /**
     * Instances are immutable, so this yields a DeviceMessage with the new type instead of
     * altering this one.
     */
    public abstract DeviceMessage withType(@Nullable String type);
}
