package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

final class AutoValue_ScorecardCurrentRequest extends $AutoValue_ScorecardCurrentRequest
{
    /**
     * Both offset and timestamp may be null here.
     */
    AutoValue_ScorecardCurrentRequest(@Nullable String offset, @Nullable String timestamp)
    {
        super(offset, timestamp);
    }
}
