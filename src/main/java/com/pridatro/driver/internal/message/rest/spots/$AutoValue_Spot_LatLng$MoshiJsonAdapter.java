/*
 * Moshi adapter for Spot.LatLng that reads latitude and longitude in any order and skips unknown
 * keys. It always writes both keys.
 */
package com.pridatro.driver.internal.message.rest.spots;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_Spot_LatLng$MoshiJsonAdapter extends JsonAdapter {
  private static final String[] fieldNames = { "latitude", "longitude" };

  private static final JsonReader.Options options = JsonReader.Options.of(fieldNames);

  private final JsonAdapter<Double> latitudeAdapter;

  private final JsonAdapter<Double> longitudeAdapter;

  public $AutoValue_Spot_LatLng$MoshiJsonAdapter(Moshi moshi) {
    // Both adapters are requested for primitive double, so a JSON null value fails instead of
    // yielding a boxed null.
    this.latitudeAdapter = moshi.adapter(double.class);
    this.longitudeAdapter = moshi.adapter(double.class);
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();

    // Missing keys default to 0.0, so an empty object {} decodes equal to LatLng.zero().
    double latitude = 0.0;
    double longitude = 0.0;

    while (reader.hasNext()) {
      int index = reader.selectName(options);
      switch (index) {
        case -1:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
          break;
        case 0:
          // If a key appears twice, the later value wins because each case simply overwrites the
          // local variable.
          latitude = latitudeAdapter.fromJson(reader);
          break;
        case 1:
          longitude = longitudeAdapter.fromJson(reader);
          break;
      }
    }

    reader.endObject();
    return new AutoValue_Spot_LatLng(latitude, longitude);
  }

  @Override
  public final void toJson(JsonWriter writer, Object object) throws IOException {
    Spot.LatLng model = (Spot.LatLng)object;
    writer.beginObject();
    writer.name("latitude");
    latitudeAdapter.toJson(writer, model.getLatitude());
    writer.name("longitude");
    longitudeAdapter.toJson(writer, model.getLongitude());
    writer.endObject();
  }
}
