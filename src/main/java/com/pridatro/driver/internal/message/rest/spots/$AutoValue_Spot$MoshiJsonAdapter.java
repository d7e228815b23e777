/*
 * Moshi adapter for Spot. It reads a JSON object field by field into locals and builds the Spot
 * once the object closes. It writes the short name first, then the coordinate if present. String
 * and coordinate decoding are delegated to adapters fetched from Moshi at construction.
 */
package com.pridatro.driver.internal.message.rest.spots;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_Spot$MoshiJsonAdapter extends JsonAdapter {
  private static final String[] fieldNames = { "shortName", "latLng" };

  /**
   * Option indices follow the order of fieldNames, so selectName returns 0 for shortName and 1 for
   * latLng.
   */
  private static final JsonReader.Options options = JsonReader.Options.of(fieldNames);

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Spot.LatLng> latLngAdapter;

  public $AutoValue_Spot$MoshiJsonAdapter(Moshi moshi) {
    this.stringAdapter = moshi.adapter(String.class);
    this.latLngAdapter = moshi.adapter(Spot.LatLng.class);
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();

    String shortName = null;
    Spot.LatLng latLng = null;

    while (reader.hasNext()) {
      int index = reader.selectName(options);
      switch (index) {
        // selectName returns -1 without consuming the name, so the name is read explicitly and its
        // value skipped to move on.
        case -1:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
          break;
        case 0:
          shortName = stringAdapter.fromJson(reader);
          break;
        case 1:
          latLng = latLngAdapter.fromJson(reader);
          break;
      }
    }

    reader.endObject();
    // A missing or null shortName makes this constructor throw NullPointerException. A missing
    // latLng stays null.
    return new AutoValue_Spot(shortName, latLng);
  }

  @Override
  public final void toJson(JsonWriter writer, Object object) throws IOException {
    Spot model = (Spot)object;
    writer.beginObject();
    writer.name("shortName");
    stringAdapter.toJson(writer, model.getShortName());
    // The latLng key is left out when the coordinate is null, and reading it back yields null
    // again.
    if(model.getLatLng() != null) {
      writer.name("latLng");
      latLngAdapter.toJson(writer, model.getLatLng());
    }
    writer.endObject();
  }
}
