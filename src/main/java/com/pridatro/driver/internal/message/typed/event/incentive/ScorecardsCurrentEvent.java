/*
 * Event type with no properties, so a value of it says only that the event arrived. jsonAdapter
 * still supplies a Moshi adapter, so it decodes like the other events.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class ScorecardsCurrentEvent {

    public static JsonAdapter<ScorecardsCurrentEvent> jsonAdapter(Moshi moshi) {
        return new $AutoValue_ScorecardsCurrentEvent$MoshiJsonAdapter(moshi);
    }
}
