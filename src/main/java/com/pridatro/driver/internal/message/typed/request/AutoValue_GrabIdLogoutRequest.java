/*
 * Converts a logout request holding one token string, gidToken, to and from a single-key JSON
 * object. fromJson scans every key of the object, keeps the value under gidToken and skips the
 * rest, then calls the constructor once the object is closed.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_GrabIdLogoutRequest extends $AutoValue_GrabIdLogoutRequest {

  AutoValue_GrabIdLogoutRequest(
      String gidToken) {
    super(gidToken);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<GrabIdLogoutRequest> {
    private static final String[] NAMES = {"gidToken"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> gidTokenAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.gidTokenAdapter = moshi.adapter(String.class);
    }

    @Override
    public GrabIdLogoutRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String gidToken = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            // If gidToken appears more than once, each read overwrites the previous one and only
            // the final value is kept.
            gidToken = gidTokenAdapter.fromJson(reader);
            break;
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_GrabIdLogoutRequest(gidToken);
    }

    @Override
    public void toJson(JsonWriter writer, GrabIdLogoutRequest value) throws IOException {
      writer.beginObject();
      // The key is written unconditionally, even when the token is null.
      writer.name("gidToken");
      gidTokenAdapter.toJson(writer, value.getGidToken());
      writer.endObject();
    }
  }
}
