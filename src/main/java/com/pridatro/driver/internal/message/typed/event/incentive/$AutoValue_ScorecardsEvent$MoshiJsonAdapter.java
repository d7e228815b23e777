/*
 * Converts ScorecardsEvent to and from a JSON object with one optional string member, state.
 * Unrecognised members are skipped while reading. A null state is left out entirely when writing,
 * so an event without a state round-trips as {}.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_ScorecardsEvent$MoshiJsonAdapter extends JsonAdapter<ScorecardsEvent> {
  private static final String[] NAMES = {"state"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> stateAdapter;

  public $AutoValue_ScorecardsEvent$MoshiJsonAdapter(Moshi moshi) {
    this.stateAdapter = moshi.adapter(String.class);
  }

  @Override
  public ScorecardsEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // An object lacking "state", such as {"other":1}, leaves this null.
    String state = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          state = stateAdapter.fromJson(reader);
          break;
        // nextName consumes the unmatched name that selectName left in place, so skipValue then
        // discards just its value.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_ScorecardsEvent(state);
  }

  @Override
  public void toJson(JsonWriter writer, ScorecardsEvent value) throws IOException {
    writer.beginObject();
    if (value.getState() != null) {
      writer.name("state");
      stateAdapter.toJson(writer, value.getState());
    }
    writer.endObject();
  }
}
