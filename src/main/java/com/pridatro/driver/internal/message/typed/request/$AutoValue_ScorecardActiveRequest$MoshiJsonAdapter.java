/*
 * Converts between JSON objects and ScorecardActiveRequest values for Moshi, using a single
 * boolean key, "meta". The names array and options are built once in the static initializer and
 * shared by every adapter instance, while the boolean adapter is looked up from the Moshi passed
 * to the constructor. fromJson walks the object's names, keeps the last "meta" value seen and
 * skips any other member; toJson always writes exactly that one key.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_ScorecardActiveRequest$MoshiJsonAdapter extends JsonAdapter<ScorecardActiveRequest> {
    private static final String[] names;
    private static final JsonReader.Options options;
    private final JsonAdapter<Boolean> booleanAdapter;

    static {
        names = new String[]{"meta"};
        options = JsonReader.Options.of($AutoValue_ScorecardActiveRequest$MoshiJsonAdapter.names);
    }

    public $AutoValue_ScorecardActiveRequest$MoshiJsonAdapter(final Moshi moshi) {
        this.booleanAdapter = moshi.adapter(Boolean.TYPE);
    }

    @Override
    public final ScorecardActiveRequest fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        // Stays false when the object has no "meta" key, so {} reads as meta false.
        boolean meta = false;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                default: {
                    continue;
                }
                case 0: {
                    meta = this.booleanAdapter.fromJson(reader);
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
        return new AutoValue_ScorecardActiveRequest(meta);
    }

    @Override
    public final void toJson(final JsonWriter jsonWriter, final ScorecardActiveRequest scorecardActiveRequest) throws IOException {
        jsonWriter.beginObject();
        jsonWriter.name("meta");
        this.booleanAdapter.toJson(jsonWriter, scorecardActiveRequest.getMeta());
        jsonWriter.endObject();
    }
}
