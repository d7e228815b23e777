/*
 * Final concrete class; its constructor only passes the meta flag upward.
 */
package com.pridatro.driver.internal.message.typed.request;

final class AutoValue_ScorecardActiveRequest extends $AutoValue_ScorecardActiveRequest
{
    AutoValue_ScorecardActiveRequest(boolean meta)
    {
        super(meta);
    }
}
