/*
 * Describes a binding check response: message id, binding status, account status and error, all
 * optional strings under the same key for Gson and Moshi. It has no plain status field, only
 * separate binding and account states.
 */
package com.pridatro.driver.internal.message.rest.paysi;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class MandiriCheckBindingResponse {

    @SerializedName("msgID")
    @Json(name = "msgID")
    @Nullable
    public abstract String getMsgId();

    @SerializedName("bindingStatus")
    @Json(name = "bindingStatus")
    @Nullable
    public abstract String getBindingStatus();

    @SerializedName("accountStatus")
    @Json(name = "accountStatus")
    @Nullable
    public abstract String getAccountStatus();

    @SerializedName("error")
    @Json(name = "error")
    @Nullable
    public abstract String getError();

    /**
     * Builds a fresh adapter instance on each call from the given Moshi.
     */
    public static JsonAdapter<MandiriCheckBindingResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_MandiriCheckBindingResponse$MoshiJsonAdapter(moshi);
    }
}
