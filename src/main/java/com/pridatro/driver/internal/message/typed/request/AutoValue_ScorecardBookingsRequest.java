package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

final class AutoValue_ScorecardBookingsRequest extends $AutoValue_ScorecardBookingsRequest
{
    /**
     * Both time strings may be null; scorecardId is a primitive.
     */
    AutoValue_ScorecardBookingsRequest(long scorecardId, @Nullable String fromTime, @Nullable String toTime)
    {
        super(scorecardId, fromTime, toTime);
    }
}
