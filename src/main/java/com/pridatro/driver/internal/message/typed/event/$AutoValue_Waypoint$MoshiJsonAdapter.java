/*
 * Reads and writes Waypoint JSON objects with Moshi, turning them into AutoValue_Waypoint. Four
 * optional strings (name, keywords, address, phoneNumber) are written only when non-null. Latitude
 * and longitude are primitive doubles and are written every time. Reading matches keys through a
 * prebuilt options table and skips the rest.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_Waypoint$MoshiJsonAdapter extends JsonAdapter<Waypoint> {
  /**
   * Array order defines the switch indices, from name at 0 through longitude at 5, so keep both in
   * step when adding a key.
   */
  private static final String[] NAMES = {"name", "keywords", "address", "phoneNumber", "latitude", "longitude"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> nameAdapter;
  private final JsonAdapter<String> keywordsAdapter;
  private final JsonAdapter<String> addressAdapter;
  private final JsonAdapter<String> phoneNumberAdapter;
  private final JsonAdapter<Double> latitudeAdapter;
  private final JsonAdapter<Double> longitudeAdapter;

  public $AutoValue_Waypoint$MoshiJsonAdapter(Moshi moshi) {
    this.nameAdapter = moshi.adapter(String.class);
    this.keywordsAdapter = moshi.adapter(String.class);
    this.addressAdapter = moshi.adapter(String.class);
    this.phoneNumberAdapter = moshi.adapter(String.class);
    // Both coordinates use a primitive double adapter and their results are unboxed, so a
    // coordinate given as JSON null does not fall back to 0.0.
    this.latitudeAdapter = moshi.adapter(double.class);
    this.longitudeAdapter = moshi.adapter(double.class);
  }

  @Override
  public Waypoint fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String name = null;
    String keywords = null;
    String address = null;
    String phoneNumber = null;
    // A waypoint without coordinate keys decodes to latitude 0.0 and longitude 0.0, which cannot
    // be told apart from a real point at those coordinates.
    double latitude = 0.0;
    double longitude = 0.0;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          name = nameAdapter.fromJson(reader);
          break;
        case 1:
          keywords = keywordsAdapter.fromJson(reader);
          break;
        case 2:
          address = addressAdapter.fromJson(reader);
          break;
        case 3:
          phoneNumber = phoneNumberAdapter.fromJson(reader);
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
          // Because selectName leaves an unmatched name in place, nextName consumes it and
          // skipValue discards the value that follows.
          reader.skipValue();
      }
    }
    reader.endObject();
    return new AutoValue_Waypoint(name, keywords, address, phoneNumber, latitude, longitude);
  }

  @Override
  public void toJson(JsonWriter writer, Waypoint value) throws IOException {
    writer.beginObject();
    if (value.getName() != null) {
      writer.name("name");
      nameAdapter.toJson(writer, value.getName());
    }
    if (value.getKeywords() != null) {
      writer.name("keywords");
      keywordsAdapter.toJson(writer, value.getKeywords());
    }
    if (value.getAddress() != null) {
      writer.name("address");
      addressAdapter.toJson(writer, value.getAddress());
    }
    if (value.getPhoneNumber() != null) {
      writer.name("phoneNumber");
      phoneNumberAdapter.toJson(writer, value.getPhoneNumber());
    }
    // Coordinates are always emitted, so a decoded waypoint that lacked them round-trips as
    // explicit 0.0 values.
    writer.name("latitude");
    latitudeAdapter.toJson(writer, value.getLatitude());
    writer.name("longitude");
    longitudeAdapter.toJson(writer, value.getLongitude());
    writer.endObject();
  }
}
