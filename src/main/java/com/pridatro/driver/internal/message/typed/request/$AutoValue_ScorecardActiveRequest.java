/*
 * Intermediate layer that only forwards the meta flag to its superclass constructor.
 */
package com.pridatro.driver.internal.message.typed.request;

abstract class $AutoValue_ScorecardActiveRequest extends $$AutoValue_ScorecardActiveRequest {
    $AutoValue_ScorecardActiveRequest(final boolean meta) {
        super(meta);
    }
}
