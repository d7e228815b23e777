/*
 * Adds copy-style setters to the scorecard-current request: each returns a new
 * AutoValue_ScorecardCurrentRequest with one field replaced and the other carried over from this
 * instance.
 */
package com.pridatro.driver.internal.message.typed.request;

abstract class $AutoValue_ScorecardCurrentRequest extends $$AutoValue_ScorecardCurrentRequest {
    $AutoValue_ScorecardCurrentRequest(final String offset, final String timestamp) {
        super(offset, timestamp);
    }

    @Override
    public final ScorecardCurrentRequest setOffset(final String offset) {
        // Argument order is offset first, then timestamp.
        return new AutoValue_ScorecardCurrentRequest(offset, this.timestamp);
    }

    @Override
    public final ScorecardCurrentRequest setTimestamp(final String timestamp) {
        return new AutoValue_ScorecardCurrentRequest(this.offset, timestamp);
    }
}
