/*
 * Immutable wallet-history record that can be built three ways: by Gson or Moshi from JSON under
 * the same keys, or from a database row through CURSOR_MAPPER. The same type therefore serves as
 * both the network message and the stored row. It also implements ABriteDAO.Valuable.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.database.Cursor;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.pridatro.common.dao.brite.ABriteDAO;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import rx.functions.Func1;

/**
 * One entry of the credit wallet history, also kept in the transactionHistory table.
 */
@AutoValue
public abstract class Transaction implements ABriteDAO.Valuable {

    @SerializedName("refNo")
    @Json(name = "refNo")
    @Nullable
    public abstract String getRefNo();

    @SerializedName("datetime")
    @Json(name = "datetime")
    public abstract long getDatetime();

    @SerializedName("type")
    @Json(name = "type")
    @Nullable
    public abstract String getType();

    @SerializedName("amount")
    @Json(name = "amount")
    public abstract double getAmount();

    @SerializedName("endingBalance")
    @Json(name = "endingBalance")
    public abstract double getEndingBalance();

    @SerializedName("method")
    @Json(name = "method")
    @Nullable
    public abstract String getMethod();

    /**
     * Method reference to AutoValue_Transaction.createFromCursor. Because it is a Func1, it can be
     * handed to an RxJava map so that each Cursor row becomes a Transaction.
     */
    public static final Func1<Cursor, Transaction> CURSOR_MAPPER = AutoValue_Transaction::createFromCursor;

    public static JsonAdapter<Transaction> jsonAdapter(Moshi moshi) {
        return new $AutoValue_Transaction$MoshiJsonAdapter(moshi);
    }
}
