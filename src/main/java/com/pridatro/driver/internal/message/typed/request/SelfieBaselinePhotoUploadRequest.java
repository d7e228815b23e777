/*
 * Immutable upload request for a reference photo: an auth type, an Authorization object, an auth
 * id, a reference flag and one checksum. create forces isReference to true, which sets it apart
 * from the verify photo upload request in this package, whose create forces false. jsonAdapter
 * returns the generated Moshi adapter.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class SelfieBaselinePhotoUploadRequest {

    /**
     * Package-private getter, like getAuthorization: code outside this package cannot read the
     * auth type or authorization back, yet both still carry JSON key names.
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

    @SerializedName(value = "checksum1")
    @Json(name = "checksum1")
    @NonNull
    public abstract String getChecksum1();

    public static SelfieBaselinePhotoUploadRequest create(int authType,
                                                          @NonNull Authorization authorization,
                                                          @NonNull String authId,
                                                          @NonNull String checksum1) {

        // The literal true fills isReference, so callers cannot change it through create.
        return new AutoValue_SelfieBaselinePhotoUploadRequest(
                authType,
                authorization,
                authId,
                true,
                checksum1);
    }

    public static JsonAdapter<SelfieBaselinePhotoUploadRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_SelfieBaselinePhotoUploadRequest.MoshiJsonAdapter(moshi);
    }
}
