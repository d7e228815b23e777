package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

final class AutoValue_ScorecardsRequest extends $AutoValue_ScorecardsRequest
{
    AutoValue_ScorecardsRequest(String limit, @Nullable String offset, @Nullable String timestamp)
    {
        super(limit, offset, timestamp);
    }
}
