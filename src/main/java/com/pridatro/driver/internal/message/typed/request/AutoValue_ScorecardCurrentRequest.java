/*
 * Concrete class for the scorecard-current request, which holds only an optional offset and
 * timestamp, plus a nested Moshi adapter. The shared key table lists offset at index 0 and
 * timestamp at 1, matching the switch cases in fromJson. Reading accepts the keys in any order,
 * keeps the last value of a repeated key and skips unknown members; writing omits each null field,
 * so a request with both null becomes {}.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_ScorecardCurrentRequest extends $AutoValue_ScorecardCurrentRequest
{
    /**
     * The argument order, offset then timestamp, is the reverse of the bookings request.
     */
    AutoValue_ScorecardCurrentRequest(@Nullable String offset, @Nullable String timestamp)
    {
        super(offset, timestamp);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<ScorecardCurrentRequest> {
      private static final String[] NAMES = {"offset", "timestamp"};
      private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
      private final JsonAdapter<String> offsetAdapter;
      private final JsonAdapter<String> timestampAdapter;

      public MoshiJsonAdapter(Moshi moshi) {
        this.offsetAdapter = moshi.adapter(String.class);
        this.timestampAdapter = moshi.adapter(String.class);
      }

      @Override
      public ScorecardCurrentRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String offset = null;
        String timestamp = null;
        while (reader.hasNext()) {
          switch (reader.selectName(OPTIONS)) {
            case 0:
              offset = offsetAdapter.fromJson(reader);
              break;
            case 1:
              timestamp = timestampAdapter.fromJson(reader);
              break;
            // An unknown name is left unconsumed by selectName, so it is read before its value is
            // skipped: {"x":[1,2],"offset":"a"} gives offset "a", timestamp null.
            default:
              // Unknown name, skip it.
              reader.nextName();
              reader.skipValue();
          }
        }
        reader.endObject();
        return new AutoValue_ScorecardCurrentRequest(offset, timestamp);
      }

      @Override
      public void toJson(JsonWriter writer, ScorecardCurrentRequest value) throws IOException {
        writer.beginObject();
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
