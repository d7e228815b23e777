/*
 * Immutable request for a wallet list, carrying a message id under the key msgID, an Authorization
 * object, an integer auth type and an optional list of integer type codes. The key here is msgID,
 * while the pax top-up status request in this package writes msgId, so the two messages do not
 * share a key spelling.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class WalletListRequest {

    @SerializedName(value = "msgID")
    @Json(name = "msgID")
    @Nullable
    public abstract String getMsgId();

    @SerializedName(value = "authorization")
    @Json(name = "authorization")
    @Nullable
    public abstract Authorization getAuthorization();

    @SerializedName(value = "authType")
    @Json(name = "authType")
    public abstract int getAuthType();

    @SerializedName(value = "types")
    @Json(name = "types")
    @Nullable
    public abstract List<Integer> getTypes();

    /**
     * Parameters follow getter order; msgId, authorization and types may each be null.
     */
    public static WalletListRequest create(String msgId, Authorization authorization, int authType, List<Integer> types) {
        return new AutoValue_WalletListRequest(msgId, authorization, authType, types);
    }

    public static JsonAdapter<WalletListRequest> jsonAdapter(Moshi moshi) {
        return new AutoValue_WalletListRequest.MoshiJsonAdapter(moshi);
    }
}
