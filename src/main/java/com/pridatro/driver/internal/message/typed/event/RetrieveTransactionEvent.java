/*
 * Immutable message value carrying a list of Transaction entries, which may be null. Gson and
 * Moshi map it by the same key, and jsonAdapter supplies the Moshi adapter that builds it.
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
public abstract class RetrieveTransactionEvent {

    @SerializedName("transactions")
    @Json(name = "transactions")
    @Nullable
    public abstract List<Transaction> getTransactions();

    public static JsonAdapter<RetrieveTransactionEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_RetrieveTransactionEvent$MoshiJsonAdapter(moshi);
    }
}
