/*
 * Immutable response to a wallet list request, holding a message ID, status and error strings, and
 * a list of WalletListEvent$Wallet entries. Every field is nullable, and jsonAdapter supplies the
 * Moshi adapter.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class WalletListEvent {

    @SerializedName("msgID")
    @Json(name = "msgID")
    @Nullable
    public abstract String getMsgID();

    /**
     * status stays a raw string; unlike TopupViaWalletEvent, there is no helper here that turns it
     * into a success flag.
     */
    @SerializedName("status")
    @Json(name = "status")
    @Nullable
    public abstract String getStatus();

    @SerializedName("error")
    @Json(name = "error")
    @Nullable
    public abstract String getError();

    @SerializedName("result")
    @Json(name = "result")
    @Nullable
    public abstract List<WalletListEvent$Wallet> getResult();

    public static JsonAdapter<WalletListEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_WalletListEvent$MoshiJsonAdapter(moshi);
    }
}
