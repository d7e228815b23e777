/*
 * Reads and writes SingleCancelReason as a JSON object with integer id and code and an optional
 * reason string. fromJson matches each key against OPTIONS, skips unknown ones and builds the
 * value after the object closes. toJson writes id and code every time, and reason only when it is
 * non-null.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_SingleCancelReason$MoshiJsonAdapter extends JsonAdapter<SingleCancelReason> {
  private static final String[] NAMES = {"id", "code", "reason"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Integer> idAdapter;
  private final JsonAdapter<Integer> codeAdapter;
  private final JsonAdapter<String> reasonAdapter;

  public $AutoValue_SingleCancelReason$MoshiJsonAdapter(Moshi moshi) {
    this.idAdapter = moshi.adapter(int.class);
    this.codeAdapter = moshi.adapter(int.class);
    this.reasonAdapter = moshi.adapter(String.class);
  }

  @Override
  public SingleCancelReason fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // A missing id or code defaults to 0 and a missing reason to null, so {"reason":"r"} gives 0,
    // 0, r.
    int id = 0;
    int code = 0;
    String reason = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          id = idAdapter.fromJson(reader);
          break;
        case 1:
          // id and code share the int type but each has its own adapter; a JSON null in either is
          // rejected by Moshi's primitive int adapter.
          code = codeAdapter.fromJson(reader);
          break;
        case 2:
          reason = reasonAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_SingleCancelReason(id, code, reason);
  }

  @Override
  public void toJson(JsonWriter writer, SingleCancelReason value) throws IOException {
    writer.beginObject();
    writer.name("id");
    idAdapter.toJson(writer, value.getId());
    writer.name("code");
    codeAdapter.toJson(writer, value.getCode());
    if (value.getReason() != null) {
      writer.name("reason");
      reasonAdapter.toJson(writer, value.getReason());
    }
    writer.endObject();
  }
}
