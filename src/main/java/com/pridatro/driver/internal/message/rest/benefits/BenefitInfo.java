/*
 * Text details of a benefit, namely its name, description, highlights and terms and conditions,
 * each optional and read from JSON by the Moshi adapter.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class BenefitInfo implements Parcelable {

    public static JsonAdapter<BenefitInfo> jsonAdapter(Moshi moshi) {
        return new AutoValue_BenefitInfo.MoshiJsonAdapter(moshi);
    }

    @SerializedName("name") @Json(name = "name")
    @Nullable
    public abstract String getName();

    @SerializedName("description") @Json(name = "description")
    @Nullable
    public abstract String getDescription();

    @SerializedName("highlights") @Json(name = "highlights")
    @Nullable
    public abstract String getHighlights();

    /**
     * The JSON key is exactly termAndConditions, each list entry is one plain string, and the
     * whole list may be null.
     */
    @SerializedName("termAndConditions") @Json(name = "termAndConditions")
    @Nullable
    public abstract List<String> getTermAndConditions();
}
