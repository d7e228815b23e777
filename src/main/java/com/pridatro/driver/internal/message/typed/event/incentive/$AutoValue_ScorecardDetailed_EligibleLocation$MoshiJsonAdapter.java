/*
 * Reads and writes a ScorecardDetailed$EligibleLocation as a JSON object whose only known member
 * is the string "polygon", building AutoValue_ScorecardDetailed_EligibleLocation on read.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_ScorecardDetailed_EligibleLocation$MoshiJsonAdapter extends JsonAdapter<ScorecardDetailed$EligibleLocation> {
  private static final String[] NAMES = {"polygon"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> polygonAdapter;

  public $AutoValue_ScorecardDetailed_EligibleLocation$MoshiJsonAdapter(Moshi moshi) {
    // The polygon is taken as an opaque string, and no coordinates are parsed here.
    this.polygonAdapter = moshi.adapter(String.class);
  }

  @Override
  public ScorecardDetailed$EligibleLocation fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // A missing polygon leaves null, and toJson then writes {}, so a location without a polygon
    // round-trips as an empty object.
    String polygon = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          polygon = polygonAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_ScorecardDetailed_EligibleLocation(polygon);
  }

  @Override
  public void toJson(JsonWriter writer, ScorecardDetailed$EligibleLocation value) throws IOException {
    // value must not be null, because getPolygon is called on it directly.
    writer.beginObject();
    if (value.getPolygon() != null) {
      writer.name("polygon");
      polygonAdapter.toJson(writer, value.getPolygon());
    }
    writer.endObject();
  }
}
