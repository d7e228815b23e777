/*
 * Converts between JSON objects and ScorecardDetailRequest values for Moshi using the single key
 * "scorecardId", read and written through the long adapter fetched from the Moshi instance at
 * construction. The key table is built once in the static initializer and shared; fromJson scans
 * every member, keeping the last scorecardId and skipping the rest, and toJson always emits that
 * one key.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_ScorecardDetailRequest$MoshiJsonAdapter extends JsonAdapter<ScorecardDetailRequest> {
    private static final String[] names;
    private static final JsonReader.Options options;
    private final JsonAdapter<Long> longAdapter;

    static {
        names = new String[]{"scorecardId"};
        options = JsonReader.Options.of($AutoValue_ScorecardDetailRequest$MoshiJsonAdapter.names);
    }

    public $AutoValue_ScorecardDetailRequest$MoshiJsonAdapter(final Moshi moshi) {
        this.longAdapter = moshi.adapter(Long.TYPE);
    }

    @Override
    public final ScorecardDetailRequest fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        // Default used when the key is absent: {} yields a request with scorecardId 0.
        long scorecardId = 0L;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                default: {
                    continue;
                }
                case 0: {
                    // A repeated key overwrites: {"scorecardId":1,"scorecardId":2} gives 2.
                    scorecardId = this.longAdapter.fromJson(reader);
                    continue;
                }
                case -1: {
                    // name not in options: skip it together with its value
                    reader.nextName();
                    reader.skipValue();
                    continue;
                }
            }
        }
        reader.endObject();
        return new AutoValue_ScorecardDetailRequest(scorecardId);
    }

    @Override
    public final void toJson(final JsonWriter jsonWriter, final ScorecardDetailRequest scorecardDetailRequest) throws IOException {
        jsonWriter.beginObject();
        jsonWriter.name("scorecardId");
        // The primitive getter result is boxed so it can pass through the JsonAdapter<Long>.
        this.longAdapter.toJson(jsonWriter, Long.valueOf(scorecardDetailRequest.getScorecardId()));
        jsonWriter.endObject();
    }
}
