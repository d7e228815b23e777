/*
 * Immutable upload request for verification photos: auth type, Authorization, auth id, a reference
 * flag and three checksum strings under keys checksum1 to checksum3. create fixes isReference to
 * false, the opposite of the baseline upload request here, and passes everything else through in
 * getter order. jsonAdapter returns the generated Moshi adapter.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class SelfieVerifyPhotoUploadRequest {

    /**
     * Package-private, like getAuthorization, so only code in this package can read it back.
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

    @SerializedName(value = "checksum2")
    @Json(name = "checksum2")
    @NonNull
    public abstract String getChecksum2();

    @SerializedName(value = "checksum3")
    @Json(name = "checksum3")
    @NonNull
    public abstract String getChecksum3();

    public static SelfieVerifyPhotoUploadRequest create(int authType,
                                                        @NonNull Authorization authorization,
                                                        @NonNull String authId,
                                                        @NonNull String checksum1,
                                                        String checksum2,
                                                        String checksum3) {

        // Arguments follow the getter declaration order the generated constructor expects, with
        // false inserted as the fourth value for isReference; for example create(t, a, id, c1, c2,
        // c3) stores isReference false and c1, c2, c3 under checksum1, checksum2, checksum3.
        return new AutoValue_SelfieVerifyPhotoUploadRequest(
                authType,
                authorization,
                authId,
                false,
                checksum1,
                checksum2,
                checksum3);
    }

    public static JsonAdapter<SelfieVerifyPhotoUploadRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_SelfieVerifyPhotoUploadRequest.MoshiJsonAdapter(moshi);
    }
}
