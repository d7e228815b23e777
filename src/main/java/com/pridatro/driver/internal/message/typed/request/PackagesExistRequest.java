/*
 * Immutable value type carrying two flags, packagesExist and enabled, serialized by the Moshi
 * adapter from typeAdapter or by Gson under those same keys.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class PackagesExistRequest {

    public static PackagesExistRequest create(
            boolean packagesExist,
            boolean enabled) {
        return new AutoValue_PackagesExistRequest(packagesExist, enabled);
    }

    public static JsonAdapter<PackagesExistRequest> typeAdapter(Moshi moshi) {
        return new AutoValue_PackagesExistRequest.MoshiJsonAdapter(moshi);
    }

    /**
     * The getter uses the get prefix rather than is, but the JSON key comes from the annotations,
     * so the wire name stays packagesExist.
     */
    @Json(name = "packagesExist")
    @SerializedName("packagesExist")
    public abstract boolean getPackagesExist();

    @Json(name = "enabled")
    @SerializedName("enabled")
    public abstract boolean getEnabled();

}
