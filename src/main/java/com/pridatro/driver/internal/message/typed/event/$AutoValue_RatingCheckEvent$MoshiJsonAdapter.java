/*
 * Reads and writes RatingCheckEvent as a JSON object with a float "rating" and a string
 * "totalRatingsCount". fromJson matches names through OPTIONS and builds
 * AutoValue_RatingCheckEvent. toJson always writes rating and writes the count only when it is
 * non-null.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_RatingCheckEvent$MoshiJsonAdapter extends JsonAdapter<RatingCheckEvent> {
  private static final String[] NAMES = {"rating", "totalRatingsCount"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Float> ratingAdapter;
  private final JsonAdapter<String> totalRatingsCountAdapter;

  public $AutoValue_RatingCheckEvent$MoshiJsonAdapter(Moshi moshi) {
    this.ratingAdapter = moshi.adapter(float.class);
    // The count is held as a String. Moshi's String adapter reads with nextString, which also
    // accepts a JSON number, so 12 decodes as the string "12".
    this.totalRatingsCountAdapter = moshi.adapter(String.class);
  }

  @Override
  public RatingCheckEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // rating stays 0f when the key is missing. A JSON null for it throws, because the primitive
    // float adapter does not accept null.
    float rating = 0f;
    String totalRatingsCount = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          rating = ratingAdapter.fromJson(reader);
          break;
        case 1:
          totalRatingsCount = totalRatingsCountAdapter.fromJson(reader);
          break;
        // Unmatched names are read by nextName and their values dropped by skipValue, because
        // selectName does not consume them.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_RatingCheckEvent(rating, totalRatingsCount);
  }

  @Override
  public void toJson(JsonWriter writer, RatingCheckEvent value) throws IOException {
    writer.beginObject();
    writer.name("rating");
    // rating is written even when it is 0f, so an event decoded without "rating" re-encodes with
    // "rating":0.0.
    ratingAdapter.toJson(writer, value.getRating());
    if (value.getTotalRatingsCount() != null) {
      writer.name("totalRatingsCount");
      totalRatingsCountAdapter.toJson(writer, value.getTotalRatingsCount());
    }
    writer.endObject();
  }
}
