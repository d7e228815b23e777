/*
 * Describes the result of adding a bank account as two optional strings, status and error. It
 * reads them from the JSON keys of the same names and is Parcelable.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class AddBankAccountEvent implements Parcelable {

    @SerializedName("status")
    @Json(name = "status")
    @Nullable
    public abstract String getStatus();

    @SerializedName("error")
    @Json(name = "error")
    @Nullable
    public abstract String getError();

    /**
     * Each call makes a new adapter bound to the given Moshi.
     */
    public static JsonAdapter<AddBankAccountEvent> jsonAdapter(Moshi moshi) {
        return new $$AutoValue_AddBankAccountEvent$MoshiJsonAdapter(moshi);
    }
}
