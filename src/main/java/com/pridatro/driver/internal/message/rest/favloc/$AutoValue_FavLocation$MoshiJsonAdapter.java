/*
 * Maps a FavLocation to and from a flat JSON object of seven optional strings and three doubles.
 * fromJson starts every field at null or 0.0 and overwrites those whose keys it finds, in any
 * order. It skips unknown keys and then builds the value. toJson writes the strings only when
 * non-null and always writes the doubles. Each key has its own adapter, fetched once from the
 * Moshi instance in the constructor and reused for every call.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class $AutoValue_FavLocation$MoshiJsonAdapter extends JsonAdapter<FavLocation> {
  /**
   * Each name's index is its case label in fromJson, so inserting or reordering names here must be
   * mirrored in the switch.
   */
  private static final String[] NAMES = {"id", "poiId", "name", "address", "subtitle", "tag", "tagName", "latitude", "longitude", "distance"};
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  private final JsonAdapter<String> idAdapter;
  private final JsonAdapter<String> poiIdAdapter;
  private final JsonAdapter<String> nameAdapter;
  private final JsonAdapter<String> addressAdapter;
  private final JsonAdapter<String> subtitleAdapter;
  private final JsonAdapter<String> tagAdapter;
  private final JsonAdapter<String> tagNameAdapter;
  /**
   * Obtained for the primitive double type, so these adapters read and write plain JSON numbers.
   */
  private final JsonAdapter<Double> latitudeAdapter;
  private final JsonAdapter<Double> longitudeAdapter;
  private final JsonAdapter<Double> distanceAdapter;

  public $AutoValue_FavLocation$MoshiJsonAdapter(Moshi moshi) {
    this.idAdapter = moshi.adapter(String.class);
    this.poiIdAdapter = moshi.adapter(String.class);
    this.nameAdapter = moshi.adapter(String.class);
    this.addressAdapter = moshi.adapter(String.class);
    this.subtitleAdapter = moshi.adapter(String.class);
    this.tagAdapter = moshi.adapter(String.class);
    this.tagNameAdapter = moshi.adapter(String.class);
    this.latitudeAdapter = moshi.adapter(double.class);
    this.longitudeAdapter = moshi.adapter(double.class);
    this.distanceAdapter = moshi.adapter(double.class);
  }

  @Override
  public FavLocation fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String id = null;
    String poiId = null;
    String name = null;
    String address = null;
    String subtitle = null;
    String tag = null;
    String tagName = null;
    // A missing coordinate or distance stays 0.0, so {"name":"A"} reads as latitude 0.0, longitude
    // 0.0 and distance 0.0, with every other string null.
    double latitude = 0.0;
    double longitude = 0.0;
    double distance = 0.0;
    // Each match simply assigns, so for a repeated key the code keeps the last value the reader
    // returns, e.g. {"tag":"a","tag":"b"} gives tag "b".
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          id = idAdapter.fromJson(reader);
          break;
        case 1:
          poiId = poiIdAdapter.fromJson(reader);
          break;
        case 2:
          name = nameAdapter.fromJson(reader);
          break;
        case 3:
          address = addressAdapter.fromJson(reader);
          break;
        case 4:
          subtitle = subtitleAdapter.fromJson(reader);
          break;
        case 5:
          tag = tagAdapter.fromJson(reader);
          break;
        case 6:
          tagName = tagNameAdapter.fromJson(reader);
          break;
        case 7:
          latitude = latitudeAdapter.fromJson(reader);
          break;
        case 8:
          longitude = longitudeAdapter.fromJson(reader);
          break;
        case 9:
          distance = distanceAdapter.fromJson(reader);
          break;
        // selectName returns -1 without consuming an unknown name, so the name is read first;
        // skipValue then discards its whole value, nested objects or arrays included.
        default:
          // Unknown name, skip it.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Arguments follow the constructor's parameter order, not the NAMES order, though both agree
    // here. Swapping two of the seven strings would compile and silently exchange fields, since
    // they all share one type.
    return new AutoValue_FavLocation(id, poiId, name, address, subtitle, tag, tagName, latitude, longitude, distance);
  }

  @Override
  public void toJson(JsonWriter writer, FavLocation value) throws IOException {
    writer.beginObject();
    // Null strings are left out entirely rather than written as JSON null, and reading the output
    // back restores them to null through the defaults in fromJson.
    if (value.getId() != null) {
      writer.name("id");
      idAdapter.toJson(writer, value.getId());
    }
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
    if (value.getSubtitle() != null) {
      writer.name("subtitle");
      subtitleAdapter.toJson(writer, value.getSubtitle());
    }
    if (value.getTag() != null) {
      writer.name("tag");
      tagAdapter.toJson(writer, value.getTag());
    }
    if (value.getTagName() != null) {
      writer.name("tagName");
      tagNameAdapter.toJson(writer, value.getTagName());
    }
    // Doubles have no null state and are always written, so a value read from {} is written back
    // with latitude, longitude and distance all 0.0.
    writer.name("latitude");
    latitudeAdapter.toJson(writer, value.getLatitude());
    writer.name("longitude");
    longitudeAdapter.toJson(writer, value.getLongitude());
    writer.name("distance");
    distanceAdapter.toJson(writer, value.getDistance());
    writer.endObject();
  }
}
