/*
 * Moshi adapter for FavLocSaveLocRequest as a flat JSON object with poiId, name, address, tag,
 * latitude and longitude. fromJson fills locals from known keys in any order, skips unknown ones
 * and builds the request in one constructor call. toJson writes the four strings only when they
 * are non-null, and always writes both coordinates.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_FavLocSaveLocRequest$MoshiJsonAdapter extends JsonAdapter<FavLocSaveLocRequest> {
  /**
   * Positions here are the case numbers in fromJson, from poiId at 0 to longitude at 5.
   */
  private static final String[] NAMES = {"poiId", "name", "address", "tag", "latitude", "longitude"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> poiIdAdapter;
  private final JsonAdapter<String> nameAdapter;
  private final JsonAdapter<String> addressAdapter;
  private final JsonAdapter<String> tagAdapter;
  private final JsonAdapter<Double> latitudeAdapter;
  private final JsonAdapter<Double> longitudeAdapter;

  public $AutoValue_FavLocSaveLocRequest$MoshiJsonAdapter(Moshi moshi) {
    this.poiIdAdapter = moshi.adapter(String.class);
    this.nameAdapter = moshi.adapter(String.class);
    this.addressAdapter = moshi.adapter(String.class);
    this.tagAdapter = moshi.adapter(String.class);
    // Adapter for the primitive double; its boxed result is unboxed into the primitive local when
    // assigned.
    this.latitudeAdapter = moshi.adapter(double.class);
    this.longitudeAdapter = moshi.adapter(double.class);
  }

  @Override
  public FavLocSaveLocRequest fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String poiId = null;
    String name = null;
    String address = null;
    String tag = null;
    // Missing coordinates stay 0.0, so an object without latitude reads the same as one with an
    // explicit 0.
    double latitude = 0.0;
    double longitude = 0.0;
    while (reader.hasNext()) {
      // Each case simply reassigns its local, so a key seen twice keeps its last value.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          poiId = poiIdAdapter.fromJson(reader);
          break;
        case 1:
          name = nameAdapter.fromJson(reader);
          break;
        case 2:
          address = addressAdapter.fromJson(reader);
          break;
        case 3:
          tag = tagAdapter.fromJson(reader);
          break;
        case 4:
          latitude = latitudeAdapter.fromJson(reader);
          break;
        case 5:
          longitude = longitudeAdapter.fromJson(reader);
          break;
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Argument order must match the constructor: the strings first, then latitude, then longitude;
    // swapping the two doubles would still compile and would exchange the coordinates.
    return new AutoValue_FavLocSaveLocRequest(poiId, name, address, tag, latitude, longitude);
  }

  @Override
  public void toJson(JsonWriter writer, FavLocSaveLocRequest value) throws IOException {
    writer.beginObject();
    // Null strings are dropped rather than written as JSON null; for example, a request with only
    // a name writes name, latitude and longitude.
    if (value.getPoiId() != null) {
      writer.name("poiId");
      poiIdAdapter.toJson(writer, value.getPoiId());
    }
    if (value.getName() != null) {
      writer.name("name");
      nameAdapter.toJson(writer, value.getName());
    }
    if (value.getAddress() != null) {
      writer.name("address");
      addressAdapter.toJson(writer, value.getAddress());
    }
    if (value.getTag() != null) {
      writer.name("tag");
      tagAdapter.toJson(writer, value.getTag());
    }
    // Coordinates are written every time, so the output never lacks latitude or longitude, even
    // when they are 0.0.
    writer.name("latitude");
    latitudeAdapter.toJson(writer, value.getLatitude());
    writer.name("longitude");
    longitudeAdapter.toJson(writer, value.getLongitude());
    writer.endObject();
  }
}
