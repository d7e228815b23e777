/*
 * Immutable JSON body carrying user identity and credential fields, every one nullable. Two
 * factories cover two shapes. One carries an encrypted OTP and leaves name and email null. The
 * other carries name and email and leaves the OTP null.
 */
package com.pridatro.driver.internal.message.rest.paysi;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class MandiriUserDetails {
    /**
     * The constructor takes msgId, userType, name, email, mobileNo, encryptedPin, encryptedOtp in
     * that order. This factory therefore puts nulls in the name and email slots.
     */
    public static MandiriUserDetails create(@Nullable String msgId,
                                            @Nullable String userType,
                                            @Nullable String mobileNo,
                                            @Nullable String encryptedPin,
                                            @Nullable String encryptedOtp) {
        return new AutoValue_MandiriUserDetails(msgId, userType, null, null, mobileNo, encryptedPin, encryptedOtp);
    }

    /**
     * All parameters are String, so Java picks between the two overloads by argument count alone.
     * Passing six values always reaches this one, and the OTP slot stays null.
     */
    public static MandiriUserDetails create(@Nullable String msgId,
                                            @Nullable String userType,
                                            @Nullable String name,
                                            @Nullable String email,
                                            @Nullable String mobileNo,
                                            @Nullable String encryptedPin) {
        return new AutoValue_MandiriUserDetails(msgId, userType, name, email, mobileNo, encryptedPin, null);
    }

    public static JsonAdapter<MandiriUserDetails> createJsonAdapter(Moshi moshi) {
        return new $AutoValue_MandiriUserDetails$MoshiJsonAdapter(moshi);
    }

    @SerializedName("msgID")
    @Json(name = "msgID")
    @Nullable
    public abstract String getMsgId();

    @SerializedName("userType")
    @Json(name = "userType")
    @Nullable
    public abstract String getUserType();

    @SerializedName("name")
    @Json(name = "name")
    @Nullable
    public abstract String getName();

    @SerializedName("email")
    @Json(name = "email")
    @Nullable
    public abstract String getEmail();

    @SerializedName("mobileNo")
    @Json(name = "mobileNo")
    @Nullable
    public abstract String getMobileNo();

    /**
     * The JSON keys end in upper-case PIN and OTP, unlike the getter names, so the annotations
     * must keep that exact spelling.
     */
    @SerializedName("encryptedPIN")
    @Json(name = "encryptedPIN")
    @Nullable
    public abstract String getEncryptedPin();

    @SerializedName("encryptedOTP")
    @Json(name = "encryptedOTP")
    @Nullable
    public abstract String getEncryptedOtp();
}
