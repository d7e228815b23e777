/*
 * Pass-through layer that hands the scorecard id straight to its superclass constructor.
 */
package com.pridatro.driver.internal.message.typed.request;

abstract class $AutoValue_ScorecardDetailRequest extends $$AutoValue_ScorecardDetailRequest {
    $AutoValue_ScorecardDetailRequest(final long scorecardId) {
        super(scorecardId);
    }
}
