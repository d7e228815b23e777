/*
 * Makes ScorecardDetailed Parcelable by writing its twelve properties in a fixed order and reading
 * them back in that same order in CREATOR. The primitives are written directly, the two lists with
 * writeList, and the nested objects with writeParcelable. Only revokedAt needs an int marker
 * before its value, where 0 means present and 1 means null.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ScorecardDetailed extends $AutoValue_ScorecardDetailed {

    public static final Parcelable.Creator<AutoValue_ScorecardDetailed> CREATOR = new Parcelable.Creator<AutoValue_ScorecardDetailed>() {

        @Override
        public AutoValue_ScorecardDetailed createFromParcel(Parcel in) {
            // Arguments are read in exactly the order writeToParcel writes them, so adding or
            // moving a property means changing both methods the same way.
            return new AutoValue_ScorecardDetailed(
                    in.readLong(),
                    in.readInt(),
                    in.readArrayList(ScorecardDetailed$Progress.class.getClassLoader()),
                    in.readArrayList(DriverPerformance.class.getClassLoader()),
                    in.readLong(),
                    (Payout) in.readParcelable(Payout.class.getClassLoader()),
                    (NameValuePair) in.readParcelable(NameValuePair.class.getClassLoader()),
                    (NameValuePair) in.readParcelable(NameValuePair.class.getClassLoader()),
                    in.readInt(),
                    (ScorecardDetailed$DetailedScheme) in.readParcelable(ScorecardDetailed$DetailedScheme.class.getClassLoader()),
                    (RewardProgress) in.readParcelable(RewardProgress.class.getClassLoader()),
                    in.readInt() == 0 ? Long.valueOf(in.readLong()) : null
            );
        }

        @Override
        public AutoValue_ScorecardDetailed[] newArray(int size) {
            return new AutoValue_ScorecardDetailed[size];
        }

    };

    AutoValue_ScorecardDetailed(long id, int rideCount, List<ScorecardDetailed$Progress> progress,
            List<DriverPerformance> performance, long updatedAt, Payout payout,
            NameValuePair targetType, NameValuePair rewardType, int schemeId,
            ScorecardDetailed$DetailedScheme scheme, RewardProgress rewardProgress, Long revokedAt) {
        super(id, rideCount, progress, performance, updatedAt, payout, targetType, rewardType, schemeId, scheme, rewardProgress, revokedAt);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(rideCount);
        // writeList records a null list as such, so a null progress or performance list comes back
        // as null through readArrayList.
        dest.writeList(progress);
        dest.writeList(performance);
        dest.writeLong(updatedAt);
        // writeParcelable can take a null reference, which readParcelable turns back into null, so
        // these properties need no marker.
        dest.writeParcelable(payout, flags);
        dest.writeParcelable(targetType, flags);
        dest.writeParcelable(rewardType, flags);
        dest.writeInt(schemeId);
        dest.writeParcelable(scheme, flags);
        dest.writeParcelable(rewardProgress, flags);
        // A marker is needed because writeLong takes a primitive and cannot carry a null Long.
        if (revokedAt == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(revokedAt.longValue());
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

}
