/*
 * Converts RetrievePerformanceStatisticsEvent to and from JSON holding an integer taxiTypeId and
 * two optional float ratings. The two ratings use boxed Float adapters, so a missing key or a JSON
 * null leaves them null instead of 0. toJson drops each rating key whenever its value is null.
 * taxiTypeId is primitive and is always written.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_RetrievePerformanceStatisticsEvent$MoshiJsonAdapter extends JsonAdapter<RetrievePerformanceStatisticsEvent> {
  private static final String[] NAMES = {"taxiTypeId", "rating", "cancellationRating"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Integer> taxiTypeIdAdapter;
  private final JsonAdapter<Float> ratingAdapter;
  private final JsonAdapter<Float> cancellationRatingAdapter;

  public $AutoValue_RetrievePerformanceStatisticsEvent$MoshiJsonAdapter(Moshi moshi) {
    this.taxiTypeIdAdapter = moshi.adapter(int.class);
    // Float.class, rather than float.class, gives an adapter that accepts null, which is what lets
    // rating be absent or null.
    this.ratingAdapter = moshi.adapter(Float.class);
    this.cancellationRatingAdapter = moshi.adapter(Float.class);
  }

  @Override
  public RetrievePerformanceStatisticsEvent fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    int taxiTypeId = 0;
    // Unlike taxiTypeId, which defaults to 0, these stay null when their keys never appear; for
    // example, {"taxiTypeId":3} gives 3, null, null.
    Float rating = null;
    Float cancellationRating = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          taxiTypeId = taxiTypeIdAdapter.fromJson(reader);
          break;
        case 1:
          rating = ratingAdapter.fromJson(reader);
          break;
        case 2:
          cancellationRating = cancellationRatingAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_RetrievePerformanceStatisticsEvent(taxiTypeId, rating, cancellationRating);
  }

  @Override
  public void toJson(JsonWriter writer, RetrievePerformanceStatisticsEvent value) throws IOException {
    writer.beginObject();
    writer.name("taxiTypeId");
    taxiTypeIdAdapter.toJson(writer, value.getTaxiTypeId());
    // Null ratings are left out rather than written as null, so the output for 3, null, null is
    // {"taxiTypeId":3}.
    if (value.getRating() != null) {
      writer.name("rating");
      ratingAdapter.toJson(writer, value.getRating());
    }
    if (value.getCancellationRating() != null) {
      writer.name("cancellationRating");
      cancellationRatingAdapter.toJson(writer, value.getCancellationRating());
    }
    writer.endObject();
  }
}
