/*
 * Reply read from JSON with a flag and a list of package name strings. The flag is primitive and
 * always set, while the list may be null. The class does no lookup of the names itself.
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
public abstract class RetrievePackageNamesEvent {

    @SerializedName("exclusivityRequired")
    @Json(name = "exclusivityRequired")
    public abstract boolean isExclusivityRequired();

    @SerializedName("packageNames")
    @Json(name = "packageNames")
    @Nullable
    public abstract List<String> getPackageNames();

    public static JsonAdapter<RetrievePackageNamesEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_RetrievePackageNamesEvent$MoshiJsonAdapter(moshi);
    }
}
