package com.pridatro.driver.internal.message.typed.request;

abstract class $AutoValue_ScorecardBookingsRequest extends $$AutoValue_ScorecardBookingsRequest {
    $AutoValue_ScorecardBookingsRequest(final long scorecardId, final String fromTime, final String toTime) {
        super(scorecardId, fromTime, toTime);
    }

    /**
     * Each with* call builds a new instance and carries the other two fields over; the receiver is
     * left unchanged.
     */
    @Override
    public final ScorecardBookingsRequest withFromTime(final String fromTime) {
        return new AutoValue_ScorecardBookingsRequest(this.scorecardId, fromTime, this.toTime);
    }

    @Override
    public final ScorecardBookingsRequest withToTime(final String toTime) {
        return new AutoValue_ScorecardBookingsRequest(this.scorecardId, this.fromTime, toTime);
    }
}
