/*
 * Value type for an event that carries an int expires and two optional lists of compact
 * scorecards, active and scorecards. AutoValue_CampaignScorecardsEvent provides its Parcel form.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class CampaignScorecardsEvent implements Parcelable {

    public static JsonAdapter<CampaignScorecardsEvent> createJsonAdapter(Moshi moshi) {
        return new $$AutoValue_CampaignScorecardsEvent$MoshiJsonAdapter(moshi);
    }

    /**
     * A primitive int, so unlike the two lists it is never null.
     */
    @SerializedName("expires")
    @Json(name = "expires")
    public abstract int getExpires();

    /**
     * active and scorecards hold the same element type, ScorecardCompact, under separate keys.
     */
    @SerializedName("active")
    @Json(name = "active")
    @Nullable public abstract List<ScorecardCompact> getActive();

    @SerializedName("scorecards")
    @Json(name = "scorecards")
    @Nullable public abstract List<ScorecardCompact> getScorecards();

}
