/*
 * Writes an NtpSyncRequest as the one-key JSON object {"ping": n} with Moshi, and reads such an
 * object back into an AutoValue_NtpSyncRequest while ignoring any other keys.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_NtpSyncRequest extends $AutoValue_NtpSyncRequest {

  AutoValue_NtpSyncRequest(
      long ping) {
    super(ping);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<NtpSyncRequest> {
    private static final String[] NAMES = {"ping"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<Long> pingAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // ping uses the primitive long adapter, so it travels as a JSON number.
      this.pingAdapter = moshi.adapter(long.class);
    }

    @Override
    public NtpSyncRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // If the input has no ping key the request is built with ping 0; {"ping":1500,"x":true}
      // yields 1500, and x is skipped.
      long ping = 0L;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            ping = pingAdapter.fromJson(reader);
            break;
          // nextName consumes the name that selectName turned down, then skipValue drops its
          // value.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_NtpSyncRequest(ping);
    }

    @Override
    public void toJson(JsonWriter writer, NtpSyncRequest value) throws IOException {
      writer.beginObject();
      // ping is always written, even when it is 0.
      writer.name("ping");
      pingAdapter.toJson(writer, value.getPing());
      writer.endObject();
    }
  }
}
