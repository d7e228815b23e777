/*
 * Final concrete class; its constructor only forwards the scorecard id.
 */
package com.pridatro.driver.internal.message.typed.request;

final class AutoValue_ScorecardDetailRequest extends $AutoValue_ScorecardDetailRequest
{
    AutoValue_ScorecardDetailRequest(long scorecardId)
    {
        super(scorecardId);
    }
}
