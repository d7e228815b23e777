/*
 * Reads and writes a RetrieveTransactionRequest as the JSON object {"since": n} with Moshi,
 * building an AutoValue_RetrieveTransactionRequest on read and skipping any other keys.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_RetrieveTransactionRequest extends $AutoValue_RetrieveTransactionRequest {

  AutoValue_RetrieveTransactionRequest(
      long since) {
    super(since);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<RetrieveTransactionRequest> {
    private static final String[] NAMES = {"since"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<Long> sinceAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // since uses the primitive long adapter, so it travels as a JSON number and is held as a
      // long.
      this.sinceAdapter = moshi.adapter(long.class);
    }

    @Override
    public RetrieveTransactionRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // A missing since gives 0; {"since":1700,"z":{}} gives 1700 and skips z along with its
      // nested object.
      long since = 0L;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            since = sinceAdapter.fromJson(reader);
            break;
          // nextName consumes the name that selectName declined, and skipValue then drops the
          // value that follows it.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_RetrieveTransactionRequest(since);
    }

    @Override
    public void toJson(JsonWriter writer, RetrieveTransactionRequest value) throws IOException {
      writer.beginObject();
      // since is always written, including when it is 0.
      writer.name("since");
      sinceAdapter.toJson(writer, value.getSince());
      writer.endObject();
    }
  }
}
