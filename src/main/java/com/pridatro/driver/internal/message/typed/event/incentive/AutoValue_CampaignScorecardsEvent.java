/*
 * Makes CampaignScorecardsEvent Parcelable: writeToParcel stores expires and then the two lists,
 * and CREATOR reads them back in that same order to rebuild the object.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_CampaignScorecardsEvent extends $AutoValue_CampaignScorecardsEvent {

    public static final Parcelable.Creator<AutoValue_CampaignScorecardsEvent> CREATOR = new Parcelable.Creator<AutoValue_CampaignScorecardsEvent>() {

        @Override
        public AutoValue_CampaignScorecardsEvent createFromParcel(Parcel in) {
            // The read order must match the write order exactly, because a Parcel has no field
            // names and one swapped read would shift every later value.
            return new AutoValue_CampaignScorecardsEvent(
                    in.readInt(),
                    in.readArrayList(ScorecardCompact.class.getClassLoader()),
                    in.readArrayList(ScorecardCompact.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_CampaignScorecardsEvent[] newArray(int size) {
            return new AutoValue_CampaignScorecardsEvent[size];
        }

    };

    AutoValue_CampaignScorecardsEvent(int expires, List<ScorecardCompact> active,
            List<ScorecardCompact> scorecards) {
        super(expires, active, scorecards);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(expires);
        // writeList records a null list as such, so a null active or scorecards list comes back as
        // null, not as an empty list.
        dest.writeList(active);
        dest.writeList(scorecards);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
