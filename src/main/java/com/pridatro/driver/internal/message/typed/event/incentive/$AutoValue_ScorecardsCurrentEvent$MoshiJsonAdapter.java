/*
 * Maps ScorecardsCurrentEvent, which carries no fields, to and from JSON. Reading accepts any
 * object and discards all its members, and writing always produces an empty object {}.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_ScorecardsCurrentEvent$MoshiJsonAdapter extends JsonAdapter<ScorecardsCurrentEvent> {
  /**
   * With an empty option list selectName never matches, so every member, e.g. {"x":1}, falls to
   * the default branch and is discarded.
   */
  private static final String[] NAMES = {};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

  public $AutoValue_ScorecardsCurrentEvent$MoshiJsonAdapter(Moshi moshi) {
  }

  @Override
  public ScorecardsCurrentEvent fromJson(JsonReader reader) throws IOException {
    // beginObject still requires a JSON object, so an array or bare value fails here instead of
    // producing an event.
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_ScorecardsCurrentEvent();
  }

  @Override
  public void toJson(JsonWriter writer, ScorecardsCurrentEvent value) throws IOException {
    writer.beginObject();
    writer.endObject();
  }
}
