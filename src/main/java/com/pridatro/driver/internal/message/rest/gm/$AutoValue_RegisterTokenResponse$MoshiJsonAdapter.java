/*
 * Reads and writes the expiresIn long of a RegisterTokenResponse as a one-key JSON object, using
 * Moshi's primitive long adapter.
 */
package com.pridatro.driver.internal.message.rest.gm;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_RegisterTokenResponse$MoshiJsonAdapter extends JsonAdapter<RegisterTokenResponse> {
  private static final String[] NAMES = {"expiresIn"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Long> expiresInAdapter;

  public $AutoValue_RegisterTokenResponse$MoshiJsonAdapter(Moshi moshi) {
    this.expiresInAdapter = moshi.adapter(long.class);
  }

  @Override
  public RegisterTokenResponse fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // A reply without expiresIn produces 0L, which cannot be told apart from an explicit 0.
    long expiresIn = 0L;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // Only expiresIn is read, unknown keys fall to the default branch, and the last
          // occurrence wins if the key repeats.
          expiresIn = expiresInAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_RegisterTokenResponse(expiresIn);
  }

  @Override
  public void toJson(JsonWriter writer, RegisterTokenResponse value) throws IOException {
    writer.beginObject();
    // The key is always written because a long cannot be null.
    writer.name("expiresIn");
    expiresInAdapter.toJson(writer, value.getExpiresIn());
    writer.endObject();
  }
}
