/*
 * Concrete class for the scorecards request plus a nested Moshi adapter for it. The adapter reads
 * and writes three string keys, "state", "offset" and "timestamp"; the "state" value is passed as
 * the constructor's first argument, which the constructor names limit, and is written from
 * getState. The key table is static and shared, and the three String adapters come from the Moshi
 * given at construction.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_ScorecardsRequest extends $AutoValue_ScorecardsRequest
{
    AutoValue_ScorecardsRequest(String limit, @Nullable String offset, @Nullable String timestamp)
    {
        super(limit, offset, timestamp);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<ScorecardsRequest> {
      private static final String[] NAMES = {"state", "offset", "timestamp"};
      private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
      private final JsonAdapter<String> stateAdapter;
      private final JsonAdapter<String> offsetAdapter;
      private final JsonAdapter<String> timestampAdapter;

      public MoshiJsonAdapter(Moshi moshi) {
        this.stateAdapter = moshi.adapter(String.class);
        this.offsetAdapter = moshi.adapter(String.class);
        this.timestampAdapter = moshi.adapter(String.class);
      }

      @Override
      public ScorecardsRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Each field starts null and stays so when its key is missing, so {} yields all three
        // null.
        String state = null;
        String offset = null;
        String timestamp = null;
        while (reader.hasNext()) {
          switch (reader.selectName(OPTIONS)) {
            case 0:
              state = stateAdapter.fromJson(reader);
              break;
            case 1:
              offset = offsetAdapter.fromJson(reader);
              break;
            case 2:
              timestamp = timestampAdapter.fromJson(reader);
              break;
            // -1 from selectName leaves the unknown name unread, hence nextName before skipValue.
            default:
              // Unknown name, skip it.
              reader.nextName();
              reader.skipValue();
          }
        }
        reader.endObject();
        return new AutoValue_ScorecardsRequest(state, offset, timestamp);
      }

      @Override
      public void toJson(JsonWriter writer, ScorecardsRequest value) throws IOException {
        writer.beginObject();
        // state is always written, unlike offset and timestamp, which are left out when null.
        writer.name("state");
        stateAdapter.toJson(writer, value.getState());
        if (value.getOffset() != null) {
          writer.name("offset");
          offsetAdapter.toJson(writer, value.getOffset());
        }
        if (value.getTimestamp() != null) {
          writer.name("timestamp");
          timestampAdapter.toJson(writer, value.getTimestamp());
        }
        writer.endObject();
      }
    }
}
