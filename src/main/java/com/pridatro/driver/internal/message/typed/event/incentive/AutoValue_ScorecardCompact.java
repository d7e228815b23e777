/*
 * Makes ScorecardCompact Parcelable by writing its eleven properties in a fixed order and reading
 * them back in the same order in CREATOR. The nullable state and revokedAt are each preceded by an
 * int marker, where 0 means a value follows and 1 means null. Nested objects go through
 * writeParcelable, and the performance list goes through writeList.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ScorecardCompact extends $AutoValue_ScorecardCompact {

    public static final Parcelable.Creator<AutoValue_ScorecardCompact> CREATOR = new Parcelable.Creator<AutoValue_ScorecardCompact>() {

        @Override
        public AutoValue_ScorecardCompact createFromParcel(Parcel in) {
            // Each readInt() == 0 test consumes a presence marker and reads the value only if one
            // was written; for example a revoked card gives 0 and then its long, while an
            // unrevoked one gives 1 and the argument is null.
            return new AutoValue_ScorecardCompact(
                    in.readLong(),
                    in.readInt() == 0 ? in.readString() : null,
                    (Payout) in.readParcelable(Payout.class.getClassLoader()),
                    (NameValuePair) in.readParcelable(NameValuePair.class.getClassLoader()),
                    (NameValuePair) in.readParcelable(NameValuePair.class.getClassLoader()),
                    (ScorecardCompact$Period) in.readParcelable(ScorecardCompact$Period.class.getClassLoader()),
                    in.readInt(),
                    (ScorecardCompact$SummarisedScheme) in.readParcelable(ScorecardCompact$SummarisedScheme.class.getClassLoader()),
                    (RewardProgress) in.readParcelable(RewardProgress.class.getClassLoader()),
                    in.readArrayList(DriverPerformance.class.getClassLoader()),
                    in.readInt() == 0 ? Long.valueOf(in.readLong()) : null
            );
        }

        @Override
        public AutoValue_ScorecardCompact[] newArray(int size) {
            return new AutoValue_ScorecardCompact[size];
        }

    };

    AutoValue_ScorecardCompact(long id, String state, Payout payout,
            NameValuePair targetType, NameValuePair rewardType, ScorecardCompact$Period period, int schemeId,
            ScorecardCompact$SummarisedScheme scheme, RewardProgress rewardProgress,
            List<DriverPerformance> performance, Long revokedAt) {
        super(id, state, payout, targetType, rewardType, period, schemeId, scheme, rewardProgress, performance, revokedAt);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // Marker 1 stands for null and nothing follows it; marker 0 is followed by the string,
        // matching the readInt() == 0 check in CREATOR.
        if (state == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(state);
        }
        // writeParcelable can take a null reference, and readParcelable turns it back into null,
        // so the nested Parcelable properties need no separate marker.
        dest.writeParcelable(payout, flags);
        dest.writeParcelable(targetType, flags);
        dest.writeParcelable(rewardType, flags);
        dest.writeParcelable(period, flags);
        dest.writeInt(schemeId);
        dest.writeParcelable(scheme, flags);
        dest.writeParcelable(rewardProgress, flags);
        // The list goes between rewardProgress and the revokedAt marker to match the position of
        // readArrayList in CREATOR.
        dest.writeList(performance);
        // This uses the same 0/1 marker as state, because the unboxed value goes through
        // writeLong, which cannot carry null.
        if (revokedAt == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(revokedAt.longValue());
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

}
