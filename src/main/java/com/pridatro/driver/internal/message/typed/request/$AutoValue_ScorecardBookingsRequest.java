package com.pridatro.driver.internal.message.typed.request;

abstract class $AutoValue_ScorecardBookingsRequest extends $$AutoValue_ScorecardBookingsRequest {
    $AutoValue_ScorecardBookingsRequest(final long scorecardId, final String timestamp, final String offset) {
        super(scorecardId, timestamp, offset);
    }

    /**
     * Each set* call builds a new instance and carries the other two fields over; the receiver is
     * left unchanged.
     */
    @Override
    public final ScorecardBookingsRequest setTimestamp(final String timestamp) {
        return new AutoValue_ScorecardBookingsRequest(this.scorecardId, timestamp, this.offset);
    }

    @Override
    public final ScorecardBookingsRequest setOffset(final String offset) {
        return new AutoValue_ScorecardBookingsRequest(this.scorecardId, this.timestamp, offset);
    }
}
