/*
 * Turns ProfileUpdateSharedEvent into a JSON object holding at most the key profile, and back
 * again. Unknown keys are skipped while reading, a repeated profile key keeps its last value, and
 * a null profile is written as an empty object.
 */
package com.pridatro.driver.internal.message.typed.shared;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_ProfileUpdateSharedEvent$MoshiJsonAdapter extends JsonAdapter<ProfileUpdateSharedEvent> {
  private static final String[] NAMES = {"profile"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> profileAdapter;

  public $AutoValue_ProfileUpdateSharedEvent$MoshiJsonAdapter(Moshi moshi) {
    this.profileAdapter = moshi.adapter(String.class);
  }

  @Override
  public ProfileUpdateSharedEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Stays null when the key is missing, which matches what toJson omits, so null survives a
    // round trip.
    String profile = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          profile = profileAdapter.fromJson(reader);
          break;
        // selectName leaves an unmatched key unread, so nextName consumes it before skipValue
        // skips the value.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_ProfileUpdateSharedEvent(profile);
  }

  @Override
  public void toJson(JsonWriter writer, ProfileUpdateSharedEvent value) throws IOException {
    writer.beginObject();
    if (value.getProfile() != null) {
      writer.name("profile");
      profileAdapter.toJson(writer, value.getProfile());
    }
    writer.endObject();
  }
}
