package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/**
 * Cash settings related fields of the cash account.
 */
@AutoValue
public abstract class CashSettingsEvent implements Parcelable {
    /**
     * The wire key is "msgID" with a capital D, unlike TypedMessage's "msgId". Changing it to
     * match would stop this field being read.
     */
    @SerializedName("msgID")
    @Json(name = "msgID")
    @Nullable
    public abstract String getMsgId();

    /**
     * Returns the submission status of cash details
     */
    @SerializedName("status")
    @Json(name = "status")
    @Nullable
    public abstract String getStatus();

    /**
     * Returns the error message, if any
     */
    @SerializedName("error")
    @Json(name = "error")
    @Nullable
    public abstract String getError();

    /**
     * This is free-form text. Like every String here it is nullable, while minCashOut is a
     * primitive double and always has a value.
     */
    @SerializedName("instructions")
    @Json(name = "instructions")
    @Nullable
    public abstract String getInstructions();

    /**
     * Returns the message for a successful submission of cash details
     */
    @SerializedName("submitSuccess")
    @Json(name = "submitSuccess")
    @Nullable
    public abstract String getSubmitSuccess();

    /**
     * Account details are plain nullable strings, and nothing in this class checks their format.
     */
    @SerializedName("accountName")
    @Json(name = "accountName")
    @Nullable
    public abstract String getAccountName();

    @SerializedName("accountNumber")
    @Json(name = "accountNumber")
    @Nullable
    public abstract String getAccountNumber();

    /**
     * Returns the name of the bank
     */
    @SerializedName("bankName")
    @Json(name = "bankName")
    @Nullable
    public abstract String getBankName();

    /**
     * Returns the icon of the bank
     */
    @SerializedName("bankIcon")
    @Json(name = "bankIcon")
    @Nullable
    public abstract String getBankIcon();

    /**
     * Returns the minimum amount allowed for a cash out
     */
    @SerializedName("minCashOut")
    @Json(name = "minCashOut")
    public abstract double getMinCashOut();

    public static JsonAdapter<CashSettingsEvent> jsonAdapter(Moshi moshi) {
        return new $$AutoValue_CashSettingsEvent$MoshiJsonAdapter(moshi);
    }
}
