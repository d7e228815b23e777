/*
 * Describes the transaction history reply, whose transactions list is null when the key is
 * missing. jsonAdapter returns the Moshi adapter that reads the list element by element.
 */
package com.pridatro.driver.internal.message.rest.gm;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class CashTransactionHistoryResponse {

    @SerializedName("transactions")
    @Json(name = "transactions")
    @Nullable
    public abstract List<CashTransaction> getTransactions();

    public static JsonAdapter<CashTransactionHistoryResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CashTransactionHistoryResponse$MoshiJsonAdapter(moshi);
    }
}
