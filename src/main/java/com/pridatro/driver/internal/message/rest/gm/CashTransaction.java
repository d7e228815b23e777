/*
 * Declares the eleven nullable string properties of a cash transaction, each bound to the same
 * JSON key for Gson and Moshi, and connects them to storage. MAPPER turns a database cursor row
 * into an instance, while AutoValue_CashTransaction supplies toContentValues for the Valuable
 * side. jsonAdapter supplies the Moshi adapter that can read elements of
 * CashTransactionHistoryResponse's list once it is registered.
 */
package com.pridatro.driver.internal.message.rest.gm;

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
 * One entry of the cash wallet history, also kept in the cashTransactionHistory table.
 */
@AutoValue
public abstract class CashTransaction implements ABriteDAO.Valuable {

    @SerializedName("id")
    @Json(name = "id")
    @Nullable
    public abstract String getId();

    @SerializedName("currency")
    @Json(name = "currency")
    @Nullable
    public abstract String getCurrency();

    @SerializedName("driverID")
    @Json(name = "driverID")
    @Nullable
    public abstract String getDriverID();

    @SerializedName("description")
    @Json(name = "description")
    @Nullable
    public abstract String getDescription();

    @SerializedName("context")
    @Json(name = "context")
    @Nullable
    public abstract String getContext();

    @SerializedName("txID")
    @Json(name = "txID")
    @Nullable
    public abstract String getTxID();

    @SerializedName("timestamp")
    @Json(name = "timestamp")
    @Nullable
    public abstract String getTimestamp();

    /**
     * The property is called type, but the JSON key is txType, so both Gson and Moshi use that
     * key.
     */
    @SerializedName("txType")
    @Json(name = "txType")
    @Nullable
    public abstract String getType();

    /**
     * Debit, credit and balance are kept as strings, so this class does no numeric parsing or
     * rounding.
     */
    @SerializedName("debit")
    @Json(name = "debit")
    @Nullable
    public abstract String getDebit();

    @SerializedName("credit")
    @Json(name = "credit")
    @Nullable
    public abstract String getCredit();

    @SerializedName("balance")
    @Json(name = "balance")
    @Nullable
    public abstract String getBalance();

    /**
     * A method reference to createFromCursor, usable wherever an RxJava Func1 maps each cursor row
     * to a CashTransaction.
     */
    public static final Func1<Cursor, CashTransaction> MAPPER = AutoValue_CashTransaction::createFromCursor;

    public static JsonAdapter<CashTransaction> jsonAdapter(Moshi moshi) {
        return new $AutoValue_CashTransaction$MoshiJsonAdapter(moshi);
    }
}
