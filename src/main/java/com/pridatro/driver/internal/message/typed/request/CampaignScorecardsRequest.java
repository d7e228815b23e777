/*
 * Immutable AutoValue request holding only a campaign id, which also implements Android's
 * Parcelable; the concrete class supplies the parcel code. create builds it and jsonAdapter
 * returns a new Moshi adapter for the "campaignId" key.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class CampaignScorecardsRequest implements Parcelable
{
    @SerializedName(value = "campaignId")
    @Json(name = "campaignId")
    public abstract long campaignId();

    public static CampaignScorecardsRequest create(long campaignId)
    {
        return new AutoValue_CampaignScorecardsRequest(campaignId);
    }

    public static JsonAdapter<CampaignScorecardsRequest> jsonAdapter(Moshi moshi)
    {
        return new $$AutoValue_CampaignScorecardsRequest$MoshiJsonAdapter(moshi);
    }
}
