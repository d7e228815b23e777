/*
 * Maps SelfieVerifyResponseEvent to and from JSON with a nullable authID string and an integer
 * status. fromJson reads keys in any order, matches them through OPTIONS, skips the rest and then
 * builds the event. toJson leaves out authID when it is null but always writes status.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_SelfieVerifyResponseEvent$MoshiJsonAdapter extends JsonAdapter<SelfieVerifyResponseEvent> {
  private static final String[] NAMES = {"authID", "status"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> authIDAdapter;
  private final JsonAdapter<Integer> statusAdapter;

  public $AutoValue_SelfieVerifyResponseEvent$MoshiJsonAdapter(Moshi moshi) {
    this.authIDAdapter = moshi.adapter(String.class);
    this.statusAdapter = moshi.adapter(int.class);
  }

  @Override
  public SelfieVerifyResponseEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String authID = null;
    // A missing status key leaves 0, so {"authID":"x"} decodes to status 0 with that authID.
    int status = 0;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          authID = authIDAdapter.fromJson(reader);
          break;
        case 1:
          // Moshi's primitive int adapter rejects JSON null and non-integral numbers, so a
          // malformed status fails the whole read.
          status = statusAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_SelfieVerifyResponseEvent(authID, status);
  }

  @Override
  public void toJson(JsonWriter writer, SelfieVerifyResponseEvent value) throws IOException {
    writer.beginObject();
    if (value.getAuthID() != null) {
      writer.name("authID");
      authIDAdapter.toJson(writer, value.getAuthID());
    }
    writer.name("status");
    statusAdapter.toJson(writer, value.getStatus());
    writer.endObject();
  }
}
