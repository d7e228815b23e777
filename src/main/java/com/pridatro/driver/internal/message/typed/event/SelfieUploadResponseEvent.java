/*
 * Immutable response value from a selfie upload, holding an auth ID, up to three URLs and an error
 * string, all optional. Gson and Moshi use the same keys, and jsonAdapter supplies the Moshi
 * adapter that builds it.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class SelfieUploadResponseEvent {

    @SerializedName("authID")
    @Json(name = "authID")
    @Nullable
    public abstract String getAuthID();

    @SerializedName("url1")
    @Json(name = "url1")
    @Nullable
    public abstract String getUrl1();

    @SerializedName("url2")
    @Json(name = "url2")
    @Nullable
    public abstract String getUrl2();

    @SerializedName("url3")
    @Json(name = "url3")
    @Nullable
    public abstract String getUrl3();

    /**
     * Every field here is nullable, so a reader must check each URL and the error for null rather
     * than assume which ones are set.
     */
    @SerializedName("error")
    @Json(name = "error")
    @Nullable
    public abstract String getError();

    public static JsonAdapter<SelfieUploadResponseEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_SelfieUploadResponseEvent$MoshiJsonAdapter(moshi);
    }
}
