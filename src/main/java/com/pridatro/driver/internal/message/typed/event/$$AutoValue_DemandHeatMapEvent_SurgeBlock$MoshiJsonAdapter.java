/*
 * Converts a DemandHeatMapEvent$SurgeBlock to and from a JSON object with latitude, longitude and
 * weight. All three are primitive doubles, default to 0.0 when their key is absent, and are always
 * written. Unknown keys are skipped during reading.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $$AutoValue_DemandHeatMapEvent_SurgeBlock$MoshiJsonAdapter extends JsonAdapter<DemandHeatMapEvent$SurgeBlock> {
  private static final String[] NAMES = {"latitude", "longitude", "weight"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<Double> latitudeAdapter;
  private final JsonAdapter<Double> longitudeAdapter;
  private final JsonAdapter<Double> weightAdapter;

  public $$AutoValue_DemandHeatMapEvent_SurgeBlock$MoshiJsonAdapter(Moshi moshi) {
    // The primitive double adapter throws on a JSON null rather than returning a value.
    this.latitudeAdapter = moshi.adapter(double.class);
    this.longitudeAdapter = moshi.adapter(double.class);
    this.weightAdapter = moshi.adapter(double.class);
  }

  @Override
  public DemandHeatMapEvent$SurgeBlock fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // A block missing a key gets 0.0 for it. For example, {"latitude":1.5} becomes (1.5, 0.0,
    // 0.0).
    double latitude = 0.0;
    double longitude = 0.0;
    double weight = 0.0;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          latitude = latitudeAdapter.fromJson(reader);
          break;
        case 1:
          longitude = longitudeAdapter.fromJson(reader);
          break;
        case 2:
          weight = weightAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_DemandHeatMapEvent_SurgeBlock(latitude, longitude, weight);
  }

  @Override
  public void toJson(JsonWriter writer, DemandHeatMapEvent$SurgeBlock value) throws IOException {
    writer.beginObject();
    // Every key is written on each call. None of the fields can be null, so there is nothing to
    // omit.
    writer.name("latitude");
    latitudeAdapter.toJson(writer, value.getLatitude());
    writer.name("longitude");
    longitudeAdapter.toJson(writer, value.getLongitude());
    writer.name("weight");
    weightAdapter.toJson(writer, value.getWeight());
    writer.endObject();
  }
}
