/*
 * Converts a Reason to and from a JSON object with one optional "text" string, building
 * AutoValue_Reason on read. fromJson walks the object once, keeps the last "text" it sees and
 * skips every other member. toJson writes "text" only when it is non-null, so a null text is
 * written as a missing key and reads back as null again.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_Reason$MoshiJsonAdapter extends JsonAdapter<Reason> {
  /**
   * selectName returns an index into this array, so case 0 in fromJson must stay "text".
   */
  private static final String[] NAMES = {"text"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> textAdapter;

  public $AutoValue_Reason$MoshiJsonAdapter(Moshi moshi) {
    this.textAdapter = moshi.adapter(String.class);
  }

  @Override
  public Reason fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String text = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          text = textAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_Reason(text);
  }

  @Override
  public void toJson(JsonWriter writer, Reason value) throws IOException {
    writer.beginObject();
    if (value.getText() != null) {
      writer.name("text");
      textAdapter.toJson(writer, value.getText());
    }
    writer.endObject();
  }
}
