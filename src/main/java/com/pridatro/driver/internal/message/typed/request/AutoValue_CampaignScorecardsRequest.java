/*
 * Concrete class for CampaignScorecardsRequest that adds Android Parcelable support, so the
 * request can travel in a Parcel. writeToParcel writes only the inherited campaignId as one long
 * and CREATOR rebuilds an instance by reading that long back, so the two must keep the same order
 * and types if fields are added.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CampaignScorecardsRequest extends $AutoValue_CampaignScorecardsRequest
{
    AutoValue_CampaignScorecardsRequest(long campaignId)
    {
        super(campaignId);
    }

    public static final Parcelable.Creator<AutoValue_CampaignScorecardsRequest> CREATOR =
            new Parcelable.Creator<AutoValue_CampaignScorecardsRequest>()
            {
                @Override
                public AutoValue_CampaignScorecardsRequest createFromParcel(Parcel in)
                {
                    return new AutoValue_CampaignScorecardsRequest(
                            in.readLong());
                }

                @Override
                public AutoValue_CampaignScorecardsRequest[] newArray(int size)
                {
                    return new AutoValue_CampaignScorecardsRequest[size];
                }
            };

    @Override
    public final int describeContents()
    {
        // Zero: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(campaignId);
    }
}
