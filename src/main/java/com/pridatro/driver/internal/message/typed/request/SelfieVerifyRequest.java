/*
 * Immutable request carrying an auth type, an Authorization object, an auth id and a reference
 * flag. Unlike the two photo upload requests in this package, create takes isReference from the
 * caller instead of fixing it, and there are no checksums. jsonAdapter returns the generated Moshi
 * adapter.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class SelfieVerifyRequest {

    /**
     * The two package-private getters still carry JSON key names, so they are part of the
     * serialized form while staying unreadable to callers outside the package.
     */
    @SerializedName(value = "authType")
    @Json(name = "authType")
    abstract int getAuthType();

    @SerializedName(value = "authorization")
    @Json(name = "authorization")
    @NonNull
    abstract Authorization getAuthorization();

    @SerializedName(value = "authID")
    @Json(name = "authID")
    @NonNull
    public abstract String getAuthId();

    @SerializedName(value = "isReference")
    @Json(name = "isReference")
    public abstract boolean isReference();

    public static SelfieVerifyRequest create(int authType,
                                             @NonNull Authorization authorization,
                                             @NonNull String authId,
                                             boolean isReference) {

        return new AutoValue_SelfieVerifyRequest(
                authType,
                authorization,
                authId,
                isReference);
    }

    public static JsonAdapter<SelfieVerifyRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_SelfieVerifyRequest.MoshiJsonAdapter(moshi);
    }
}
