/*
 * Immutable wallet or bank entry with an id, type, name and icon. It implements Parcelable, so it
 * can be passed in Android Parcels, and jsonAdapter gives its Moshi adapter.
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
public abstract class WalletListEvent$Wallet implements Parcelable {

    /** The bank's (or wallet's) id, which AddBankAccountRequest.bankId names. */
    @SerializedName("id")
    @Json(name = "id")
    public abstract long getId();

    @SerializedName("type")
    @Json(name = "type")
    public abstract int getType();

    @SerializedName("name")
    @Json(name = "name")
    @Nullable
    public abstract String getName();

    @SerializedName("icon")
    @Json(name = "icon")
    @Nullable
    public abstract String getIcon();

    public static JsonAdapter<WalletListEvent$Wallet> jsonAdapter(Moshi moshi) {
        // The adapter's class name spells the enclosing name with an underscore where this class
        // name has a $, so a rename must follow that spelling.
        return new $AutoValue_WalletListEvent_Wallet$MoshiJsonAdapter(moshi);
    }
}
