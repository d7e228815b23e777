/*
 * Describes a place for a brand with name, coordinates, phone, weekly opening hours and address,
 * and converts it to and from an Android Parcel and JSON. The coordinates are plain doubles: the
 * parcel stores them with writeDouble and readDouble, and JSON output always includes them. The
 * object-valued fields may be null, and are then left out of JSON. Nested WeeklyOpeningHours and
 * LocationAddress values go through their own parcel and JSON handling, reached through
 * writeValue/readValue and the child Moshi adapters.
 */
package com.pridatro.driver.internal.message.rest.benefits;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_BrandLocation extends $AutoValue_BrandLocation {

  public static final Parcelable.Creator<AutoValue_BrandLocation> CREATOR = new Parcelable.Creator<AutoValue_BrandLocation>() {
    @Override
    public AutoValue_BrandLocation createFromParcel(Parcel in) {
      // The mix of readValue and readDouble has to mirror writeToParcel step by step: name,
      // latitude, longitude, phone, openingHours, address. Reading a double where a tagged value
      // was written would shift every later read.
      return new AutoValue_BrandLocation(
          (String) in.readValue(BrandLocation.class.getClassLoader()),
          in.readDouble(),
          in.readDouble(),
          (String) in.readValue(BrandLocation.class.getClassLoader()),
          (WeeklyOpeningHours) in.readValue(BrandLocation.class.getClassLoader()),
          (LocationAddress) in.readValue(BrandLocation.class.getClassLoader()));
    }

    @Override
    public AutoValue_BrandLocation[] newArray(int size) {
      return new AutoValue_BrandLocation[size];
    }
  };

  AutoValue_BrandLocation(
      @Nullable String name,
      double latitude,
      double longitude,
      @Nullable String phone,
      @Nullable WeeklyOpeningHours openingHours,
      @Nullable LocationAddress address) {
    super(name, latitude, longitude, phone, openingHours, address);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name);
    // Doubles are written raw, without the type tag writeValue adds, and as primitive fields they
    // are never null.
    dest.writeDouble(latitude);
    dest.writeDouble(longitude);
    dest.writeValue(phone);
    dest.writeValue(openingHours);
    dest.writeValue(address);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<BrandLocation> {
    private static final String[] NAMES = {"name", "latitude", "longitude", "phone", "openingHours", "address"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    private final JsonAdapter<String> nameAdapter;
    private final JsonAdapter<Double> latitudeAdapter;
    private final JsonAdapter<Double> longitudeAdapter;
    private final JsonAdapter<String> phoneAdapter;
    private final JsonAdapter<WeeklyOpeningHours> openingHoursAdapter;
    private final JsonAdapter<LocationAddress> addressAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.nameAdapter = moshi.adapter(String.class);
      // Asking Moshi for double.class gives an adapter of boxed Double, and fromJson unboxes its
      // result into the primitive local.
      this.latitudeAdapter = moshi.adapter(double.class);
      this.longitudeAdapter = moshi.adapter(double.class);
      this.phoneAdapter = moshi.adapter(String.class);
      this.openingHoursAdapter = moshi.adapter(WeeklyOpeningHours.class);
      this.addressAdapter = moshi.adapter(LocationAddress.class);
    }

    @Override
    public BrandLocation fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String name = null;
      // Coordinates absent from the JSON stay at 0.0, so a missing position cannot be told apart
      // from latitude 0 and longitude 0.
      double latitude = 0.0;
      double longitude = 0.0;
      String phone = null;
      WeeklyOpeningHours openingHours = null;
      LocationAddress address = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            name = nameAdapter.fromJson(reader);
            break;
          case 1:
            latitude = latitudeAdapter.fromJson(reader);
            break;
          case 2:
            longitude = longitudeAdapter.fromJson(reader);
            break;
          case 3:
            phone = phoneAdapter.fromJson(reader);
            break;
          case 4:
            openingHours = openingHoursAdapter.fromJson(reader);
            break;
          case 5:
            address = addressAdapter.fromJson(reader);
            break;
          // selectName does not consume an unmatched name, so nextName takes the name and
          // skipValue discards the whole value, even a nested object.
          default:
            // Unknown name, skip it.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_BrandLocation(name, latitude, longitude, phone, openingHours, address);
    }

    /**
     * For example, a location with only latitude 51.5 and longitude -0.1 set is written as
     * {"latitude":51.5,"longitude":-0.1}, and the four nullable fields are omitted.
     */
    @Override
    public void toJson(JsonWriter writer, BrandLocation value) throws IOException {
      writer.beginObject();
      if (value.getName() != null) {
        writer.name("name");
        nameAdapter.toJson(writer, value.getName());
      }
      writer.name("latitude");
      latitudeAdapter.toJson(writer, value.getLatitude());
      writer.name("longitude");
      longitudeAdapter.toJson(writer, value.getLongitude());
      if (value.getPhone() != null) {
        writer.name("phone");
        phoneAdapter.toJson(writer, value.getPhone());
      }
      if (value.getOpeningHours() != null) {
        writer.name("openingHours");
        openingHoursAdapter.toJson(writer, value.getOpeningHours());
      }
      if (value.getAddress() != null) {
        writer.name("address");
        addressAdapter.toJson(writer, value.getAddress());
      }
      writer.endObject();
    }
  }
}
