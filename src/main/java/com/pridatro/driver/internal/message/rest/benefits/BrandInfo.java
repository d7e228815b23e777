/*
 * Wrapper holding a brand's optional description text, read from the info object nested in Brand
 * JSON.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class BrandInfo implements Parcelable {

    public static JsonAdapter<BrandInfo> jsonAdapter(Moshi moshi) {
        return new AutoValue_BrandInfo.MoshiJsonAdapter(moshi);
    }

    /**
     * May be null, so callers need a fallback before showing it.
     */
    @SerializedName("description") @Json(name = "description")
    @Nullable
    public abstract String getDescription();
}
