/*
 * Pass-through layer forwarding limit, offset and timestamp, in that order, to its superclass
 * constructor.
 */
package com.pridatro.driver.internal.message.typed.request;

abstract class $AutoValue_ScorecardsRequest extends $$AutoValue_ScorecardsRequest {
    $AutoValue_ScorecardsRequest(final String limit, final String offset, final String timestamp) {
        super(limit, offset, timestamp);
    }
}
