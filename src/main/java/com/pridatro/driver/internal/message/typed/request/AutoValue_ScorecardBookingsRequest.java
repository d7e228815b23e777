/*
 * Concrete class for the scorecard-bookings request, holding a scorecard id plus optional
 * timestamp and offset, with a nested Moshi adapter for it. The adapter's key table is built once
 * per class and shared; each adapter instance looks up one Long and two String adapters from the
 * Moshi it is given. fromJson fills three locals from whichever keys appear and builds the value
 * with the package constructor; toJson always writes scorecardId and writes the two strings only
 * when non-null, so absent and null read back the same way.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_ScorecardBookingsRequest extends $AutoValue_ScorecardBookingsRequest
{
    /**
     * timestamp and offset may be null; scorecardId is a primitive.
     */
    AutoValue_ScorecardBookingsRequest(long scorecardId, @Nullable String timestamp, @Nullable String offset)
    {
        super(scorecardId, timestamp, offset);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<ScorecardBookingsRequest> {
      private static final String[] NAMES = {"scorecardId", "timestamp", "offset"};
      private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
      private final JsonAdapter<Long> scorecardIdAdapter;
      private final JsonAdapter<String> timestampAdapter;
      private final JsonAdapter<String> offsetAdapter;

      public MoshiJsonAdapter(Moshi moshi) {
        this.scorecardIdAdapter = moshi.adapter(long.class);
        this.timestampAdapter = moshi.adapter(String.class);
        this.offsetAdapter = moshi.adapter(String.class);
      }

      @Override
      public ScorecardBookingsRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Absent keys keep these defaults: {"offset":"5"} gives scorecardId 0, timestamp null,
        // offset "5".
        long scorecardId = 0L;
        String timestamp = null;
        String offset = null;
        while (reader.hasNext()) {
          switch (reader.selectName(OPTIONS)) {
            case 0:
              scorecardId = scorecardIdAdapter.fromJson(reader);
              break;
            case 1:
              timestamp = timestampAdapter.fromJson(reader);
              break;
            case 2:
              offset = offsetAdapter.fromJson(reader);
              break;
            // selectName returns -1 without consuming an unknown name, so nextName must be read
            // before skipValue can drop the value.
            default:
              // Unknown name, skip it.
              reader.nextName();
              reader.skipValue();
          }
        }
        reader.endObject();
        return new AutoValue_ScorecardBookingsRequest(scorecardId, timestamp, offset);
      }

      @Override
      public void toJson(JsonWriter writer, ScorecardBookingsRequest value) throws IOException {
        writer.beginObject();
        writer.name("scorecardId");
        scorecardIdAdapter.toJson(writer, value.getScorecardId());
        if (value.getTimestamp() != null) {
          writer.name("timestamp");
          timestampAdapter.toJson(writer, value.getTimestamp());
        }
        if (value.getOffset() != null) {
          writer.name("offset");
          offsetAdapter.toJson(writer, value.getOffset());
        }
        writer.endObject();
      }
    }
}
