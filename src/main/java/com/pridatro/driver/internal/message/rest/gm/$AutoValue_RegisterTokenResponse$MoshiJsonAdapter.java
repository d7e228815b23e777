package com.pridatro.driver.internal.message.rest.gm;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_RegisterTokenResponse$MoshiJsonAdapter extends JsonAdapter<RegisterTokenResponse> {
  private static final String[] NAMES = {"token"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> tokenAdapter;

  public $AutoValue_RegisterTokenResponse$MoshiJsonAdapter(Moshi moshi) {
    this.tokenAdapter = moshi.adapter(String.class);
  }

  @Override
  public RegisterTokenResponse fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String token = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          token = tokenAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_RegisterTokenResponse(token);
  }

  @Override
  public void toJson(JsonWriter writer, RegisterTokenResponse value) throws IOException {
    writer.beginObject();
    if (value.getToken() != null) {
      writer.name("token");
      tokenAdapter.toJson(writer, value.getToken());
    }
    writer.endObject();
  }
}
