/*
 * Maps GrabIdLogoutResponseEvent to and from a JSON object with an integer "resultCode" and an
 * optional string "reason". Parsing fills locals by name index and constructs
 * AutoValue_GrabIdLogoutResponseEvent. Writing always emits resultCode and emits reason only when
 * it is non-null.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_GrabIdLogoutResponseEvent$MoshiJsonAdapter extends JsonAdapter<GrabIdLogoutResponseEvent> {
  private static final String[] NAMES = {"resultCode", "reason"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Integer> resultCodeAdapter;
  private final JsonAdapter<String> reasonAdapter;

  public $AutoValue_GrabIdLogoutResponseEvent$MoshiJsonAdapter(Moshi moshi) {
    // This primitive int adapter reads with nextInt, so a JSON null for resultCode throws instead
    // of leaving 0.
    this.resultCodeAdapter = moshi.adapter(int.class);
    this.reasonAdapter = moshi.adapter(String.class);
  }

  @Override
  public GrabIdLogoutResponseEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Stays 0 when "resultCode" is absent, so a missing code and a sent 0 look the same to
    // callers.
    int resultCode = 0;
    String reason = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          resultCode = resultCodeAdapter.fromJson(reader);
          break;
        case 1:
          reason = reasonAdapter.fromJson(reader);
          break;
        // Unknown names are not consumed by selectName, so nextName reads each one and skipValue
        // discards its value.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_GrabIdLogoutResponseEvent(resultCode, reason);
  }

  @Override
  public void toJson(JsonWriter writer, GrabIdLogoutResponseEvent value) throws IOException {
    writer.beginObject();
    // resultCode is written unconditionally: an event decoded without the key comes back out as
    // "resultCode":0.
    writer.name("resultCode");
    resultCodeAdapter.toJson(writer, value.getResultCode());
    if (value.getReason() != null) {
      writer.name("reason");
      reasonAdapter.toJson(writer, value.getReason());
    }
    writer.endObject();
  }
}
