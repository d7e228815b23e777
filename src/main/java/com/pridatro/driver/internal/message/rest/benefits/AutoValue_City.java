/*
 * Represents a city with name, country code, centre coordinates and an integer radius, and
 * converts it to and from an Android Parcel and JSON. None of its constructor parameters is marked
 * nullable, and toJson writes all five keys unconditionally.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_City extends $AutoValue_City {

  public static final Parcelable.Creator<AutoValue_City> CREATOR = new Parcelable.Creator<AutoValue_City>() {
    @Override
    public AutoValue_City createFromParcel(Parcel in) {
      // The order is name, countryCode, lat, lng, radius, the same order writeToParcel uses. The
      // two strings carry type tags through readValue, while the three numbers are raw.
      return new AutoValue_City(
          (String) in.readValue(City.class.getClassLoader()),
          (String) in.readValue(City.class.getClassLoader()),
          in.readDouble(),
          in.readDouble(),
          in.readInt());
    }

    @Override
    public AutoValue_City[] newArray(int size) {
      return new AutoValue_City[size];
    }
  };

  AutoValue_City(
      String name,
      String countryCode,
      double lat,
      double lng,
      int radius) {
    super(name, countryCode, lat, lng, radius);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name);
    dest.writeValue(countryCode);
    dest.writeDouble(lat);
    dest.writeDouble(lng);
    dest.writeInt(radius);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<City> {
    private static final String[] NAMES = {"name", "countryCode", "lat", "lng", "radius"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> nameAdapter;
    private final JsonAdapter<String> countryCodeAdapter;
    private final JsonAdapter<Double> latAdapter;
    private final JsonAdapter<Double> lngAdapter;
    private final JsonAdapter<Integer> radiusAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.nameAdapter = moshi.adapter(String.class);
      this.countryCodeAdapter = moshi.adapter(String.class);
      this.latAdapter = moshi.adapter(double.class);
      this.lngAdapter = moshi.adapter(double.class);
      // int.class yields an Integer adapter, whose value is unboxed into the primitive radius in
      // fromJson.
      this.radiusAdapter = moshi.adapter(int.class);
    }

    @Override
    public City fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String name = null;
      String countryCode = null;
      // Absent numeric keys leave lat, lng and radius at 0.0, 0.0 and 0, and absent name or
      // countryCode keys leave those strings null.
      double lat = 0.0;
      double lng = 0.0;
      int radius = 0;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            name = nameAdapter.fromJson(reader);
            break;
          case 1:
            countryCode = countryCodeAdapter.fromJson(reader);
            break;
          case 2:
            lat = latAdapter.fromJson(reader);
            break;
          case 3:
            lng = lngAdapter.fromJson(reader);
            break;
          case 4:
            radius = radiusAdapter.fromJson(reader);
            break;
          // nextName is needed because selectName does not consume a name it cannot match, and
          // skipValue then drops that name's value.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_City(name, countryCode, lat, lng, radius);
    }

    /**
     * Every key is written in NAMES order. For example, a city named "Berlin" in "DE" with lat
     * 52.52, lng 13.40 and radius 25 becomes
     * {"name":"Berlin","countryCode":"DE","lat":52.52,"lng":13.4,"radius":25}.
     */
    @Override
    public void toJson(JsonWriter writer, City value) throws IOException {
      writer.beginObject();
      writer.name("name");
      nameAdapter.toJson(writer, value.getName());
      writer.name("countryCode");
      countryCodeAdapter.toJson(writer, value.getCountryCode());
      writer.name("lat");
      latAdapter.toJson(writer, value.getLat());
      writer.name("lng");
      lngAdapter.toJson(writer, value.getLng());
      writer.name("radius");
      radiusAdapter.toJson(writer, value.getRadius());
      writer.endObject();
    }
  }
}
